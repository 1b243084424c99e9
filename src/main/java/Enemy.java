/*
 * Acts as a computer-controlled typist. A background thread sleeps speed milliseconds, then
 * reports a hit or a miss to its TypingPlayer. Interval and miss percentage are set from
 * Main.enemyLevel. After each sleep the loop rechecks myThread and skips the turn while tp.down is
 * set.
 */
import java.awt.Graphics;
import java.awt.image.ImageObserver;

public class Enemy implements Runnable {
    
    volatile Thread myThread;    // スレッド
    int basicSpeed=1000;   // 基本速度
    int speed=1000;   // 速度
    TypingPlayer tp;	//タイピングプレイヤー
    int miss=10;	// ミスする確率
    
    public Enemy( int x, int y ) {
    	
        tp = new TypingPlayer( x, y );
        // Each higher level waits no longer and misses less. Level 5 uses 100 ms with no misses,
        // and other values get 500 ms and 10 percent.
        switch( Main.enemyLevel ) {
	        case 0: setData( 1000, 20 );
	        	break;
	        case 1: setData( 800, 14 );
	        	break;
	        case 2: setData( 400, 12 );
	        	break;
	        case 3: setData( 300, 10 );
	        	break;
	        case 4: setData( 300, 8 );
	        	break;
	        case 5: setData( 100, 0 );
	            break;
	        default:
	        	setData( 500, 10 );
        }
        
    }
    
    /**
     * Also resets speed, so the first sleep uses the plain interval before brain adds jitter.
     */
    void setData( int interval, int miss ) {
    	
    	basicSpeed = interval;
    	speed = interval;
    	this.miss = miss;
    	
    }
    
    // スレッドスタート
    public void start() {
        
        if(myThread == null) {
            myThread = new Thread(this);
            myThread.start();
        }
        
    }
    
    // スレッド実行
    public void run(){ 
        
    	// スレッド記憶用
       Thread thisThread = Thread.currentThread();
       
       // スレッドを回す
       while( myThread == thisThread ) {
        
           // スピードに最低値を設定
           if( speed < 10 ) speed=10;
           
           // speed(1/1000秒)だけ待つ
           try {
               // Example at level 5: brain sets speed to 100 plus 1..50 minus 1..50, so 51 to 149.
               // In the 60 percent case it is 200 less, and the clamp above raises that to 10.
               Thread.sleep( speed );
           } catch( InterruptedException e ) {
               return;
           }
           
           //止められていなくて、tp.downでないときにbrain()を行う
           if( myThread == thisThread && !tp.down ) brain();
           
       }
        
    }
    
    // スレッドストップ
    public void stop(){ 
        
        // No interrupt is sent: run ends after its current sleep and skips that turn.
        myThread = null;
        
    }
    
    //敵の思考
    void brain() {
    	
    	//基本速度に揺らぎを加える
    	speed = basicSpeed + (int)(Math.random()*50+1) - (int)(Math.random()*50+1);
    	
    	//60%の確率で速度加速
    	if( ((int)(Math.random()*100)) < 60 )
    		speed -= 200;
    	
    	//ミスの確率を発生 ( miss < 0 - 100 )
    	if( ((int)(Math.random()*100)) < miss)
    		typed( false );
    	else
    		typed( true );
    	
    }
    
    //tp.typed()を呼ぶ
    void typed( boolean successed ) {
    	
    	tp.typed( successed );
    	
    }
    
    //描画
    public void draw( Graphics ogr, ImageObserver ios ) {
    	
    	tp.draw( ogr, ios );
    	
    }
    
    //全て停止
    public void allStop() {
    	
    	stop();
    	tp.allStop();
    	
    }
    
}
