/*
 * Turns a two-colour letter image into the final picture. Pixels of the filter background colour
 * become 0 and every other pixel counts as shape. Frame lines are then grown outward one pixel
 * ring per grow call, each frame outside the ones before it. Last, the framed shape is stamped in
 * the shadow colour at the shadow offset on a picture filled with the background colour, and
 * painted over that, so shadow shows only where the offset moves it past the shape.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.util.Arrays;

//文字の周りに立体の枠と外枠を何重にも付け、影を落とし、背景色で塗った画像を作ります
public class ThreeDFrame {

	private Component comp;

	public ThreeDFrame(Component comp){
		this.comp = comp;
	}

	//背景が colFilterBg、文字が colFilterFont の画像を受け取ります
	public Image makeFrame(Image ifilterimage,Color bgcolor,Color colFilterBg,Color colFilterFont,Color shadowcolor,int shadow_x,int shadow_y,Color[] colFrameOutColor,int[] iOutFrameWid,Color[] colFrame3DLeftupColor,Color[] colFrame3DRightdownColor,int[] iframelineWid){
		int iw = comp.getSize().width;int ih = comp.getSize().height;
		int[] pixels = new int[iw * ih];
		PixelGrabber pg = new PixelGrabber( ifilterimage, 0, 0, iw, ih, pixels, 0, iw );
		try
		{
			pg.grabPixels();
		}catch(InterruptedException e){}

		//背景の画素は 0 にします（文字と枠だけが残ります）
		for(int i=0; i<pixels.length ;i++){
			// Alpha is masked off on both sides, so only the RGB must match; from here on 0 means
			// empty and any other value is letter or frame.
			if( (pixels[i] & 0xffffff) == (colFilterBg.getRGB() & 0xffffff) ){ pixels[i] = 0; }
		}

		//枠は１番から順に、それまでの文字と枠の周りに描きます
		for(int iFrame=0; iFrame<colFrameOutColor.length ;iFrame++){
			//立体の枠　左上の色と右下の色
			for(int iWid=0; iWid<iframelineWid[iFrame] ;iWid++){
				// iFrame indexes all four arrays, so the three others must be at least as long as
				// colFrameOutColor; the 3D lines of a frame always come before its outer line.
				pixels = grow(pixels,iw,ih,colFrame3DLeftupColor[iFrame].getRGB(),colFrame3DRightdownColor[iFrame].getRGB());
			}
			//外枠
			for(int iWid=0; iWid<iOutFrameWid[iFrame] ;iWid++){
				pixels = grow(pixels,iw,ih,colFrameOutColor[iFrame].getRGB(),colFrameOutColor[iFrame].getRGB());
			}
		}

		//背景色の上に影、その上に文字と枠
		int[] iResult = new int[iw * ih];
		Arrays.fill(iResult,bgcolor.getRGB());
		for(int iy=0; iy<ih ;iy++){
			for(int ix=0; ix<iw ;ix++){
				int x = ix + shadow_x;int y = iy + shadow_y;
				// With offset 0/0 every shadow pixel lies under the shape and is painted over by
				// the loop below.
				if(pixels[iy * iw + ix] != 0 && 0 <= x && x < iw && 0 <= y && y < ih){
					iResult[y * iw + x] = shadowcolor.getRGB();
				}
			}
		}
		for(int i=0; i<pixels.length ;i++){
			if(pixels[i] != 0){ iResult[i] = pixels[i]; }
		}

		return comp.createImage( new MemoryImageSource( iw, ih, iResult, 0, iw ) );
	}

	//図形の周りを１画素太らせます。図形が右か下にある画素は左上の色、それ以外は右下の色
	private int[] grow(int[] pixels,int iw,int ih,int iLeftupColor,int iRightdownColor){
		// Neighbours are read from the unchanged input and written to the copy, so one call adds
		// exactly one ring, and the 3×3 test makes it square-cornered. Example: a pixel just above
		// the shape sees it at dx=0, dy=1 and gets the left-up colour; one just below sees it only
		// at dy=-1 and gets right-down; at the top-right diagonal corner the shape is at dx=-1, so
		// right-down wins.
		int[] iResult = pixels.clone();
		for(int iy=0; iy<ih ;iy++){
			for(int ix=0; ix<iw ;ix++){
				if(pixels[iy * iw + ix] != 0){ continue; }
				boolean bNear = false;boolean bLeftup = false;
				for(int dy=-1; dy<=1 ;dy++){
					for(int dx=-1; dx<=1 ;dx++){
						int x = ix + dx;int y = iy + dy;
						if(0 <= x && x < iw && 0 <= y && y < ih && pixels[y * iw + x] != 0){
							bNear = true;
							if(dx >= 0 && dy >= 0){ bLeftup = true; }
						}
					}
				}
				if(bNear){
					iResult[iy * iw + ix] = bLeftup ? iLeftupColor : iRightdownColor;
				}
			}
		}
		return iResult;
	}
}
