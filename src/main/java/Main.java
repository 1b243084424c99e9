/*
 * Runs the game in a Canvas inside a Frame. A background thread redraws the current screen into an
 * off-screen image every 30 ms and then repaints. The static style value picks the screen, and
 * both draw and keyPressed switch on it. Because both methods are synchronized, a key press cannot
 * change the screen partway through a frame. The title screen sets the level and the question set,
 * startRace builds both racers, and draw switches to the result screen when either runner reaches
 * the road's right end.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

//タイピングレースの開始と画面の切り替え
public class Main extends Canvas implements Runnable, KeyListener {

	//ローマ字変換
	static JRtranslate jrt=new JRtranslate();
	//今の画面 1:タイトル 2:レース 3:結果 4:ローマ字設定
	static int style=1;
	//敵のレベル 0-5
	static int enemyLevel=0;
	//選ばれた問題
	static String[][] Q=Q01.basic;

	Thread myThread;
	//裏画面
	Image offImage;
	Graphics ogr;
	AlterationKey ak;
	KeyJudge player;
	Enemy enemy;
	//タイトルを横切る走るやつ
	Move move;
	Runner02 titleRunner;
	//タイトルのカーソル
	int menu=0;
	//問題の番号
	int qNum=0;
	String[] qName={"基本","システム","曲名","カルト"};
	boolean win;

	public Main(){
		setPreferredSize(new Dimension(Date.appWidth,Date.appHeight));
		addKeyListener(this);
		offImage=new BufferedImage(Date.appWidth,Date.appHeight,BufferedImage.TYPE_INT_RGB);
		ogr=offImage.getGraphics();
		//画像読み込み（歩き4枚、走り4枚、倒れ3枚）
		String[] kind={"walk","run","down"};
		Runner01.myImage=new Image[11];
		for(int i=0;i<Runner01.myImage.length;i++){
			try{
				// i/4 picks the kind and i%4 picks the frame, so indexes 8 to 10 load down0 to
				// down2.
				Runner01.myImage[i]=ImageIO.read(Main.class.getResource(kind[i/4]+i%4+".png"));
			}catch(IOException e){
				// The constructor declares no checked exception, so a failed read ends
				// construction with an unchecked one.
				throw new UncheckedIOException(e);
			}
		}
		ak=new AlterationKey(ogr);
		titleRunner=new Runner02();
		titleRunner.runMode();
		move=new Move(-Date.walkWidth,400,Date.appWidth,400,10);
		move.setLoop(true);
	}

	public static void main(String[] args){
		Frame f=new Frame("タイピングレース");
		Main m=new Main();
		f.add(m);
		f.pack();
		f.setResizable(false);
		f.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				System.exit(0);
			}
		});
		f.setVisible(true);
		m.requestFocus();
		m.start();
	}

	public void start(){
		move.start();
		titleRunner.start();
		if(myThread==null){
			myThread=new Thread(this);
			myThread.start();
		}
	}

	//描き直し続ける
	public void run(){
		Thread thisThread=Thread.currentThread();
		// Each pass draws into offImage and then asks AWT to repaint. The loop ends once stop
		// clears myThread.
		while(myThread==thisThread){
			try{
				Thread.sleep(30);
			}catch(InterruptedException e){
				return;
			}
			draw();
			repaint();
		}
	}

	public void stop(){
		move.stop();
		titleRunner.stop();
		myThread=null;
	}

	public void update(Graphics g){
		// Skips the default background clear, because paint covers the whole canvas with the
		// off-screen image.
		paint(g);
	}

	public void paint(Graphics g){
		g.drawImage(offImage,0,0,this);
	}

	//今の画面を裏画面に描く
	synchronized void draw(){
		ogr.setColor(Color.black);
		ogr.fillRect(0,0,Date.appWidth,Date.appHeight);
		ogr.setFont(Date.mFont);
		ogr.setColor(Color.white);
		switch(style){
		case 1:
			drawCenter("タイピングレース",80);
			String[] item={"レベル < "+enemyLevel+" >","問題 < "+qName[qNum]+" >","スタート","ローマ字設定"};
			for(int i=0;i<item.length;i++){
				ogr.setColor(i==menu ? Color.yellow : Color.white);
				drawCenter(item[i],170+i*50);
			}
			titleRunner.draw(ogr,this,move.getX(),move.getY());
			break;
		case 2:
			player.draw(ogr,this);
			enemy.draw(ogr,this);
			//どちらかが道の右端に着いたら終わり
			if(atEnd(player)||atEnd(enemy.tp)){
				// If both runners reach the end in the same frame, the player wins, because win
				// checks only the player.
				win=atEnd(player);
				player.allStop();
				enemy.allStop();
				style=3;
			}
			break;
		case 3:
			drawCenter(win ? "あなたの勝ち！" : "あなたの負け…",160);
			drawCenter("得点 "+player.getScore()+" 点",240);
			drawCenter("Enterでタイトルへ",320);
			break;
		case 4:
			ak.draw();
			break;
		}
	}

	//走るやつの前が道（TypingPlayer.drawの緑の帯）の右端に着いたか
	boolean atEnd(TypingPlayer tp){
		// The road is 90% of the window wide and centred on tp. With a centre of 320, its right
		// end is 320-288+576 = 608, so a 32 px runner ends the race once its x reaches 576.
		int road=(int)(Date.appWidth*0.9);
		return tp.runner.pointX+Date.walkWidth>=tp.pointX+tp.width/2-road/2+road;
	}

	void drawCenter(String s,int y){
		ogr.drawString(s,(Date.appWidth-ogr.getFontMetrics().stringWidth(s))/2,y);
	}

	//キーは今の画面へ
	public synchronized void keyPressed(KeyEvent e){
		switch(style){
		case 1:
			title(e);
			break;
		case 2:
			player.judge(e);
			break;
		case 3:
			if(e.getKeyCode()==KeyEvent.VK_ENTER) style=1;
			break;
		case 4:
			ak.judge(e);
			break;
		}
	}

	//タイトルのキー
	void title(KeyEvent e){
		switch(e.getKeyCode()){
		case KeyEvent.VK_UP:
			// The sound plays for every arrow key and Enter, even when the key changes nothing.
			Date.sound[2].play();
			menu=ak.down(menu,3);
			break;
		case KeyEvent.VK_DOWN:
			Date.sound[2].play();
			menu=ak.up(menu,3);
			break;
		case KeyEvent.VK_LEFT:
			Date.sound[2].play();
			// Left and right change a value only on rows 0 (level, 0 to 5) and 1 (question set).
			if(menu==0) enemyLevel=ak.down(enemyLevel,5);
			if(menu==1) qNum=ak.down(qNum,qName.length-1);
			break;
		case KeyEvent.VK_RIGHT:
			Date.sound[2].play();
			if(menu==0) enemyLevel=ak.up(enemyLevel,5);
			if(menu==1) qNum=ak.up(qNum,qName.length-1);
			break;
		case KeyEvent.VK_ENTER:
			Date.sound[2].play();
			if(menu==2) startRace();
			if(menu==3) style=4;
			break;
		}
	}

	//プレイヤーと敵を上下に並べてレース開始
	void startRace(){
		// Q is set before the players are built, because SelectQ copies Main.Q in its field
		// initializer. qNum follows the same order as qName.
		Q=new String[][][]{Q01.basic,Q01.system,Q01.musicTitle,Q01.karuto}[qNum];
		player=new KeyJudge(Date.appWidth/2,130);
		player.on_se=true;
		enemy=new Enemy(Date.appWidth/2,340);
		enemy.start();
		style=2;
	}

	public void keyTyped(KeyEvent e){
	}

	public void keyReleased(KeyEvent e){
	}

}
