/*
 * Moves a cursor over a grid of option lists in the inherited changeWord and keeps each cell's
 * chosen index in change. Arrow keys move numX and numY with wrap-around. Space or Enter cycles
 * the selected cell, or runs an action on row 6. Escape copies every choice into Main.jrt through
 * named setters, then sets Main.style to 1.
 */
import java.awt.Graphics;
import java.awt.event.KeyEvent;

public class AlterationKey extends Alteration {

    public AlterationKey( Graphics ogr ) {
        
        super( ogr );
        
    }

    // 最大まで来て0になるためのUp
    public int up( int n, int max ) {
        
        // Wraps forward: with max 3, 2 becomes 3 and 3 becomes 0, and any n already above max also
        // resets to 0.
        if( n < max ) n++;
        else n = 0;

        return n;
        
    }
    
    // 0になったらmaxになるためのDown
    public int down( int n, int max ) {
            
        // Wraps backward: with max 3, 1 becomes 0 and 0 becomes 3, and a negative n also jumps to
        // max.
        if( n > 0 ) n--;
        else n = max;

        return n;

    }
    
    public void judge( KeyEvent e ) {
        
        switch( e.getKeyCode() ) {
            
        case KeyEvent.VK_UP:
            // Each handled key plays the same sound before acting, and other keys are ignored.
            Date.sound[2].play();            
            // Rows can be shorter than numX, so the row keeps stepping until one has a cell at
            // numX. If numX fits the starting row, this ends at the latest back on that row.
            do {
                numY = down( numY, changeWord.length-1 );
            } while( numX > changeWord[numY].length-1 );
            break;
            
        case KeyEvent.VK_DOWN:
            Date.sound[2].play();            
            do {
                numY = up( numY, changeWord.length-1 );
            } while( numX > changeWord[numY].length-1 );
            break;
            
        case KeyEvent.VK_LEFT:
            Date.sound[2].play();            
            // Horizontal moves wrap inside the current row, which keeps numX valid there.
            numX = down( numX, changeWord[numY].length-1 );
            break;
            
        case KeyEvent.VK_RIGHT:
            Date.sound[2].play();            
            numX = up( numX, changeWord[numY].length-1 );
            break;
            
        case KeyEvent.VK_SPACE:
        case KeyEvent.VK_ENTER:
            Date.sound[2].play();            
            // Row 6 holds actions, not options: column 0 resets every choice, column 1 applies
            // them, and columns 2 to 6 have no effect.
            switch( numY ) {
            case 6:
                switch( numX ) {
                case 0:
                    for( int i=0; i<change.length ; i++ )
                        for( int j=0; j<change[i].length ; j++ )
                            change[i][j]=0;
                    break;
                case 1:
                    escape();                    
                    break;
                case 2:
                    break;
                case 3:
                    break;
                case 4:
                    break;
                case 5:
                    break;
                case 6:
                    break;
                }
                break;
            default:
                // Capping at length-2 keeps escape's +1 inside the array: with an option array of
                // length 3 the value cycles 0, 1, 0.
                change[ numY ][ numX ] =
                    up( change[ numY ][ numX ], changeWord[ numY ][ numX ].length-2 );
                break;
            }
            break;
            
        case KeyEvent.VK_ESCAPE:
            escape();
            break;
        }
        
    }

    public void escape() {
        
        // Each setter gets the string at the chosen index plus one. Rows 0 to 3 give five values,
        // row 4 gives one and row 5 gives four.
        Main.jrt.setLA( changeWord[ 0 ][ 0 ][ change[ 0 ][ 0 ]+1 ] );
        Main.jrt.setLI( changeWord[ 0 ][ 1 ][ change[ 0 ][ 1 ]+1 ] );
        Main.jrt.setLU( changeWord[ 0 ][ 2 ][ change[ 0 ][ 2 ]+1 ] );
        Main.jrt.setLE( changeWord[ 0 ][ 3 ][ change[ 0 ][ 3 ]+1 ] );
        Main.jrt.setLO( changeWord[ 0 ][ 4 ][ change[ 0 ][ 4 ]+1 ] );
        Main.jrt.setSYA( changeWord[ 1 ][ 0 ][ change[ 1 ][ 0 ]+1 ] );
        Main.jrt.setSI( changeWord[ 1 ][ 1 ][ change[ 1 ][ 1 ]+1 ] );
        Main.jrt.setSYU( changeWord[ 1 ][ 2 ][ change[ 1 ][ 2 ]+1 ] );
        Main.jrt.setSYE( changeWord[ 1 ][ 3 ][ change[ 1 ][ 3 ]+1 ] );
        Main.jrt.setSYO( changeWord[ 1 ][ 4 ][ change[ 1 ][ 4 ]+1 ] );
        Main.jrt.setZYA( changeWord[ 2 ][ 0 ][ change[ 2 ][ 0 ]+1 ] );
        Main.jrt.setZI( changeWord[ 2 ][ 1 ][ change[ 2 ][ 1 ]+1 ] );
        Main.jrt.setZYU( changeWord[ 2 ][ 2 ][ change[ 2 ][ 2 ]+1 ] );
        Main.jrt.setZYE( changeWord[ 2 ][ 3 ][ change[ 2 ][ 3 ]+1 ] );
        Main.jrt.setZYO( changeWord[ 2 ][ 4 ][ change[ 2 ][ 4 ]+1 ] );
        Main.jrt.setTYA( changeWord[ 3 ][ 0 ][ change[ 3 ][ 0 ]+1 ] );
        Main.jrt.setTI( changeWord[ 3 ][ 1 ][ change[ 3 ][ 1 ]+1 ] );
        Main.jrt.setTYU( changeWord[ 3 ][ 2 ][ change[ 3 ][ 2 ]+1 ] );
        Main.jrt.setTYE( changeWord[ 3 ][ 3 ][ change[ 3 ][ 3 ]+1 ] );
        Main.jrt.setTYO( changeWord[ 3 ][ 4 ][ change[ 3 ][ 4 ]+1 ] );
        Main.jrt.setHU( changeWord[ 4 ][ 0 ][ change[ 4 ][ 0 ]+1 ] );
        Main.jrt.setLYA( changeWord[ 5 ][ 0 ][ change[ 5 ][ 0 ]+1 ] );
        Main.jrt.setLYU( changeWord[ 5 ][ 1 ][ change[ 5 ][ 1 ]+1 ] );
        Main.jrt.setLYO( changeWord[ 5 ][ 2 ][ change[ 5 ][ 2 ]+1 ] );
        Main.jrt.setLTU( changeWord[ 5 ][ 3 ][ change[ 5 ][ 3 ]+1 ] );
        
        Main.style = 1;
        
    }
    
}
