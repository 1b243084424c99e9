import java.awt.Graphics;
import java.awt.image.ImageObserver;

//画像を描く
public class Runner03 {

	//0:歩き 1:走り 2:倒れ
	int mode=0;

	//modeのturn番目の画像を左上x,yに描く
	public void draw(Graphics grf,ImageObserver observer,int x,int y,int turn){
		//Runner01.myImageは歩き4枚、走り4枚、倒れ3枚の順
		grf.drawImage(Runner01.myImage[mode*4+turn],x,y,observer);
	}

}
