/*
 * Draws the romaji settings screen: every kana item with its chosen spelling, row by row, and a
 * yellow box around the cursor item at column numX, row numY. The choices are stored in change as
 * indexes into each item's spellings, and all of them are 0 after construction.
 */
import java.awt.Color;
import java.awt.Graphics;

//ローマ字設定の画面
public class Alteration {

	//描画先
	Graphics ogr;
	//カーソル
	int numX,numY;
	//{かな, 綴り...} 綴りの最初がJRtranslateの初期値、最後の行はリセットと決定
	String[][][] changeWord={
		{{"ぁ","LA","XA"},{"ぃ","LI","XI"},{"ぅ","LU","XU"},{"ぇ","LE","XE"},{"ぉ","LO","XO"}},
		{{"しゃ","SYA","SHA"},{"し","SI","SHI"},{"しゅ","SYU","SHU"},{"しぇ","SYE","SHE"},{"しょ","SYO","SHO"}},
		{{"じゃ","ZYA","JA","JYA"},{"じ","ZI","JI"},{"じゅ","ZYU","JU","JYU"},{"じぇ","ZYE","JE","JYE"},{"じょ","ZYO","JO","JYO"}},
		{{"ちゃ","TYA","CHA","CYA"},{"ち","TI","CHI"},{"ちゅ","TYU","CHU","CYU"},{"ちぇ","TYE","CHE","CYE"},{"ちょ","TYO","CHO","CYO"}},
		{{"ふ","HU","FU"}},
		{{"ゃ","LYA","XYA"},{"ゅ","LYU","XYU"},{"ょ","LYO","XYO"},{"っ","LTU","XTU"}},
		{{"リセット"},{"決定"}},
	};
	//選んだ綴り（0が綴りの最初）
	int[][] change=new int[changeWord.length][];

	public Alteration(Graphics ogr){
		this.ogr=ogr;
		for(int i=0;i<change.length;i++){
			change[i]=new int[changeWord[i].length];
		}
	}

	//全ての項目と選んだ綴りを描き、カーソルに印を付ける
	public void draw(){
		ogr.setFont(Date.mFont);
		ogr.setColor(Color.white);
		ogr.drawString("ローマ字設定　矢印:移動　Enter:変更　Esc:戻る",20,40);
		for(int i=0;i<changeWord.length;i++){
			for(int j=0;j<changeWord[i].length;j++){
				String s=changeWord[i][j][0];
				if(i<changeWord.length-1){
					// Index 0 of an entry is the kana, so choice c shows spelling c+1:
					// change[1][1]==1 draws "し SHI". The last row has no spellings, so it draws
					// its label alone.
					s=s+" "+changeWord[i][j][change[i][j]+1];
				}
				int x=20+j*120;
				int y=100+i*50;
				ogr.setColor(i==numY&&j==numX ? Color.yellow : Color.white);
				ogr.drawString(s,x,y);
				if(i==numY&&j==numX){
					// The box is 115 px wide, which keeps it inside the 120 px column step.
					ogr.drawRect(x-5,y-Date.mFontSize-5,115,Date.mFontSize+15);
				}
			}
		}
	}

}
