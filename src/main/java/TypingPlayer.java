/*
 * Runs one typing round over shared layout state in Place: it owns the question source se, the
 * runner sprite, the score sco and the stopwatch cut, and typed routes each key result. A correct
 * key advances se.mojiCounter and starts the stopwatch on a question's first letter. Finishing a
 * question moves the runner forward, scores it and loads the next one. A wrong key puts the runner
 * in down mode and starts the inherited countdown; when run sees it reach zero, the runner goes
 * back to run mode.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.ImageObserver;

public class TypingPlayer extends CountDownTimer {
	SelectQ se;
	Runner00 runner;
	ScoreUp sco;
	int type;
	int missType;
	double success;
	TextWindowA[] tw;
	int pointX,pointY;
	final int width,height;
	boolean on_se=false;
	boolean down=false;
	CountUpTimer cut;

	public TypingPlayer(int x,int y){
		sco=new ScoreUp();
		type=0;
		missType=0;
		success=0;
		width=500;
		height=200;
		pointX=x-width/2;
		pointY=y-height/2;
		tw=new TextWindowA[2];

		Place.setSize(width,height);
		Place.setPoint(pointX,pointY);
		tw[0]=new TextWindowA(width-50, Date.mFontSize*2+10);
		Place.setCenterX(0);
		Place.setCenterY(0);

		//枠
		tw[0].setPoint(Place.xAlign(1,2),Place.yAlign(2,4));
		//スコア表示の枠
		tw[1]=new TextWindowA(Date.mFontSize*9+10,Date.mFontSize+10);
		tw[1].setPoint(Place.xAlign(4,7),Place.yAlign(1,4));

		cut=new CountUpTimer(Place.xAlign(1,7),Place.yAlign(1,4));


		se=new SelectQ();

		runner=new Runner00();
		runner.setMoveSpeed(100);
		runner.setAnimationSpeed(100);
		runner.startAnimation();

		//画像中央へ
		Place.setCenterX(Date.walkWidth/2);
		Place.setCenterY(Date.walkHeight/2);

		//走るやつの開始位置（移動時は各画像の移動座標地点の中央が通るようにする。
		runner.setPoint(-Date.walkWidth, Place.yAlign(3,4));
	}
	//打つ文字が合っていたかどうか
	public void typed(boolean successed){
		if(successed){
			successedType();
		}
		else {
			missedType();
		}
		type=type+1;
		// Success rate as a percentage cut to two decimals: 3 misses in 7 keys gives
		// (1-3/7)*10000=5714.28, cast to 5714, then 57.14.
		success=(int)((1-(double)missType/type)*10000)/100.0;
	}
	//成功
	void successedType(){
		//ここに効果音
		Date.sound[1].play();
		//Qでの最初の文字が入力されると時間測定のカウントスタート
		if(se.mojiCounter==0){
			cut.reset();
			cut.start();
		}
		se.mojiCounter=se.mojiCounter+1;

		if(se.mojiCounter>=se.rome.length()){
			Date.sound[3].play();
			runner.setMoveSpeed(50);
			runner.startMove(runner.getAfterX()+se.rome.length(),runner.getAfterY());
			//問題の入力完了
			cut.stop();
			sco.start();

			// The stopwatch digits are read as one number. Because of integer division, the bonus
			// term count*80/elapsed falls to zero once elapsed exceeds count*80. For 5 letters
			// with elapsed 200, 5*80/200=2, so 5*3*(1+2)*100 adds 4500.
			sco.score+=se.mojiCounter*3*(1+se.mojiCounter*80/(cut.s[0]+cut.s[1]*10+cut.s[2]*100+cut.m[0]*1000+cut.m[1]*10000))*100;
			//入力文字数に完了時間の割合を考慮した得点

			se.mojiCounter=0;
			se.QCounter=se.QCounter+1;
			if(se.QCounter>=se.Q.length){
				se.QCounter=0;
			}
			se.setQ();

		}
	}
	//失敗
	void missedType(){
		Date.sound[4].play();
		missType=missType+1;
		runner.downMode();
		down=true;
		setTime(0,0,0,0,5,0);
		start();
	}
	public void allStop(){
		runner.allStop();
		sco.stop();
		cut.reset();
		cut.stop();
		stop();
	}
	public int getScore(){
		return sco.getScore();
	}

	public int getFontHeight(Graphics g,Font f){
		return g.getFontMetrics(f).getAscent()-g.getFontMetrics(f).getDescent()+g.getFontMetrics(f).getLeading();
	}
	public int getStringWidth(Graphics g,Font f,String s){
		return g.getFontMetrics(f).stringWidth(s);
	}

	public void draw(Graphics ogr,ImageObserver observer){
		for(int i=0;i<tw.length;i++){
			tw[i].draw(ogr);
		}
		ogr.setColor(Color.white);
		ogr.setFont(Date.mFont);

		ogr.setColor(Color.green);

		// Place is shared layout state, so draw sets its size, origin and centre again before each
		// group of placements.
		Place.setSize(width,height);
		Place.setPoint(pointX,pointY);
		Place.setCenterX((int)(Date.appWidth*0.9)/2);
		Place.setCenterY(Date.walkHeight/2);
		//走るやつの通る道
		ogr.fillRect(Place.xAlign(1,2),Place.yAlign(3,4),(int)(Date.appWidth*0.9),Date.walkHeight);

		if(on_se)se.draw(ogr,tw[0]);
		runner.draw(ogr,observer);

		cut.draw(ogr);
		//スコア表示

		Place.setSize(tw[1].width,tw[1].height);
		Place.setPoint(tw[1].pointX,tw[1].pointY);
		Place.setCenterY(-getFontHeight(ogr,Date.mFont)/2);
		//７桁に合わす処理
		int keta=0;
		// Counts how many powers of ten the score reaches, up to 10^7, and pads with zeros to
		// eight digits; 4500 gives keta=3 and four zeros, "00004500".
		for(int i=1;i<8;i++){
			if(sco.getScore()/Math.pow(10,i)>=1){
				keta=keta+1;
			}
			else break;
		}
		String sp="";
		for(int i=0;i<7-keta;i++){
			sp=sp+"0";
		}

		String s="得点 "+sp+sco.getScore()+" 点";
		Place.setCenterX(getStringWidth(ogr,Date.mFont,s)/2);
		ogr.setFont(Date.mFont);
		//スコア枠の中央基準
		ogr.drawString(s,Place.xAlign(1,2),Place.yAlign(1,2));

	}

	public  void run(){
		super.run();
		//倒れている時間が終わったら走りに戻る
		if(countZero()){
			down=false;
			runner.runMode();
		}
	}
}
