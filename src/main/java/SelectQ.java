/*
 * Tracks one player's place in the chosen question table and draws the current question inside a
 * TextWindowA. In each row, column 0 is the reading, converted to upper-case romaji, and column 1
 * is the text shown.
 */
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;

//ひとりぶんの問題
public class SelectQ {

	//タイトルで選ばれた問題
	String[][] Q=Main.Q;
	//何問目か
	int QCounter=0;
	//打った文字数
	int mojiCounter=0;
	//打つローマ字（大文字）
	String rome;

	public SelectQ(){
		setQ();
	}

	//QCounter番目の問題を読み込む
	public void setQ(){
		rome=Main.jrt.translate(Q[QCounter][0]).toUpperCase();
	}

	//表示文とローマ字を枠の中に描く、打った部分は色を変える
	public void draw(Graphics g,TextWindowA tw){
		g.setFont(Date.mFont);
		FontMetrics fm=g.getFontMetrics();
		int x=tw.pointX+tw.width/2;
		int y=tw.pointY+5+fm.getAscent();
		g.setColor(Color.white);
		g.drawString(Q[QCounter][1],x-fm.stringWidth(Q[QCounter][1])/2,y);
		x=x-fm.stringWidth(rome)/2;
		y=y+Date.mFontSize;
		// mojiCounter splits rome into the typed prefix, drawn in yellow, and the rest, drawn in
		// white directly after it.
		String typed=rome.substring(0,mojiCounter);
		g.setColor(Color.yellow);
		g.drawString(typed,x,y);
		g.setColor(Color.white);
		g.drawString(rome.substring(mojiCounter),x+fm.stringWidth(typed),y);
	}

}
