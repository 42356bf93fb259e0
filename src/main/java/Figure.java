/*
 * Bends an image's four edges and resamples it to fit them. Pixels are grabbed at the component's
 * size. Each column is first stretched between a bent top line and a bent bottom line, and then
 * each row of that result is stretched between a bent left line and a bent right line. Source
 * positions outside the image become white.
 */
import java.awt.Component;
import java.awt.Image;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;

//上下左右の線を [sin,centerstraight,straight] の形に最大 maxsize 画素だけ曲げ、画像を歪曲します
public class Figure {

	private static final int WHITE = 0xffffffff;
	private Component comp;

	public Figure(Component comp){
		this.comp = comp;
	}

	public Image figureImage(Image image,String sTopType,String sBottomType,String sRightType,String sLeftType,int iTop,int iBottom,int iRight,int iLeft){
		int iw = comp.getSize().width;int ih = comp.getSize().height;
		int[] pixels = new int[iw * ih];
		PixelGrabber pg = new PixelGrabber( image, 0, 0, iw, ih, pixels, 0, iw );
		try
		{
			pg.grabPixels();
		}catch(InterruptedException e){}

		//縦の列ごとに、上の線と下の線の間へ伸ばします
		int[] iColumns = new int[iw * ih];
		for(int ix=0; ix<iw ;ix++){
			// Edge offset is the pixel amount times profile; e.g. ih=101, iTop=10, iBottom=0 at
			// mid-column gives dTop=-10, dBottom=100, so output row 0 reads source row
			// round(10*100/110)=9.
			double dTop = - iTop * profile(sTopType,(double)ix / (iw - 1));
			double dBottom = ih - 1 + iBottom * profile(sBottomType,(double)ix / (iw - 1));
			for(int iy=0; iy<ih ;iy++){
				int y = (int)Math.round((iy - dTop) * (ih - 1) / (dBottom - dTop));
				iColumns[iy * iw + ix] = 0 <= y && y < ih ? pixels[y * iw + ix] : WHITE;
			}
		}

		//横の行ごとに、左の線と右の線の間へ伸ばします
		for(int iy=0; iy<ih ;iy++){
			double dLeft = - iLeft * profile(sLeftType,(double)iy / (ih - 1));
			double dRight = iw - 1 + iRight * profile(sRightType,(double)iy / (ih - 1));
			for(int ix=0; ix<iw ;ix++){
				int x = (int)Math.round((ix - dLeft) * (iw - 1) / (dRight - dLeft));
				// Reads from the column-stretched buffer, so the horizontal bend applies on top of
				// the vertical one.
				pixels[iy * iw + ix] = 0 <= x && x < iw ? iColumns[iy * iw + x] : WHITE;
			}
		}

		return comp.createImage( new MemoryImageSource( iw, ih, pixels, 0, iw ) );
	}

	//線の形　端から端へ t が 0 から 1 のとき、0 から 1 までの曲がり
	private static double profile(String sType,double t){
		// Any type other than these two falls through to a sine arch; centerstraight gives a tent
		// shape, e.g. t=0.25 gives 0.5.
		if(sType.equals("centerstraight")){
			return 1.0 - Math.abs(2.0 * t - 1.0);
		}else if(sType.equals("straight")){
			return t;
		}
		return Math.sin(Math.PI * t);
	}
}
