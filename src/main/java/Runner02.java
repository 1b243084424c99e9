import java.awt.Graphics;
import java.awt.image.ImageObserver;

/**
 * Advances the frame index turn on its own thread. Mode changes, steps and drawing hold the lock,
 * so turn always fits the current order.
 */
public class Runner02 implements Runnable{

	//画像を表示する順番
	int[] order={0,1,2,3};
	//画像が表示されている時間
	int speed=50;
	//現在表示されているframeがorderの何番目か
	int turn=0;
	//アニメーション用のスレッド
	volatile Thread myThread;
	//アニメーションされているかどうか
	boolean isAnimation;

	Runner03 r03=new Runner03();

	public synchronized void walkMode(){
		order=new int[]{0,1,2,3};
		r03.mode=0;
		turn=0;
	}
	public synchronized void runMode(){
		order=new int[]{0,1,2,3};
		r03.mode=1;
		turn=0;
	}
	public synchronized void downMode(){
		// The down animation has 3 frames. run() holds it at the last one.
		order=new int[]{0,1,2};
		r03.mode=2;
		turn=0;
	}

	public void setSpeed(int s){
		speed=s;
	}
	public void start(){
		if(myThread==null){
			isAnimation=true;
			myThread=new Thread(this);
			myThread.start();
		}
	}
	public void run(){
		Thread thisThread=Thread.currentThread();
		while(myThread==thisThread){
			try{
				Thread.sleep(speed);
			}catch(InterruptedException e){
				return;
			}
			//モードの切り替えと重ならないようにturnを進める
			synchronized(this){
				//次の画像を先に決めてから一度だけturnに入れる
				int next=turn+1;
				//最後まで来ると
				if(next==order.length){
					//歩き・走りは最初に戻り、倒れは最後の画像で止まる
					switch(r03.mode){
						case 0:
						case 1:next=0;break;
						case 2:next=next-1;break;
						default:
						break;
					}
				}
				turn=next;
			}
		}
	}
	public void stop(){
		isAnimation=false;
		myThread=null;
	}
	public synchronized void draw(Graphics grf,ImageObserver observer,int pointX,int pointY){
		r03.draw(grf,observer, pointX, pointY,turn);
	}
}
