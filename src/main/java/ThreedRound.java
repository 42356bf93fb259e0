/*
 * Wraps an image around a cylinder seen head-on. For each axis, round builds a table from display
 * index to source index, and every output pixel copies the source pixel at its column and row
 * lookups.
 */
import java.awt.Component;
import java.awt.Image;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;

//画像を円柱に巻き付けて正面から見た形に丸めます（横は立てた円柱、縦は寝かせた円柱）
public class ThreedRound {

	private Component comp;

	public ThreedRound(Component comp){
		this.comp = comp;
	}

	public Image threedRoundImage(Image image,double dAngle_w,double dAngle_h){
		int iw = comp.getSize().width;int ih = comp.getSize().height;
		int[] pixels = new int[iw * ih];
		PixelGrabber pg = new PixelGrabber( image, 0, 0, iw, ih, pixels, 0, iw );
		try
		{
			pg.grabPixels();
		}catch(InterruptedException e){}

		int[] iSrc_x = round(iw,dAngle_w);
		int[] iSrc_y = round(ih,dAngle_h);
		int[] iResult = new int[iw * ih];
		for(int iy=0; iy<ih ;iy++){
			for(int ix=0; ix<iw ;ix++){
				iResult[iy * iw + ix] = pixels[iSrc_y[iy] * iw + iSrc_x[ix]];
			}
		}

		return comp.createImage( new MemoryImageSource( iw, ih, iResult, 0, iw ) );
	}

	//表示の位置 x = 中心 + R・sinφ から、元の画像のどの位置を表示するか求めます
	private static int[] round(int n,double dAngle){
		int[] iSrc = new int[n];
		// Radius is chosen so that a chord spanning dAngle is exactly n pixels wide.
		double dR = (n / 2.0) / Math.sin(dAngle / 2);
		for(int i=0; i<n ;i++){
			// A zero angle gives an identity map and so avoids the infinite radius.
			if(dAngle == 0){
				iSrc[i] = i;
			}else{
				double dPhi = Math.asin( (i + 0.5 - n / 2.0) / dR );
				// The arc angle is mapped linearly onto source indices; e.g. n=100, dAngle=π gives
				// dR=50, and i=0 gives asin(-0.99)≈-1.43, so the index is floor(4.5)=4, which
				// compresses the edges.
				iSrc[i] = Math.min(n - 1,Math.max(0,(int)Math.floor( (dPhi / dAngle + 0.5) * n )));
			}
		}
		return iSrc;
	}
}
