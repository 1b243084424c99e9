/**
 * Holds a shared static grid area and the offsets used to spread objects evenly across it.
 */
public class Place {

	static int width =0;
	static int height =0;
	static int pointX =0;
	static int pointY =0;
	static int centerX =0;
	static int centerY =0;
	
	//格子の大きさを設定
	public static void setSize( int w, int h ) {
		
		width = w;
		height = h;
		
	}
	
	//格子の基準点を設定
	public static void setPoint( int x, int y ) {
		
		pointX = x;
		pointY = y;
		
	}

	//格子の中での物体の位置（物体の大きさの半分）
	public static void setCenterX( int x ) {
		
		centerX = x;
		
	}

	public static void setCenterY( int y ) {
		
		centerY = y;
		
	}
	
	//格子を満遍なく分けていくように設定する
	
	public static int xAlign( int nume, int deno ){
		
		// width/deno is integer division done first: width 800, deno 3 and nume 2 give pointX +
		// 532 - centerX.
		return pointX + width/deno * nume - centerX;
		
	}

	public static int yAlign( int nume, int deno ){
		
		return pointY + height/deno * nume - centerY;
		
	}
	
}
