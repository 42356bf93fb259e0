/*
 * Thins, then thickens black-on-white lettering at the component's size. trim first keeps only
 * pixels whose whole window is ink. Then pen is applied three times, each pass reading the
 * previous pass's output: a solid rectangle, a shaped pen built by boldPen, and a free pen read
 * from strings. Each stage returns only pure black or white pixels.
 */
import java.awt.Component;
import java.awt.Image;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.util.Arrays;

//トリムイング（細く）、普通の太字、太字のペンの形、フリーペン
public class Triming {

	/**
	 * Ink must be exactly opaque black; anti-aliased grey counts as paper in both trim and pen.
	 */
	private static final int BLACK = 0xff000000;
	private static final int WHITE = 0xffffffff;
	private Component comp;

	public Triming(Component comp){
		this.comp = comp;
	}

	//白地に黒い文字の画像を受け取り、白地に黒い文字の画像を返します
	public Image trimingImage(Image ifontimage,int itrimings_w,int itrimings_h,int iNormalBold_w,int iNormalBold_h,String strBoldType,int iboldtypex,int iboldtypey,String[] strFreepen){
		int iw = comp.getSize().width;int ih = comp.getSize().height;
		int[] pixels = new int[iw * ih];
		PixelGrabber pg = new PixelGrabber( ifontimage, 0, 0, iw, ih, pixels, 0, iw );
		try
		{
			pg.grabPixels();
		}catch(InterruptedException e){}

		// トリムイング　(w+1)×(h+1) の枠が全部黒い画素だけ残します
		pixels = trim(pixels,iw,ih,itrimings_w+1,itrimings_h+1);

		// 普通の太字
		boolean[][] bBlock = new boolean[iNormalBold_h][iNormalBold_w];
		// An all-true block of h rows by w columns; a 0 in either makes pen return the pixels
		// unchanged.
		for(int iy=0; iy<iNormalBold_h ;iy++){ Arrays.fill(bBlock[iy],true); }
		pixels = pen(pixels,iw,ih,bBlock);

		// 太字の形
		boolean[][] bPen = boldPen(strBoldType,iboldtypex,iboldtypey);
		if(bPen != null){
			pixels = pen(pixels,iw,ih,bPen);
		}

		// フリーペン　'*' がペンの画素
		int ilongest = 0;
		for(int i=0; i<strFreepen.length ;i++){
			if(ilongest < strFreepen[i].length()){ ilongest = strFreepen[i].length(); }
		}
		// Rows are padded with false to the longest string, so a short row adds no pen cells on
		// its right, and an empty array gives a pen of no size.
		boolean[][] bFreepen = new boolean[strFreepen.length][ilongest];
		for(int iy=0; iy<strFreepen.length ;iy++){
			for(int ix=0; ix<strFreepen[iy].length() ;ix++){
				bFreepen[iy][ix] = strFreepen[iy].charAt(ix) == '*';
			}
		}
		pixels = pen(pixels,iw,ih,bFreepen);

		return comp.createImage( new MemoryImageSource( iw, ih, pixels, 0, iw ) );
	}

