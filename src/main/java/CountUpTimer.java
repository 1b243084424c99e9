/*
 * Measures elapsed time in hundredths of a second. While running, draw reads the clock live; stop
 * freezes a rounded-up value into the digit arrays, and draw rebuilds that value from them.
 */
import java.awt.Color;
import java.awt.Graphics;

//1問の時間を計る
public class CountUpTimer {

	//描画位置
	int x,y;
	//s[0]:1/100秒 s[1]:1/10秒 s[2]:秒
	int[] s=new int[3];
	//m[0]:10秒 m[1]:100秒
	int[] m=new int[2];
	//計り始めた時刻（ナノ秒）
	long startTime;
	boolean running;

	public CountUpTimer(int x,int y){
		this.x=x;
		this.y=y;
		reset();
	}

	public void reset(){
		startTime=System.nanoTime();
		setDigits(0);
	}

	public void start(){
		running=true;
	}

	//時計から桁を決める（1/100秒に切り上げ）
	public void stop(){
		if(running){
			running=false;
			// Adds just under 10 ms before dividing, so 1.234 s becomes 124 hundredths.
			setDigits((int)((System.nanoTime()-startTime+9999999)/10000000));
		}
	}

	void setDigits(int h){
		s[0]=h%10;
		s[1]=h/10%10;
		s[2]=h/100%10;
		m[0]=h/1000%10;
		// m[1] takes no modulus, so values past 99999 stay in it.
		m[1]=h/10000;
	}

	//経過時間を描画
	public void draw(Graphics g){
		int h=s[0]+s[1]*10+s[2]*100+m[0]*1000+m[1]*10000;
		if(running){
			h=(int)((System.nanoTime()-startTime)/10000000);
		}
		g.setColor(Color.white);
		// 124 prints as "1.24秒".
		g.drawString(String.format("%d.%02d秒",h/100,h%100),x,y);
	}

}
