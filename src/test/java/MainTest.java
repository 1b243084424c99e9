/*
 * Plays the game without a display by calling Main's key handler and draw directly. It checks
 * title navigation, typing and misses, the race end and result screen, the settings screen, and
 * the movement and animation helpers. Main.style is static and shared between tests, so title()
 * resets it before building a new Main.
 */
import static org.junit.Assert.*;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.function.BooleanSupplier;
import org.junit.Test;

//Mainからの遊び方の確認（ディスプレイ無し）
public class MainTest {

	static void press(Main m,int code){
		m.keyPressed(new KeyEvent(m,KeyEvent.KEY_PRESSED,0,0,code,KeyEvent.CHAR_UNDEFINED));
	}

	static void type(Main m,char c){
		m.keyPressed(new KeyEvent(m,KeyEvent.KEY_PRESSED,0,0,KeyEvent.VK_UNDEFINED,c));
	}

	static void waitFor(BooleanSupplier b) throws InterruptedException {
		// Polls up to 500 times at 10 ms, then asserts once more so that a timeout fails.
		for(int i=0;i<500&&!b.getAsBoolean();i++) Thread.sleep(10);
		assertTrue(b.getAsBoolean());
	}

	static Main title(){
		Main.style=1;
		return new Main();
	}

	//タイトルのスタートからレースへ
	static Main race(Main m){
		press(m,KeyEvent.VK_DOWN);
		// Two downs move a fresh title cursor from 0 to the start item.
		press(m,KeyEvent.VK_DOWN);
		press(m,KeyEvent.VK_ENTER);
		assertEquals(2,Main.style);
		return m;
	}

	@Test
	public void typingFinishesQuestionAndMissMakesPlayerFall() throws Exception {
		Main m=race(title());
		// The enemy is stopped so that only the player makes progress.
		m.enemy.allStop();
		KeyJudge p=m.player;
		String rome=p.se.rome;
		int x=(int)p.runner.pointX,y=(int)p.runner.pointY;
		for(char c:rome.toLowerCase().toCharArray()) type(m,c);
		assertEquals(1,p.se.QCounter);
		assertEquals(Main.jrt.translate(Q01.basic[1][0]),p.se.rome);
		// Expects the runner's target to move right by one for each typed character, on the same
		// row.
		assertEquals(x+rome.length(),p.runner.getAfterX());
		assertEquals(y,p.runner.getAfterY());
		waitFor(()->p.getScore()>0);

		type(m,'#');
		assertTrue(p.down);
		// Expects keys to be ignored while the player is down, and the same key to count after
		// recovery.
		type(m,p.se.rome.charAt(0));
		assertEquals(0,p.se.mojiCounter);
		waitFor(()->!p.down);
		type(m,p.se.rome.charAt(0));
		assertEquals(1,p.se.mojiCounter);
		p.allStop();
	}

	@Test
	public void enemyAtLevelFiveNeverMissesAndStopsTyping() throws Exception {
		Main m=title();
		Main.enemyLevel=0;
		// Left at level 0 is expected to wrap round to 5.
		press(m,KeyEvent.VK_LEFT);
		assertEquals(5,Main.enemyLevel);
		race(m);
		TypingPlayer tp=m.enemy.tp;
		waitFor(()->tp.se.QCounter>=2);
		assertEquals(0,tp.missType);
		//打った直後（250ms以上眠る間）に止めると、もう打たない
		m.enemy.basicSpeed=500;
		int t=tp.type;
		// Waits for a fresh keystroke, so that stopping happens inside the enemy's sleep.
		waitFor(()->tp.type>t);
		m.enemy.allStop();
		int typed=tp.type;
		Thread.sleep(600);
		assertEquals(typed,tp.type);
	}

	@Test
	public void runnerAtTrackEndShowsResultAndEnterReturnsToTitle() throws Exception {
		Main m=race(title());
		m.enemy.allStop();
		KeyJudge p=m.player;
		for(char c:p.se.rome.toCharArray()) type(m,c);
		// Uses the same end point as Main.atEnd: one pixel short keeps the race going, and
		// reaching it shows the result.
		int end=p.pointX+p.width/2+(int)(Date.appWidth*0.9)/2;
		p.runner.allStop();
		p.runner.setPoint(end-Date.walkWidth-1,p.runner.getAfterY());
		m.draw();
		assertEquals(2,Main.style);
		p.runner.setPoint(end-Date.walkWidth,p.runner.getAfterY());
		m.draw();
		assertEquals(3,Main.style);
		assertTrue(m.win);
		assertEquals(p.sco.score,p.getScore());
		assertTrue(p.getScore()>0);
		m.draw();
		press(m,KeyEvent.VK_ENTER);
		assertEquals(1,Main.style);
	}

