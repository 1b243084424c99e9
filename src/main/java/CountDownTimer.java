//カウントダウン
public class CountDownTimer implements Runnable {

	volatile Thread myThread;
	//残り時間（1/100秒）
	int time;
	//0になったかどうか
	boolean zero;

	//上の桁から6桁、最後の桁が1/100秒
	public void setTime(int a,int b,int c,int d,int e,int f){
		// Packs six decimal digits into hundredths: setTime(0,0,1,2,3,4) gives 1234, which is
		// 12.34 seconds.
		time=a*100000+b*10000+c*1000+d*100+e*10+f;
		zero=false;
	}

	public void start(){
		if(myThread==null){
			myThread=new Thread(this);
			myThread.start();
		}
	}

	public void run(){
		Thread thisThread=Thread.currentThread();
		// The deadline is read from the clock once, so time follows real elapsed time even when a
		// sleep runs long.
		long end=System.currentTimeMillis()+time*10L;
		while(myThread==thisThread){
			try{
				Thread.sleep(10);
			}catch(InterruptedException e){
				return;
			}
			time=(int)((end-System.currentTimeMillis())/10);
			//0になったら終わり、次のstart()で動くようにする
			if(time<=0){
				time=0;
				zero=true;
				myThread=null;
				return;
			}
		}
	}

	public void stop(){
		// Clearing myThread ends the loop at its next check, and time keeps its last value.
		myThread=null;
	}

	public boolean countZero(){
		return zero;
	}

}
