/*
 * Swaps two exact RGB colours for new ones while keeping each pixel's alpha byte.
 */
import java.awt.image.RGBImageFilter;

//２つの色をそれぞれ別の色に置き換えるフィルタ（透明度はそのまま）
public class TwoColorChangeFilter extends RGBImageFilter {

	private int iColor1,iNewColor1,iColor2,iNewColor2;

	public TwoColorChangeFilter(int r1,int g1,int b1,int nr1,int ng1,int nb1,int r2,int g2,int b2,int nr2,int ng2,int nb2){
		iColor1 = (r1<<16) | (g1<<8) | b1;	iNewColor1 = (nr1<<16) | (ng1<<8) | nb1;
		iColor2 = (r2<<16) | (g2<<8) | b2;	iNewColor2 = (nr2<<16) | (ng2<<8) | nb2;
		// Lets the filter recolour palette entries instead of every pixel, since the result never
		// depends on x or y.
		canFilterIndexColorModel = true;
	}

	public int filterRGB(int x,int y,int rgb){
		if( (rgb & 0xffffff) == iColor1 ){
			return (rgb & 0xff000000) | iNewColor1;
		}else if( (rgb & 0xffffff) == iColor2 ){
			return (rgb & 0xff000000) | iNewColor2;
		}
		return rgb;
	}
}
