/*
 * Picks a random question from the kana list and judges typed keys against its romaji form. The
 * constructor fills mojiRo by translating each moji entry, so both arrays share indexes.
 * processKeyEvent sets paintFlag to 1 only when a typed character matches the next romaji letter.
 * draw then shows that letter and advances mojiCounter. After the last letter it clears QJa, so
 * the next draw picks a new question.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.KeyEvent;

//Qを選択しそれの判定を行う
public class TypeJudge{
	//押されたキーのコード
	String s;
	//出題中の文字列（かな）
	String QJa;
	//出題中の文字列（ローマ字）
	String QRo;
	final String[] moji;
	final String[] mojiRo;
	JRtranslate jrt=new JRtranslate();
	int mojiCounter;
	int KeyFlag;
	int paintFlag;

	public TypeJudge(){
		moji=new String[]{
			//Aの段
			"あかさたな",
			"はまやらわ",
			"いろはにほへと",
			"いきしちに",
			"ちりぬるを",
			"やまださん",
			"ろんどん",
			"みそしる",
			"ふくながほうげん",
			"ばいあぐら",
			"うんこ",
			"ぽんち",

			"らんばだ",
			"まさるさん",
			"しまった",
			"ばった",
			"やっちまった",
			"にゃは",
			"きゅうん",
			"みょみょみゅ",
			"ひゃぁぁぁ",
			"うきょおん",
			"へにゃみょお"

		};
		mojiRo=new String[moji.length];
		for(int n=0;n<moji.length;n++){
			mojiRo[n] =jrt.translate(moji[n]);
		}
		mojiCounter=0;
		paintFlag=0;
	}

	public void start(){

	}

	public void stop(){

	}

	public void update(Graphics g){

	}

	public void draw(Graphics g){
		switch(paintFlag){
			case 0:{
				//問題をまだ選んでいなければランダムに選び、表示
				if(QJa==null){
					int index=(int)(Math.random()*moji.length);
					QJa=moji[index];
					QRo=mojiRo[index];
				}
				g.setColor(Color.black);
				g.drawString(QJa,0,20);
				g.drawString(QRo,0,40);
				break;
			}
			case 1:
				//正しく打たれた文字を表示
				g.setColor(Color.black);
				// Each correct letter is drawn 10 pixels to the right of the one before it,
				// starting at x=80.
				g.drawString(QRo.substring(mojiCounter,mojiCounter+1),80+mojiCounter*10,30);
				mojiCounter++;
				//次のキーまで待つ
				paintFlag=2;
				if(mojiCounter>=QRo.length()){
					mojiCounter=0;
					paintFlag=0;
					QJa=null;
				}
				break;
			default:
				break;
		}
		if(s!=null){
			g.drawString(s,200,200);
		}
	}

	public void processKeyEvent(KeyEvent e){
		s=String.valueOf(e.getKeyCode());
		paintFlag=2;
		if(e.getID()==KeyEvent.KEY_TYPED){
			char c=e.getKeyChar();
			paintFlag=2;
			if(c==QRo.charAt(mojiCounter)){
				paintFlag=1;
			}
		}
	}
}