	@Test
	public void moveStopsAtTargetAndLoopStartsOver() throws Exception {
		Move mv=new Move(0,0,10,5,1);
		mv.start();
		waitFor(()->mv.oTh==null);
		assertEquals(10,mv.getX());
		assertEquals(5,mv.getY());
		//Xが増えてYが減る道と、動かない道
		Move back=new Move(0,10,10,5,1);
		Move still=new Move(3,3,3,3,1);
		back.start();
		still.start();
		waitFor(()->back.oTh==null&&still.oTh==null);
		assertEquals(5,back.getY());
		assertEquals(3,still.getX());

		Move loop=new Move(0,0,100,0,1);
		loop.setLoop(true);
		loop.start();
		waitFor(()->loop.getX()>50);
		// Dropping back below 50 after passing it shows that the loop restarted while its thread
		// stayed alive.
		waitFor(()->loop.getX()<50);
		assertNotNull(loop.oTh);
		loop.stop();
	}

	@Test
	public void downModeWhileAnimatingKeepsFrameInRange(){
		Runner02 r=new Runner02();
		r.setSpeed(0);
		r.start();
		//倒れは最後の画像(2)で止まる
		for(int i=0;i<2000;i++){
			r.runMode();
			// A bounded number of yields waits for frame 2, and 2000 rounds give the mode switches
			// many chances to race the animation thread.
			for(int k=0;r.turn<2&&k<100000;k++) Thread.yield();
			r.downMode();
			for(int k=0;r.turn<2&&k<100000;k++) Thread.yield();
			assertEquals(2,r.turn);
		}
		r.stop();
	}

	@Test
	public void typeJudgeKeepsQuestionOverRepaintsAndCountsOneKeyOnce(){
		TypeJudge tj=new TypeJudge();
		Graphics g=new BufferedImage(10,10,BufferedImage.TYPE_INT_RGB).getGraphics();
		tj.draw(g);
		String q=tj.QJa;
		for(int i=0;i<5;i++) tj.draw(g);
		// Repeated draws must keep the same question object, and one typed key counts only once.
		assertSame(q,tj.QJa);
		tj.processKeyEvent(new KeyEvent(new Canvas(),KeyEvent.KEY_TYPED,0,0,KeyEvent.VK_UNDEFINED,tj.QRo.charAt(0)));
		tj.draw(g);
		tj.draw(g);
		assertEquals(1,tj.mojiCounter);
	}

	@Test
	public void settingsChangeSpellingAndResetRestoresDefaults() throws Exception {
		Main m=title();
		for(int i=0;i<3;i++) press(m,KeyEvent.VK_DOWN);
		press(m,KeyEvent.VK_ENTER);
		assertEquals(4,Main.style);
		//し を SHI に
		press(m,KeyEvent.VK_DOWN);
		// Row 1, column 1 is し. Enter is expected to step its spelling to SHI, and Esc to apply it
		// and return to the title.
		press(m,KeyEvent.VK_RIGHT);
		press(m,KeyEvent.VK_ENTER);
		m.draw();
		press(m,KeyEvent.VK_ESCAPE);
		assertEquals(1,Main.style);
		assertEquals("SHI",Main.jrt.translate("し"));
		//リセットして決定
		press(m,KeyEvent.VK_ENTER);
		// From row 1, two ups are expected to wrap to the last row. Left then selects リセット, and
		// right plus Enter choose 決定.
		press(m,KeyEvent.VK_UP);
		press(m,KeyEvent.VK_UP);
		press(m,KeyEvent.VK_LEFT);
		press(m,KeyEvent.VK_ENTER);
		press(m,KeyEvent.VK_RIGHT);
		press(m,KeyEvent.VK_ENTER);
		assertEquals(1,Main.style);
		assertEquals("SI",Main.jrt.translate("し"));
	}

}