	//太字のペンの形　w×h の枠の中心から半径(rx,ry)で、画素の中心が形の中にあるか見ます。形が不正か大きさがなければ null
	private static boolean[][] boldPen(String strBoldType,int w,int h){
		if(w <= 0 || h <= 0){ return null; }
		boolean[][] bPen = new boolean[h][w];
		if(strBoldType.equalsIgnoreCase("runaname") || strBoldType.equalsIgnoreCase("rdnaname")){
			//斜めの線は長い方の辺に沿って１画素ずつ打ちます
			int n = Math.max(w,h);
			for(int i=0; i<n ;i++){
				// Both coordinates step by the same fraction i/n, so the line runs corner to
				// corner; +0.5 samples pixel centres and the floor stays below w and h. Example
				// w=4, h=2: x runs 0,1,2,3 and y runs 0,0,1,1.
				int iLineX = (int)((i + 0.5) * w / n);int iLineY = (int)((i + 0.5) * h / n);
				// runaname flips rows, so its line rises from bottom-left to top-right; rdnaname
				// falls from top-left.
				bPen[strBoldType.equalsIgnoreCase("runaname") ? h - 1 - iLineY : iLineY][iLineX] = true;
			}
			return bPen;
		}
		double rx = w / 2.0;double ry = h / 2.0;
		for(int iy=0; iy<h ;iy++){
			for(int ix=0; ix<w ;ix++){
				// dx and dy place the pixel centre on -1..1 across the box. For w=h=5 a corner
				// gives dx=dy=-0.8 and 1.28>1, so round drops it; the middle row has dy=0, so it
				// belongs to both upround and downround.
				double dx = (ix + 0.5 - rx) / rx;double dy = (iy + 0.5 - ry) / ry;
				if(strBoldType.equalsIgnoreCase("round")){
					bPen[iy][ix] = dx*dx + dy*dy <= 1.0;
				}else if(strBoldType.equalsIgnoreCase("upround")){
					bPen[iy][ix] = dx*dx + dy*dy <= 1.0 && dy <= 0;
				}else if(strBoldType.equalsIgnoreCase("downround")){
					bPen[iy][ix] = dx*dx + dy*dy <= 1.0 && dy >= 0;
				}else if(strBoldType.equalsIgnoreCase("hishigata")){
					bPen[iy][ix] = Math.abs(dx) + Math.abs(dy) <= 1.0;
				}else if(strBoldType.equalsIgnoreCase("uptriangle")){
					// The allowed half-width grows from 0 at dy=-1 to 1 at dy=1, so the apex
					// points up; downtriangle mirrors it.
					bPen[iy][ix] = Math.abs(dx) <= (dy + 1.0) / 2.0;
				}else if(strBoldType.equalsIgnoreCase("downtriangle")){
					bPen[iy][ix] = Math.abs(dx) <= (1.0 - dy) / 2.0;
				}else{
					// Any other name returns null at the first pixel, and trimingImage then skips
					// this pen.
					return null;
				}
			}
		}
		return bPen;
	}

	//黒い画素ごとにペンを中心に置いて黒く塗ります。大きさのないペンなら画素はそのままです
	private static int[] pen(int[] pixels,int iw,int ih,boolean[][] bPen){
		// Width is read from row 0 only; the free pen's padding makes every row that long.
		int ph = bPen.length;int pw = ph > 0 ? bPen[0].length : 0;
		if(ph == 0 || pw == 0){ return pixels; }
		int[] iResult = new int[iw * ih];
		// The output starts white, so only stamped cells end up black.
		Arrays.fill(iResult,WHITE);
		for(int iy=0; iy<ih ;iy++){
			for(int ix=0; ix<iw ;ix++){
				if(pixels[iy * iw + ix] != BLACK){ continue; }
				for(int py=0; py<ph ;py++){
					for(int px=0; px<pw ;px++){
						// Pen cell ((pw-1)/2, (ph-1)/2) lands on the pixel. It is centred for odd
						// sizes and has one cell more to the right or below for even sizes; pw=3
						// stamps ix-1 to ix+1.
						int x = ix + px - (pw - 1) / 2;int y = iy + py - (ph - 1) / 2;
						if(bPen[py][px] && 0 <= x && x < iw && 0 <= y && y < ih){
							iResult[y * iw + x] = BLACK;
						}
					}
				}
			}
		}
		return iResult;
	}

	//w×h の枠が全部黒い画素だけ黒く残します
	private static int[] trim(int[] pixels,int iw,int ih,int w,int h){
		int[] iResult = new int[iw * ih];
		for(int iy=0; iy<ih ;iy++){
			for(int ix=0; ix<iw ;ix++){
				boolean bAll = true;
				// trimingImage passes size+1, so a 0 gives a 1×1 window that only whitens
				// non-black pixels. The window starts (w-1)/2 left and above; for w=2 it covers ix
				// and ix+1, so even sizes erode from the right and bottom. A window cell off the
				// picture fails, so ink near the border goes, and bAll stops the loops at the
				// first miss.
				for(int y = iy - (h - 1) / 2; bAll && y < iy - (h - 1) / 2 + h ;y++){
					for(int x = ix - (w - 1) / 2; bAll && x < ix - (w - 1) / 2 + w ;x++){
						bAll = 0 <= x && x < iw && 0 <= y && y < ih && pixels[y * iw + x] == BLACK;
					}
				}
				iResult[iy * iw + ix] = bAll ? BLACK : WHITE;
			}
		}
		return iResult;
	}
}
