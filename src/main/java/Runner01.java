/*
 * Moves a point toward a target coordinate on its own thread and draws Runner02's animation there.
 * start stores the target through setData, which works out the step for each tick, and starts a
 * thread if none is running. run sleeps speed milliseconds, then, holding the object lock,
 * advances each axis until its integer part equals the target. Once both axes have arrived it
 * calls stop, which clears myThread so the loop ends.
 */
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

//タイピングの対象の画像・データを動かします。
public class Runner01  implements Runnable{
	Runner02 r02;
	volatile Thread myThread;
	static Image[] myImage;
	//動かす画像の中心座標
	double pointX,pointY;
	//画像を動かす目的座標
	int afterX,afterY;
	//アニメーションの速さ
	int speed=50;
	//ｘ座標、ｙ座標の１swing間の移動量
	double plusX,plusY;
	//ｘが目的地より進行方向に対し手前にあるか
	boolean xIsMinus;
	//ｙが目的地より進行方向に対し手前にあるか
	boolean yIsMinus;
	//x軸移動が目的座標についたかどうか
	boolean xIsEnd;
	//y軸移動が目的座標についたかどうか
	boolean yIsEnd;

	public Runner01(){
		r02=new Runner02();
	}
	//ゲームの開始時のみsetPointする
	public void setPoint(int x,int y){
		pointX=x;
		pointY=y;

	}

	public void setData (int x,int y){
		afterX=x;
		afterY=y;
		pointX=(int)pointX;
		pointY=(int)pointY;

		if(pointX>afterX){
			xIsMinus=true;
		}
		else {
			xIsMinus=false;
		}
		if(pointY>afterY){
			yIsMinus=true;
		}
		else{
			yIsMinus=false;
		}

		// The longer axis steps one unit per tick and the other steps by the slope, so both arrive
		// at the same time; from (0,0) to (10,5) this gives plusX=1 and plusY=0.5. Equal
		// distances, including zero, use 1 on both axes.
		if(Math.abs(afterX-pointX)>Math.abs(afterY-pointY)){
			//X軸の方が移動量が多いとき
			plusX=1;
			plusY=(afterY-pointY)/(afterX-pointX);
		}
		//ｙ軸のほうがながいとき
		else if(Math.abs(afterY-pointY)>Math.abs(afterX-pointX)){
			plusX=(afterX-pointX)/(afterY-pointY);
			plusY=1;
		}
		else  {plusX=1;plusY=1;}
		plusX=Math.abs(plusX);
		plusY=Math.abs(plusY);

		if(xIsMinus) {
			plusX=-plusX;
		}
		if(yIsMinus){
			plusY=-plusY;
		}
		//移動終了フラグを戻す
		xIsEnd=false;
		yIsEnd=false;

	}

	//引数は移動の目的座標
	public synchronized void start(int x,int y){
		setData(x,y);
		//スレッドが走ってなかったらスレッドを起動
		if(myThread==null){
			myThread=new Thread(this);
			myThread.start();
		}
	}

	public void run(){
		Thread thisThread=Thread.currentThread();
		//スレッドが走ってたらループ
		while(myThread==thisThread){
			//アニメーションの速さで待つ
			try{
				Thread.sleep(speed);
			}catch(InterruptedException e){
				return;
			}
			//start()での目的地の書き換えと重ならないように進める
			synchronized(this){
				// Arrival compares the truncated position, so an axis with a fractional step still
				// matches its integer target.
				if((int)pointX==afterX){
					//x軸方向の移動終わり
					xIsEnd=true;
				}
				else{
					pointX+=plusX;
				}
				if((int)pointY==afterY){
					yIsEnd=true;
				}else{
					pointY+=plusY;
				}
				//移動が終わってたら
				if(xIsEnd&&yIsEnd){
					stop();
				}
			}
		}
	}

	public void stop(){
		//pointX,pointYをdouble型からint型に変換
		//これでそのままにしておいても
		//座標Ｘ，Ｙがdoubleでなくなるね
		xIsEnd=true;
		yIsEnd=true;
		pointX=(int)pointX;
		pointY=(int)pointY;
		myThread=null;
	}

	public void draw(Graphics grf,ImageObserver observer){
		//アニメーションのdraw
		r02.draw(grf,observer,(int)pointX,(int)pointY);
	}
}
