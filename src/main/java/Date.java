/*
 * Shared static settings: window and sprite sizes, the common font, and the sound clips, which are
 * loaded when the class initializes.
 */
import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Font;

//共通のデータ
public class Date {

	//画面の大きさ
	static int appWidth=640;
	static int appHeight=480;
	//文字
	static int mFontSize=20;
	static Font mFont=new Font(Font.DIALOG,Font.PLAIN,mFontSize);
	//走るやつの画像の大きさ
	static int walkWidth=32;
	static int walkHeight=32;
	//効果音 1:正解 2:カーソル 3:問題完了 4:ミス
	static AudioClip[] sound=new AudioClip[5];

	static {
		// Index 0 stays null, and clips se1 to se4 fill slots 1 to 4.
		for(int i=1;i<sound.length;i++){
			sound[i]=Applet.newAudioClip(Date.class.getResource("se"+i+".wav"));
		}
	}

}
