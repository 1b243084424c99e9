/*
 * Compares each key, uppercased, with the next expected romaji letter and reports a hit or a miss,
 * unless down is set.
 */
import java.awt.event.KeyEvent;

public class KeyJudge extends TypingPlayer{

	public KeyJudge( int x, int y ) {
		
		super( x, y );
    	
    }
	
	//判定
	public void judge( KeyEvent e ){
		
		if(!down){
			
			//入力された文字を読み取る
			String key = String.valueOf(e.getKeyChar());
			key = key.toUpperCase();
			char c = key.charAt(0);
			
			//タイピング文字（大文字小文字の区別無し）を入力した時
			if(c == se.rome.charAt(se.mojiCounter))
			{
				typed( true );
				
			}else if(e.getKeyCode() != KeyEvent.VK_SHIFT){
				typed( false );
			}
		}
	}
}
