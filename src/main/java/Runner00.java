//タイピングプレイヤーの走るやつ
public class Runner00 extends Runner01 {

	//開始位置は最初の移動先にもなる
	public void setPoint(int x,int y){
		super.setPoint(x,y);
		afterX=x;
		// Setting the target too means getAfterX and getAfterY report the start point until a move
		// begins.
		afterY=y;
	}

	public void setMoveSpeed(int s){
		// Writes the inherited speed field directly.
		speed=s;
	}

	public void setAnimationSpeed(int s){
		r02.setSpeed(s);
	}

	public void startAnimation(){
		r02.start();
	}

	public void startMove(int x,int y){
		start(x,y);
	}

	//最後の移動先
	public int getAfterX(){
		return afterX;
	}

	public int getAfterY(){
		return afterY;
	}

	public void downMode(){
		r02.downMode();
	}

	public void runMode(){
		r02.runMode();
	}

	//移動もアニメーションも停止
	public void allStop(){
		stop();
		r02.stop();
	}

}
