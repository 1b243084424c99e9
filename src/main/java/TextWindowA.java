/*
 * A fixed-size box placed by its centre and drawn as a dark gray fill with a white outline.
 */
import java.awt.Color;
import java.awt.Graphics;

//枠
public class TextWindowA {

	int width,height;
	//左上の座標
	int pointX,pointY;

	public TextWindowA(int width,int height){
		this.width=width;
		this.height=height;
	}

	//中央の座標を指定する
	public void setPoint(int x,int y){
		pointX=x-width/2;
		// Odd sizes round toward the left and top: width 101 centred at x 200 gives pointX 150.
		pointY=y-height/2;
	}

	//描画
	public void draw(Graphics g){
		g.setColor(Color.darkGray);
		g.fillRect(pointX,pointY,width,height);
		g.setColor(Color.white);
		g.drawRect(pointX,pointY,width,height);
	}

}
