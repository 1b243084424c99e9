//得点を数え上げる
public class ScoreUp implements Runnable {

	volatile Thread myThread;
	//合計
	int score;
	//表示中の得点
	int view;

	public void start(){
		if(myThread==null){
			myThread=new Thread(this);
			myThread.start();
		}
	}

	//止められるまで表示をscoreに近づける
	public void run(){
		Thread thisThread=Thread.currentThread();
		while(myThread==thisThread){
			try{
				Thread.sleep(20);
			}catch(InterruptedException e){
				return;
			}
			if(view<score){
				// Closes an eighth of the gap every 20 ms, by at least 1: going from 0 towards a
				// score of 80 shows 10, then 18.
				view+=Math.max(1,(score-view)/8);
			}
		}
	}

	public void stop(){
		myThread=null;
		// Snaps the shown value to the total, so a stopped counter shows the full score.
		view=score;
	}

	public int getScore(){
		return view;
	}

}
