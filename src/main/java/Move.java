/**
 * Moves a point along a straight line from (x1,y1) to (x2,y2) on its own thread, one step every
 * iMoveSpeed milliseconds, and callers read it through getX and getY. The longer axis advances 1
 * per step and the shorter one by the ratio of the distances. Each axis halts once its truncated
 * value equals its target. At the end the move either stops or, when looping, restarts from the
 * start.
 */
public class Move implements Runnable {

	volatile Thread oTh;
	private double dxValue, dyValue;
	private int ix1, ix2, iy1, iy2;
	int iMoveSpeed;
	double dPlusX, dPlusY;
	boolean bXIsMinus, bYIsMinus;
	boolean bXIsEnd, bYIsEnd;
	boolean bIsLoop;
	
	public Move( int x1, int y1, int x2, int y2, int sp ) {
	
		setData( x1, y1, x2, y2, sp );
	
	}
	
	// 座標のデータを設定
	public void setData( int x1, int y1, int x2, int y2, int sp ) {
		
		ix1 = x1; iy1 = y1;
		ix2 = x2; iy2 = y2;
		iMoveSpeed = sp;
		dxValue = ix1;
		dyValue = iy1;
		
		// X座標へ移動するのがマイナスか否か
		if( ix1 > ix2 ) bXIsMinus = true;
		else bXIsMinus = false;
		
		// Y座標へ移動するのがマイナスか否か
		if( iy1 > iy2 ) bYIsMinus = true;
		else bYIsMinus = false;
		
		// XとYの移動量からスピードを決める
		if( Math.abs( ix2 - ix1 ) > Math.abs( iy2 - iy1 ) ) {
	
			dPlusX = 1;
			// Example from (0,0) to (10,5): dPlusX is 1 and dPlusY is 0.5, so both axes arrive
			// after 10 steps.
			dPlusY = Math.abs( (double)( iy2 - iy1 ) / ( ix2 - ix1 ) );
		
		}
		else if( Math.abs( iy2 - iy1 ) > Math.abs( ix2 - ix1 ) ) {
		
			dPlusX = Math.abs( (double)( ix2 - ix1 ) / ( iy2 - iy1 ) );
			dPlusY = 1;
		
		}
		else {
		
			// 始点と目的地が同じなら動かない
			dPlusX = ( ix1 == ix2 ) ? 0 : 1;
			// Equal distances step 1 on both axes. Identical start and end give 0, and the first
			// tick then ends the move.
			dPlusY = dPlusX;
		
		}
		
		if( bXIsMinus ) dPlusX = -dPlusX;
		if( bYIsMinus ) dPlusY = -dPlusY;
		
		bXIsEnd = false;
		bYIsEnd = false;
		
		// Changing the path stops any running thread, so start must be called again.
		if( oTh != null ) stop();
	
	}
	
	// 移動速度を設定
	public void setMoveSpeed( int sp ) {
		
		iMoveSpeed = sp;
		
	}
	
	// スレッドが始動されていなかったら、スレッドスタート
	public void start() {
		
		if( oTh == null ) {
			
			oTh = new Thread( this );
			oTh.start();
			
		}
		
	}
	
	// ループ設定
	public void setLoop( boolean b ) {
		
		bIsLoop = b;
		
	}
	
	@Override
	public void run() {
		
		Thread oThisThread = Thread.currentThread();
		
		while( oTh == oThisThread ) {
			
			try {
				
				Thread.sleep( iMoveSpeed );
				
			} catch( InterruptedException e ) {
				
				return;
				
			}
			
			if( !bXIsEnd ) dxValue += dPlusX;
			if( !bYIsEnd ) dyValue += dPlusY;
			
			if( (int)dxValue == ix2 ) bXIsEnd = true;
			if( (int)dyValue == iy2 ) bYIsEnd = true;
			
			if( bXIsEnd && bYIsEnd ) {
				
				if( !bIsLoop ) {
					
					dxValue = ix2;
					dyValue = iy2;
					
					stop();
				}
				else {
					
					dxValue = ix1;
					dyValue = iy1;
					
					bXIsEnd = false;
					bYIsEnd = false;
					
				}
				
			}
			
		}
		
	}
	
	public void stop() {
		
		oTh = null;
		
	}
	
	public int getX() {
		
		return (int)dxValue;
		
	}
	
	public int getY() {
		
		return (int)dyValue;
		
	}
	
}
