/*
 * Renders the "message" parameter as gradient-striped text in an applet, building the whole
 * picture once in init from the applet's parameters. Each parameter group is a delimited string
 * that is split with StringTokenizer; a bad or missing part keeps or resets a default and prints a
 * message to standard output. The text is drawn black on white and passed to trimingImage, then to
 * Figure for distortion and to embossImage for shadow and frames. A band image built from the
 * gradient is warped with the same Figure settings, and only pixels that are opaque black in the
 * warped text take its colours. The result goes through ThreedRound into the ScrImage field, which
 * paint copies to the screen.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.FilteredImageSource;
import java.awt.image.PixelGrabber;
import java.util.StringTokenizer;

/**
 * All rendering happens inside init; paint does no drawing of its own and only copies the finished
 * offscreen image.
 */
public class stripefont0601 extends Applet {

	/**
	 * Offscreen image the size of the applet, created in init before the rendering steps begin and
	 * read by paint.
	 */
	private Image ScrImage;
	/**
	 * Graphics of ScrImage; the last step of init draws the ThreedRound result through it at the
	 * origin.
	 */
	private Graphics ScrGC;

	/**
	 * Parses seven named parameter groups plus the numbered freepen and frame parameters, then
	 * runs the image pipeline. Later steps depend on values from earlier ones, such as font
	 * metrics for centring and bold or freepen sizes for the band image. The empty catch at the
	 * end swallows any exception, leaving ScrImage with whatever had been drawn by then.
	 */
	public void init() {

		// Prefix for every diagnostic printed by init, so console messages can be traced to this
		// applet.
		String sErrCode = "stripefont0601 : ";

		// Defaults used whenever the first parameter group is missing, has the wrong part count or
		// fails to parse.
		Color bgcolor = Color.white;
		Color shadowcolor = Color.gray;
		int shadow_x = 0;int shadow_y = 0;
		int pos_x = 0;int pos_y = 0;
		String strBgParam, strBg, strShadow, strPos_xy, strshadowcolor, strshadow_x, strshadow_y, strpos_x, strpos_y; // bg,shadowcolor(color/x/y),pos(x/y)
		StringTokenizer stTBgParam,stTShadow,stTPos; // bg,shadowcolor(color/x/y),pos(x/y)

		// The parameter name is the format description itself; the value holds three comma parts,
		// for example "ffffff,808080/2/2,0/0": background hex, shadow colour/x/y, and position
		// x/y.
		strBgParam = getParameter("bg,shadowcolor(color/x/y),pos(x/y)");

		if(strBgParam != null){
			stTBgParam = new StringTokenizer(strBgParam,",");

			// With any count other than three, none of the three parts is applied and every value
			// keeps its default.
			if(stTBgParam.countTokens() == 3 ){
				strBg = stTBgParam.nextToken();	strShadow = stTBgParam.nextToken();	strPos_xy = stTBgParam.nextToken();

				try
				{
					// Radix 16 parse; Color(int) takes the low 24 bits as RGB, so "ff0000" gives
					// 0xFF0000, which is red.
					bgcolor = new Color( Integer.parseInt( strBg, 16 ) );	//背景色
				}catch(NumberFormatException e)
				{
					bgcolor = Color.white;
					System.out.println( sErrCode + "bg,shadowcolor(color/x/y),pos(x/y) 第１パラメータが不正です。");
				}

				//shadow
				stTShadow = new StringTokenizer(strShadow,"/");
				// The shadow part must have exactly colour/x/y; any other count leaves the colour
				// gray and both offsets 0.
				if(stTShadow.countTokens() == 3 ){
					strshadowcolor = stTShadow.nextToken();	strshadow_x = stTShadow.nextToken();	strshadow_y = stTShadow.nextToken();

					try
					{
						shadowcolor = new Color( Integer.parseInt( strshadowcolor, 16 ) );	//陰色
					}catch(NumberFormatException e)
					{
						// A bad hex here falls back to white, not to the gray used when the part
						// is absent.
						shadowcolor = Color.white;
						System.out.println( sErrCode + "bg,shadowcolor(color/x/y),pos(x/y) 第２パラメータ１項が不正です。");
					}

					try
					{
						// Shadow offsets go to embossImage; when both are at most 0 and no frames
						// exist, that method returns null.
						shadow_x = Integer.parseInt( strshadow_x );	//横の陰の付け幅
					}catch(NumberFormatException e)
					{
						shadow_x = 0;
						System.out.println( sErrCode + "bg,shadowcolor(color/x/y),pos(x/y) 第２パラメータ２項が不正です。");
					}

					try
					{
						shadow_y = Integer.parseInt( strshadow_y );	//縦の陰の付け幅
					}catch(NumberFormatException e)
					{
						shadow_y = 0;
						System.out.println( sErrCode + "bg,shadowcolor(color/x/y),pos(x/y) 第２パラメータ３項が不正です。");
					}

				}else{
					System.out.println( sErrCode + "bg,shadowcolor(color/x/y),pos(x/y) 第２パラメータ数が不正です。");
				}

				//pos
				stTPos = new StringTokenizer(strPos_xy,"/");
				// A nonzero position shifts the text before distortion and also shifts the band
				// image by the same amount.
				if(stTPos.countTokens() == 2 ){
					strpos_x = stTPos.nextToken();	strpos_y = stTPos.nextToken();

					try
					{
						pos_x = Integer.parseInt( strpos_x );	//文字の表示位置x
					}catch(NumberFormatException e)
					{
						pos_x = 0;
						System.out.println( sErrCode + "bg,shadowcolor(color/x/y),pos(x/y) 第３パラメータ１項が不正です");
					}

					try
					{
						pos_y = Integer.parseInt( strpos_y );	//文字の表示位置y
					}catch(NumberFormatException e)
					{
						pos_y = 0;
						System.out.println( sErrCode + "bg,shadowcolor(color/x/y),pos(x/y) 第３パラメータ２項が不正です");
					}

				}else{
					System.out.println( sErrCode + "bg,shadowcolor(color/x/y),pos(x/y) 第３パラメータ数が不正です。");
				}



			}else{
				System.out.println( sErrCode + "bg,shadowcolor(color/x/y),pos(x/y) パラメータ数が不正です。");
			}
		}else{
			System.out.println( sErrCode + "bg,shadowcolor(color/x/y),pos(x/y) パラメータがありません。");
		}



		//font
		Font font=new Font("Serif", Font.PLAIN , 10);

		// Ascent, height and descent feed both the vertical centring of the text and the height of
		// the band image.
		int iAscent = getFontMetrics( font ).getAscent();				//ベースラインの上
		int iFontHeight = getFontMetrics( font ).getHeight();			//フォントの高さ
		int iDescent = getFontMetrics( font ).getDescent();		//ベースラインから下の高さ
		int iMessageWidth = 0;			//文字列の幅
		String strFontMemberName,strFontStyle,strFontSize;
		StringTokenizer stTFontParam,stTItems,stTReSum;		// font,triming(w/h),resize(+w/+h)
		int itrimings_w = 0;int itrimings_h = 0;int iReSum_w = 0;int iReSum_h = 0;
		String strTriming,strReSum;
		// Expected value: "name/style/size,trimw/trimh,resizew/resizeh", for example
		// "Serif/BOLD/40,2/2,0/0".
		String strFontParam = getParameter("font,triming(w/h),resize(+w/+h)");
		if(strFontParam != null){
			stTFontParam = new StringTokenizer(strFontParam,",");
			if(stTFontParam.countTokens() == 3 ){

				//Font部分
				String strFont = stTFontParam.nextToken();

				//TrimingResize部分
				strTriming = stTFontParam.nextToken();	strReSum = stTFontParam.nextToken();

				//Font
				stTItems = new StringTokenizer(strFont,"/");
				// Font is replaced only when all three items are present; otherwise the Serif 10
				// default and its metrics remain.
				if(stTItems.countTokens() == 3){
					strFontMemberName = stTItems.nextToken();
					strFontStyle = stTItems.nextToken();	strFontSize = stTItems.nextToken();
					int itmpFontType = 0;
					int itmpFontSize = 0;
					// Style match ignores case; an unknown word leaves itmpFontType at 0, which
					// equals Font.PLAIN.
					if(strFontStyle.equalsIgnoreCase("PLAIN")){
						itmpFontType = Font.PLAIN;
					}else if( strFontStyle.equalsIgnoreCase("BOLD") ){
						itmpFontType = Font.BOLD;
					}else if( strFontStyle.equalsIgnoreCase("ITALIC") ){
						itmpFontType = Font.ITALIC;
					}else if( strFontStyle.equalsIgnoreCase("BOLDITALIC") ){
						// BOLD (1) and ITALIC (2) are separate bits, so their sum, 3, is the
						// combined style.
						itmpFontType = Font.BOLD+Font.ITALIC;//BOLDITALIC;
					}else{
						System.out.println( sErrCode + "font,triming(w/h),resize(+w/+h) 第１パラメータ第２項が不正です。");
					}
					try
					{
						itmpFontSize = Integer.parseInt( strFontSize );
					}catch(NumberFormatException e)
					{
						// A size that does not parse becomes 15, which differs from the default
						// size of 10.
						itmpFontSize = 15;
						System.out.println( sErrCode + "font,triming(w/h),resize(+w/+h) 第１パラメータ第３項が不正です。");
					}

					font=new Font(strFontMemberName, itmpFontType , itmpFontSize);

					//フォントの大きさの理解用
					getFontMetrics( font ).getLeading();
					// Metrics are recomputed so that later centring and band sizing match the new
					// font.
					iAscent = getFontMetrics( font ).getAscent();							
					iFontHeight = getFontMetrics( font ).getHeight();
					iDescent = getFontMetrics( font ).getDescent();

				}else{
					System.out.println( sErrCode + "font,triming(w/h),resize(+w/+h) 第１パラメータ数が不正です。");
				}

				stTItems = new StringTokenizer(strTriming,"/");
				if(stTItems.countTokens() == 2){
					String sTrimings_w = stTItems.nextToken();	String sTrimings_h = stTItems.nextToken();
					try
					{
						itrimings_w = Integer.parseInt( sTrimings_w );
						// Negative trims clamp to 0; with both at 0 trimingImage may skip Triming
						// altogether.
						if(0 > itrimings_w){ itrimings_w = 0;	}
					}catch(NumberFormatException e)
					{
						itrimings_w = 0;
						System.out.println( sErrCode + "font,triming(w/h),resize(+w/+h) 第２パラメータ第１項が不正です。");
					}

					try
					{
						itrimings_h = Integer.parseInt( sTrimings_h );
						if(0 > itrimings_h){ itrimings_h = 0;	}
					}catch(NumberFormatException e)
					{
						itrimings_h = 0;
						System.out.println( sErrCode + "font,triming(w/h),resize(+w/+h) 第２パラメータ第２項が不正です。");
					}

				}else{
					System.out.println( sErrCode + "font,triming(w/h),resize(+w/+h) 第２パラメータ数が不正です。");
				}

				stTReSum = new StringTokenizer(strReSum,"/");
				if(stTReSum.countTokens() == 2){
					String sTmp1ReSum_w = stTReSum.nextToken();	String sTmp1ReSum_h = stTReSum.nextToken();	
					try
					{
						iReSum_w = Integer.parseInt( sTmp1ReSum_w );

						// The resize delta may be negative, but not below minus the applet width,
						// so width plus delta stays at least 0; with width 200, -200 is kept and
						// -201 resets to 0.
						if( iReSum_w < - getSize().width ){
							iReSum_w = 0;
							System.out.println( sErrCode + "font,triming(w/h),resize(+w/+h) 第３パラメータ第１項が不正です。（アプレットの幅以下にリサイズできません）");
						}

					}catch(NumberFormatException e)
					{
						iReSum_w = 0;
						System.out.println( sErrCode + "font,triming(w/h),resize(+w/+h) 第３パラメータ第１項が不正です。");
					}

					try
					{
						iReSum_h = Integer.parseInt( sTmp1ReSum_h );

						// Same bound for height: the delta is reset to 0 when height plus delta
						// would drop below zero.
						if( iReSum_h < - getSize().height ){
							iReSum_h = 0;
							System.out.println( sErrCode + "font,triming(w/h),resize(+w/+h) 第３パラメータ第２項が不正です。（アプレットの高さ以下にリサイズできません）");
						}

					}catch(NumberFormatException e)
					{
						iReSum_h = 0;
						System.out.println( sErrCode + "font,triming(w/h),resize(+w/+h) 第３パラメータ第２項が不正です。");
					}

				}else{
					System.out.println( sErrCode + "font,triming(w/h),resize(+w/+h) 第３パラメータ数が不正です。");
				}


			}else{
				System.out.println( sErrCode + "font,triming(w/h),resize(+w/+h) パラメータ数が不正です。");
			}
		}else{
			System.out.println( sErrCode + "font,triming(w/h),resize(+w/+h) パラメータがありません。");
		}																					//色グラデーション赤、緑、青とも　と縞模様の本数

		String strStripeType;
		StringTokenizer stTStripeParam,stTRed,stTGreen,stTBlue;
		String strStripeParam;
		String strGradation,strStripeNum;
		String strRedStart,strRedEnd,strGREENStart,strGREENEnd,strBluStart,strBluEnd;
		int iStripeType = 1;
		String strRed,strGreen,strBlue;
		double dRedStart=0,dRedEnd=0,dGreenStart=0,dGreenEnd=0,dBlueStart=0,dBlueEnd=0;
		int iStripeNum=25;
		int iChar = 0;
		int iInView_x = 0;int iInView_y = 0;

		// Expected value: "horizontal|vertical,rs-re/gs-ge/bs-be,count", for example
		// "vertical,0-255/0-0/255-0,25".
		strStripeParam = getParameter("stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes");
		if(strStripeParam != null){
			stTStripeParam = new StringTokenizer(strStripeParam,",");
			if(stTStripeParam.countTokens() == 3 ){
				strStripeType = stTStripeParam.nextToken();	strGradation = stTStripeParam.nextToken();	strStripeNum = stTStripeParam.nextToken();
					//第１パラメータ
					if(strStripeType.equalsIgnoreCase("horizontal") ){
						iStripeType = 1;	//横の縞章
					}else if(strStripeType.equalsIgnoreCase("vertical") ){
						iStripeType = 0;	//縦の縞章
					}else{
						iStripeType = 1;	//不正値、横の縞章
						System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes 第１パラメータが不正です。");
					}
					//第２パラメータ
					if( strGradation != null){
						// The gradation splits on '/' into red, green and blue, and each of those
						// splits on '-' into start and end.
						stTRed = new StringTokenizer(strGradation,"/");
						if(stTRed.countTokens() == 3 ){

							strRed = stTRed.nextToken();		strGreen = stTRed.nextToken();		strBlue = stTRed.nextToken();

							//red
							stTRed = new StringTokenizer(strRed,"-");
							if(stTRed.countTokens() == 2 ){
								strRedStart = stTRed.nextToken();	strRedEnd = stTRed.nextToken();
								try
								{
									dRedStart = Integer.parseInt( strRedStart );
									// A value outside 0..255 is reset to 0 rather than clamped, so
									// 300 gives 0. Channels are held as double so the per-band
									// step can be fractional.
									if( dRedStart < 0 || 255 < dRedStart ){ dRedStart = 0; }
								}catch(NumberFormatException e)
								{
									dRedStart = 0;
									System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes 第２パラメータ第１項－１が不正です。");
								}

								try
								{
									dRedEnd = Integer.parseInt( strRedEnd );
									if( dRedEnd < 0 || 255 < dRedEnd ){ dRedEnd = 0; }
								}catch(NumberFormatException e)
								{
									dRedEnd = 0;
									System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes 第２パラメータ第１項－２が不正です。");
								}

							}else{
									System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes 第２パラメータ第１項数が不正です。");
							}

							//green
							stTGreen = new StringTokenizer(strGreen,"-");
							if(stTGreen.countTokens() == 2 ){
								strGREENStart = stTGreen.nextToken();	strGREENEnd = stTGreen.nextToken();
								try
								{
									dGreenStart = Integer.parseInt( strGREENStart );
									if( dGreenStart < 0 || 255 < dGreenStart ){ dGreenStart = 0; }
								}catch(NumberFormatException e)
								{
									dGreenStart = 0;
									System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes 第２パラメータ第２項－１が不正です。");
								}

								try
								{
									dGreenEnd = Integer.parseInt( strGREENEnd );
									if( dGreenEnd < 0 || 255 < dGreenEnd ){ dGreenEnd = 0; }
								}catch(NumberFormatException e)
								{
									dGreenEnd = 0;
									System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes 第２パラメータ第２項－２が不正です。");
								}

							}else{
									System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes 第２パラメータ第２項数が不正です。");
							}

							//blue
							stTBlue = new StringTokenizer(strBlue,"-");
							if(stTBlue.countTokens() == 2 ){
								strBluStart = stTBlue.nextToken();	strBluEnd = stTBlue.nextToken();

								try
								{
									dBlueStart = Integer.parseInt( strBluStart );
									if( dBlueStart < 0 || 255 < dBlueStart ){ dBlueStart = 0; }
								}catch(NumberFormatException e)
								{
									dBlueStart = 0;
									System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes 第２パラメータ第３項－１が不正です。");
								}

								try
								{
									dBlueEnd = Integer.parseInt( strBluEnd );
									if( dBlueEnd < 0 || 255 < dBlueEnd ){ dBlueEnd = 0; }
								}catch(NumberFormatException e)
								{
									dBlueEnd = 0;
									System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes 第２パラメータ第３項－２が不正です。");
								}

							}else{
									System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes 第２パラメータ第３項数が不正です。");
							}

						}else{
							System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes 第２パラメータ数が不正です。");
						}

					}
					//第３パラメータ
					try
					{
						iStripeNum = Integer.parseInt( strStripeNum );
					}catch(NumberFormatException e)
					{
						iStripeNum = 25;
						System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes 第３パラメータが不正です。");
					}

					// The band count is forced into 1..255, so 0 becomes 1 and 400 becomes 255.
					if( iStripeNum <= 0){
						iStripeNum = 1;
						System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes 第３パラメータが不正です。");
					}else if( 255 < iStripeNum){
						iStripeNum = 255;
						System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes 第３パラメータが不正です。");
					}



			}else{
				System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes パラメータ数が不正です。");
			}

		}else{
			System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes パラメータがありません。");
		}


		
		//太さ、文字間隔、太字の形
		int iBetween = 0;
		int iNormalBold_w = 1;int iNormalBold_h = 1;
		String strBetween;
		int iboldtypex = 1;int iboldtypey = 1;

		String strNormalBold,strBoldParam,strBoldTypePart;
		StringTokenizer stTBoldParam,stTF;
		String strBoldType="",strBoldTypex,strBoldTypey;
		// Expected value: "w/h,between,type/x/y", where type is one of the listed shape words.
		strBoldParam = getParameter("normalbold(w/h),between,boldtype([round,upround,downround,hishigata,uptriangle,downtriangle,runaname,rdnaname]/w/h)");

		if(strBoldParam != null){

			stTBoldParam = new StringTokenizer(strBoldParam,",");
			if(stTBoldParam.countTokens() == 3 ){

				strNormalBold = stTBoldParam.nextToken();	strBetween = stTBoldParam.nextToken();	strBoldTypePart = stTBoldParam.nextToken();

				stTF = new StringTokenizer(strNormalBold,"/");
				if(stTF.countTokens() == 2 ){
					String sNormalBold_w = stTF.nextToken();	String sNormalBold_h = stTF.nextToken();					
					try
					{
						// Adding 1 maps an input of 0 to 1, the value trimingImage treats as no
						// widening; for example "2" becomes 3.
						iNormalBold_w = Integer.parseInt( sNormalBold_w ) +1 ;

						if( iNormalBold_w < 0 ){
							iNormalBold_w = 1;
							System.out.println( sErrCode + "normalbold(w/h),between,boldtype([round,upround,downround,hishigata,uptriangle,downtriangle,runaname,rdnaname]/w/h) 第２パラメータ第１項が不正です。");
						}
					}catch(NumberFormatException e)
					{
						iNormalBold_w = 1;
						System.out.println( sErrCode + "normalbold(w/h),between,boldtype([round,upround,downround,hishigata,uptriangle,downtriangle,runaname,rdnaname]/w/h) 第２パラメータ第１項が不正です。");
					}

					try
					{
						iNormalBold_h = Integer.parseInt( sNormalBold_h )+1;
						if( iNormalBold_h < 0 ){
							iNormalBold_h = 1;
							System.out.println( sErrCode + "normalbold(w/h),between,boldtype([round,upround,downround,hishigata,uptriangle,downtriangle,runaname,rdnaname]/w/h) 第２パラメータ第２項が不正です。");
						}
					}catch(NumberFormatException e)
					{
						iNormalBold_h =1;
						System.out.println( sErrCode + "normalbold(w/h),between,boldtype([round,upround,downround,hishigata,uptriangle,downtriangle,runaname,rdnaname]/w/h) 第２パラメータ第２項が不正です。");
					}

				}else{
					System.out.println( sErrCode + "normalbold(w/h),between,boldtype([round,upround,downround,hishigata,uptriangle,downtriangle,runaname,rdnaname]/w/h) 第２パラメータ数が不正です。");
				}

				try
				{
					// Spacing is the extra pixels after each character. At 0 the text is drawn in
					// one drawString call; above 0 it is drawn one character at a time.
					iBetween = Integer.parseInt(strBetween)  ;	//文字間隔
					if( iBetween < 0 ){
						iBetween = 0;
						System.out.println( sErrCode + "normalbold(w/h),between,boldtype([round,upround,downround,hishigata,uptriangle,downtriangle,runaname,rdnaname]/w/h) 第２パラメータ第１項が不正です。");
					}
				}catch(NumberFormatException e)
				{
					iBetween = 0;
					System.out.println( sErrCode + "normalbold(w/h),between,boldtype([round,upround,downround,hishigata,uptriangle,downtriangle,runaname,rdnaname]/w/h) 第２パラメータ第１項が不正です。");
				}


				stTF = new StringTokenizer(strBoldTypePart,"/");
				if(stTF.countTokens() == 3 ){

					strBoldType = stTF.nextToken();	strBoldTypex = stTF.nextToken();	strBoldTypey = stTF.nextToken();

					// The shape word is only checked here, with every branch body empty; the raw
					// string goes to Triming unchanged whether it matched or not, and stays ""
					// when this part is missing.
					if(strBoldType.equalsIgnoreCase("round") );
					else if( strBoldType.equalsIgnoreCase("upround") );	
					else if( strBoldType.equalsIgnoreCase("downround") );
					else if( strBoldType.equalsIgnoreCase("hishigata") );
					else if( strBoldType.equalsIgnoreCase("uptriangle") );
					else if( strBoldType.equalsIgnoreCase("downtriangle") );
					else if( strBoldType.equalsIgnoreCase("runaname") );
					else if( strBoldType.equalsIgnoreCase("rdnaname") );
					else{
						System.out.println( sErrCode + "normalbold(w/h),between,boldtype([round,upround,downround,hishigata,uptriangle,downtriangle,runaname,rdnaname]/w/h) 第３パラメータ第１項が不正です。");
					}

					try
					{
						// Also offset by 1 like the normal bold sizes, but with no lower bound
						// check.
						iboldtypex = Integer.parseInt( strBoldTypex)+1 ;
					}catch(NumberFormatException e)
					{
						iboldtypex =1;
						System.out.println( sErrCode + "normalbold(w/h),between,boldtype([round,upround,downround,hishigata,uptriangle,downtriangle,runaname,rdnaname]/w/h) 第３パラメータ第２項が不正です。");
					}

					try
					{
						iboldtypey = Integer.parseInt( strBoldTypey)+1 ;
					}catch(NumberFormatException e)
					{
						iboldtypey = 1;
						System.out.println( sErrCode + "normalbold(w/h),between,boldtype([round,upround,downround,hishigata,uptriangle,downtriangle,runaname,rdnaname]/w/h) 第３パラメータ第３項が不正です。");
					}


				}else{
					System.out.println( sErrCode + "normalbold(w/h),between,boldtype([round,upround,downround,hishigata,uptriangle,downtriangle,runaname,rdnaname]/w/h) 第３パラメータ数が不正です。");
				}


			}else{
				System.out.println( sErrCode + "normalbold(w/h),between,boldtype([round,upround,downround,hishigata,uptriangle,downtriangle,runaname,rdnaname]/w/h) パラメータ数が不正です。");
			}

		}else{
			System.out.println( sErrCode + "normalbold(w/h),between,boldtype([round,upround,downround,hishigata,uptriangle,downtriangle,runaname,rdnaname]/w/h) パラメータがありません。");
		}


		//フリーペン
		int ilongest = 0;
		// Probes freepen1, freepen2, … until the first missing name. The counter overshoots by
		// one, hence the decrement; with freepen1 and freepen2 set it probes 1, 2 and 3 and ends
		// at 2. A gap in the numbering stops the scan.
		int iFreepenCount = 0;
		int iFreepen;
		String[] strFreepen;
		do{
			iFreepenCount++;
		}while(getParameter("freepen"+iFreepenCount) != null);
		iFreepenCount--;
		// Index of the last freepen, added to the band image height; with no freepen parameters it
		// is -1.
		int iFreepenLast = iFreepenCount - 1;

		if(iFreepenCount > 0){
			strFreepen = new String[iFreepenCount];
			for( iFreepen = 0;iFreepen < iFreepenCount ; iFreepen++){
				strFreepen[iFreepen] = getParameter("freepen"+(iFreepen+1));
				// ilongest holds the longest freepen length minus 1 and widens the band image and
				// its x offset.
				if(ilongest < strFreepen[iFreepen].length()-1){ ilongest = strFreepen[iFreepen].length()-1; }
			}
		}else{
			// With no freepen the single one-character "*" entry is used, and that shape is one of
			// the conditions that lets trimingImage skip Triming.
			strFreepen = new String[1];
			strFreepen[0] = "*";
			ilongest =0;
			System.out.println( sErrCode + "freepen パラメータがありません。");
		}


		//  文字の外枠を縁取ります。複数枠可能！！
		int iFrame;
		StringTokenizer stTFrame;
		int iFrameCount =0;
		String strFrame,strFrame3D,strOutFrame,strFrameParam,strLeftupColor,strRightdownColor,strFrameWid,strOutFrameColor,strOutFrameWid;
		// Frame parameters are counted the same way: the name with a 1-based index appended,
		// stopping at the first missing index.
		do{
			iFrameCount++;
		}while(getParameter("frame(leftup3dcolor-rightdown3dcolor-size,outframecolor-size)"+iFrameCount) != null);
		iFrameCount--;

		// Arrays have one slot per counted frame and are zero-length when none exist; a slot is
		// set only when its sub-part has the right item count, otherwise colours stay null and
		// widths stay 0.
		Color[] colFrame3DLeftupColor = new Color[iFrameCount];
		Color[] colFrame3DRightdownColor = new Color[iFrameCount];
		Color[] colFrameOutColor = new Color[iFrameCount];
		int[] iframelineWid = new int[iFrameCount];int[] iOutFrameWid = new int[iFrameCount];

		if(iFrameCount > 0){

			strFrameParam="frame(leftup3dcolor-rightdown3dcolor-size,outframecolor-size)";
			for(iFrame = 0; iFrame < iFrameCount;iFrame++ ){

				// Each frame value is "leftuphex-rightdownhex-width,outerhex-width".
				strFrame = getParameter(strFrameParam+(iFrame+1));
				stTFrame = new StringTokenizer(strFrame,",");


				if(stTFrame.countTokens() == 2){

					strFrame3D = stTFrame.nextToken();							    	strOutFrame = stTFrame.nextToken();


					stTFrame = new StringTokenizer(strFrame3D,"-");
					if(stTFrame.countTokens() == 3 ){
						strLeftupColor = stTFrame.nextToken();	strRightdownColor = stTFrame.nextToken();
						strFrameWid = stTFrame.nextToken();

						try
						{
							// Frame colours use the same radix-16 RGB parse as the background; a
							// bad value becomes black.
							colFrame3DLeftupColor[iFrame] = new Color( Integer.parseInt( strLeftupColor, 16 ) );
						}catch(NumberFormatException e)
						{
							colFrame3DLeftupColor[iFrame] = Color.black;
							System.out.println( sErrCode + strFrameParam + (iFrame+1) + " 第１パラメータ 第２項が不正です。");
						}

						try
						{
							colFrame3DRightdownColor[iFrame] = new Color( Integer.parseInt( strRightdownColor, 16 ) );
						}catch(NumberFormatException e)
						{
							colFrame3DRightdownColor[iFrame] = Color.black;
							System.out.println( sErrCode + strFrameParam + (iFrame+1) + " 第１パラメータ 第３項が不正です。");
						}

						try
						{
							iframelineWid[iFrame] = Integer.parseInt( strFrameWid );
						}catch(NumberFormatException e)
						{
							iframelineWid[iFrame] = 0;
							System.out.println( sErrCode + strFrameParam + (iFrame+1) + " 第１パラメータ 第２項が不正です。");
						}

					}else{
						System.out.println( sErrCode + strFrameParam + (iFrame+1) + " 第１パラメータ 項数が不正です。");
					}



					stTFrame = new StringTokenizer(strOutFrame,"-");
					if(stTFrame.countTokens() == 2 ){
						strOutFrameColor = stTFrame.nextToken();	strOutFrameWid = stTFrame.nextToken();

						try
						{
							colFrameOutColor[iFrame] = new Color( Integer.parseInt( strOutFrameColor, 16 ) );
						}catch(NumberFormatException e)
						{
							colFrameOutColor[iFrame] = Color.black;
							System.out.println( sErrCode + strFrameParam + (iFrame+1) + " 第２パラメータ 第１項が不正です。");
						}

						try
						{
							iOutFrameWid[iFrame] = Integer.parseInt( strOutFrameWid );
						}catch(NumberFormatException e)
						{
							iOutFrameWid[iFrame] = 0;
							System.out.println( sErrCode + strFrameParam + (iFrame+1) + " 第２パラメータ 第２項が不正です。");
						}
					}else{
						System.out.println( sErrCode + strFrameParam + (iFrame+1) + " 第２パラメータ 項数が不正です。");
					}

				}else{
					System.out.println( sErrCode + strFrameParam + (iFrame+1) + " パラメータ数が不正です。");
				}
	
			}


		}else{
			System.out.println( sErrCode + "frame(leftup3dcolor-rightdown3dcolor-size,outframecolor-size) パラメータがありません。");
		}


		// 上下左右の線の種類と最大幅
		String strLineType,strTopSize,strLine,strLineSize,strLeftSize;
		StringTokenizer stTLine;
		int iTopSize=0,iLeftSize=0,iRightSize=0,iBottomSize=0;
		String sTopType="sin",sLeftType="sin",sRightType="sin",sBottomType="sin";
		// The four edge parameters share the form "type/maxsize". The type is sin, centerstraight
		// or straight, defaulting to sin with size 0; an unknown type keeps sin.
		String strTopline = getParameter("topline([sin,centerstraight,straight]/maxsize)");
		String sStraightcenter = "centerstraight";
		if(strTopline != null){
			stTLine = new StringTokenizer(strTopline,"/");
			if(stTLine.countTokens() == 2){
				strLineType = stTLine.nextToken();	strTopSize = stTLine.nextToken();

				if(strLineType.equalsIgnoreCase("sin") ){
					sTopType = "sin";
				}else if(strLineType.equalsIgnoreCase(sStraightcenter) ){
					sTopType = sStraightcenter;
				}else if(strLineType.equalsIgnoreCase("straight") ){
					sTopType = "straight";
				}else{
					System.out.println( sErrCode + "topline([sin,centerstraight,straight]/maxsize) パラメータ 第１項が不正です。");
				}

				try
				{
					iTopSize = Integer.parseInt( strTopSize );
				}catch(NumberFormatException e)
				{
					iTopSize = 0;
					System.out.println( sErrCode + "topline([sin,centerstraight,straight]/maxsize) パラメータ 第２項が不正です。");
				}
			}else{
				System.out.println( sErrCode + "topline([sin,centerstraight,straight]/maxsize) パラメータ項数が不正です。");
			}

		}else{
			System.out.println( sErrCode + "topline([sin,centerstraight,straight]/maxsize) パラメータがありません。");
		}


		strLine = getParameter("bottomline([sin,centerstraight,straight]/maxsize)");
		if(strLine != null){
			stTLine = new StringTokenizer(strLine,"/");
			if(stTLine.countTokens() == 2){
				strLineType = stTLine.nextToken();	strLineSize = stTLine.nextToken();

				if(strLineType.equalsIgnoreCase("sin") ){
					sBottomType = "sin";
				}else if(strLineType.equalsIgnoreCase(sStraightcenter) ){
					sBottomType = sStraightcenter;
				}else if(strLineType.equalsIgnoreCase("straight") ){
					sBottomType = "straight";
				}else{
					System.out.println( sErrCode + "bottomline([sin,centerstraight,straight]/maxsize) パラメータ 第１項が不正です。");
				}

				try
				{
					iBottomSize = Integer.parseInt( strLineSize );
				}catch(NumberFormatException e)
				{
					iBottomSize = 0;
					System.out.println( sErrCode + "bottomline([sin,centerstraight,straight]/maxsize) パラメータ 第２項が不正です。");
				}
			}else{
				System.out.println( sErrCode + "bottomline([sin,centerstraight,straight]/maxsize) パラメータ項数が不正です。");
			}

		}else{
			System.out.println( sErrCode + "bottomline([sin,centerstraight,straight]/maxsize) パラメータがありません。");
		}


		strLine = getParameter("rightline([sin,centerstraight,straight]/maxsize)");
		if(strLine != null){
			stTLine = new StringTokenizer(strLine,"/");
			if(stTLine.countTokens() == 2){
				strLineType = stTLine.nextToken();	strLineSize = stTLine.nextToken();
				if(strLineType.equalsIgnoreCase("sin") ){
					sRightType = "sin";
				}else if(strLineType.equalsIgnoreCase(sStraightcenter) ){
					sRightType = sStraightcenter;
				}else if(strLineType.equalsIgnoreCase("straight") ){
					sRightType = "straight";
				}else{
					System.out.println( sErrCode + "rightline([sin,centerstraight,straight]/maxsize) パラメータ 第１項が不正です。");
				}

				try
				{
					iRightSize = Integer.parseInt( strLineSize );
				}catch(NumberFormatException e)
				{
					iRightSize = 0;
					System.out.println( sErrCode + "rightline([sin,centerstraight,straight]/maxsize) パラメータ 第２項が不正です。");
				}
			}else{
				System.out.println( sErrCode + "rightline([sin,centerstraight,straight]/maxsize) パラメータ項数が不正です。");
			}

		}else{
			System.out.println( sErrCode + "rightline([sin,centerstraight,straight]/maxsize) パラメータがありません。");
		}


		strLine = getParameter("leftline([sin,centerstraight,straight]/maxsize)");
		if(strLine != null){
			stTLine = new StringTokenizer(strLine,"/");
			if(stTLine.countTokens() == 2){
				strLineType = stTLine.nextToken();	strLeftSize = stTLine.nextToken();
				if(strLineType.equalsIgnoreCase("sin") ){
					sLeftType = "sin";
				}else if(strLineType.equalsIgnoreCase(sStraightcenter) ){
					sLeftType = sStraightcenter;
				}else if(strLineType.equalsIgnoreCase("straight") ){
					sLeftType = "straight";
				}else{
					System.out.println( sErrCode + "leftline([sin,centerstraight,straight]/maxsize) パラメータ 第１項が不正です。");
				}

				try
				{
					iLeftSize = Integer.parseInt( strLeftSize );
				}catch(NumberFormatException e)
				{
					iLeftSize = 0;
					System.out.println( sErrCode + "leftline([sin,centerstraight,straight]/maxsize) パラメータ 第２項が不正です。");
				}
			}else{
				System.out.println( sErrCode + "leftline([sin,centerstraight,straight]/maxsize) パラメータ項数が不正です。");
			}

		}else{
			System.out.println( sErrCode + "leftline([sin,centerstraight,straight]/maxsize) パラメータがありません。");
		}


		//丸め弧の度　左右
		int iAngle_w,iAngle_h;
		double dAngle_w = 0;double dAngle_h = 0;
		String strAngle,strAngle_w,strAngle_h;
		StringTokenizer stTAngle;
		// Degrees are converted to radians for ThreedRound, so 90 gives π/2, about 1.5708; a bad
		// item leaves 0.
		strAngle = getParameter("3droundkakudo(w/h)");
		if(strAngle != null){
			stTAngle = new StringTokenizer(strAngle,"/");
			if(stTAngle.countTokens() == 2){
				strAngle_w = stTAngle.nextToken();	strAngle_h = stTAngle.nextToken();

				try
				{
					iAngle_w = Integer.parseInt( strAngle_w );	//度をラジアンに
					dAngle_w = iAngle_w / 180.0  * Math.PI;
				}catch(NumberFormatException e)
				{
					dAngle_w = 0;
					System.out.println( sErrCode + "3droundkakudo(w/h) パラメータ 第１項が不正です。");
				}

				try
				{
					iAngle_h = Integer.parseInt( strAngle_h );	//度をラジアンに
					dAngle_h = iAngle_h / 180.0 * Math.PI;
				}catch(NumberFormatException e)
				{
					dAngle_h = 0;
					System.out.println( sErrCode + "3droundkakudo(w/h) パラメータ 第２項が不正です。");
				}

			}else{
				System.out.println( sErrCode + "3droundkakudo(w/h) パラメータ項数が不正です。");
			}

		}else{
			System.out.println( sErrCode + "3droundkakudo(w/h) パラメータがありません。");
		}

		String strMessage;
		strMessage = getParameter("message");
		if(strMessage != null){
			// With spacing, the width is the sum of each charWidth plus the gap, minus the
			// trailing gap. Three characters 10 wide with gap 2 give 36 − 2 = 34, matching how
			// trimingImage steps each character.
			if(iBetween >0){
				iInView_x = 0;
				char[] charMessage = new char[strMessage.length()];
				strMessage.getChars(0, strMessage.length(),charMessage,0);
				for(iChar=0; iChar<strMessage.length() ;iChar++){
					iInView_x = iInView_x + getFontMetrics( font ).charWidth(charMessage[iChar] ) + iBetween;
				}
				iMessageWidth = iInView_x - iBetween;
				// Centring: x = (appletWidth − messageWidth)/2, so width 200 and message width 34
				// give 83. The baseline y is ascent plus half the spare height, which centres the
				// glyph box vertically.
				iInView_x = ( getSize().width - iMessageWidth ) / 2 ;	//中央寄せ
				iInView_y = iAscent + ( getSize().height - iFontHeight ) / 2 ;

			}else{
				iMessageWidth = getFontMetrics( font ).stringWidth(strMessage);
				iInView_x = ( getSize().width - iMessageWidth ) / 2 ;	//中央寄せ
				iInView_y = iAscent + ( getSize().height - iFontHeight ) / 2 ;
			}
		}else{
			System.out.println( sErrCode + "message パラメータがありません。");
		}



		// Created before the try block, so ScrImage exists for paint even if a later step throws.
		ScrImage = createImage( getSize().width , getSize().height );
		ScrGC = ScrImage.getGraphics();
		Image ifontimage;


		try
		{

			// トリムイング
			ifontimage = trimingImage(strMessage,font,iInView_x,iInView_y,iBetween,iReSum_w,iReSum_h,itrimings_w,itrimings_h,iNormalBold_w,iNormalBold_h,strBoldType,iboldtypex,iboldtypey,strFreepen);

			Image i2;

			// 表示位置を変えたい場合の位置調整イメージ
			i2 = createImage( getSize().width , getSize().height );
			// With no offset, the trimmed image is reused as is; otherwise it is copied onto a
			// fresh white canvas shifted by pos_x and pos_y.
			if( pos_x== 0 && pos_y == 0){
				i2  = ifontimage;
			}else{
				Graphics g2 = i2.getGraphics();
				g2.setColor( Color.white );
				g2.fillRect( 0,0,getSize().width,getSize().height );
				g2.drawImage( ifontimage, pos_x, pos_y,this );	//背景白とフォントを合成する
			}

			// 歪曲
			Figure figure = new Figure(this);
			// Distorts the positioned text using the edge types and maximum sizes from the four
			// line parameters.
			Image idistortion = figure.figureImage( i2, sTopType,sBottomType,sRightType,sLeftType,iTopSize,iBottomSize,iRightSize,iLeftSize );

			// 浮き出しと縁取り
			Image iemboss;
			// May return null (no frames and no positive shadow offset), in which case the final
			// canvas shows only background plus stripes.
			iemboss = embossImage(idistortion,bgcolor,shadowcolor,shadow_x,shadow_y,colFrameOutColor,iOutFrameWid,colFrame3DLeftupColor,colFrame3DRightdownColor,iframelineWid);

			// 歪曲した文字の画素を取ります
			Image iStripeFont = createImage( getSize().width , getSize().height );
			// The grabber is attached before anything is drawn, but grabPixels runs only after the
			// white fill and the distorted text are drawn in. It then yields default-model ARGB
			// ints, row-major at index y*width+x.
			int[] pixelsStripeFont = new int[getSize().width * getSize().height];
			PixelGrabber pgStripeFont = new PixelGrabber( iStripeFont, 0, 0, getSize().width, getSize().height, pixelsStripeFont, 0, getSize().width );

			Graphics gStripeFont = iStripeFont.getGraphics();
			gStripeFont.setColor( Color.white );
			gStripeFont.fillRect( 0,0,getSize().width,getSize().height );
			gStripeFont.drawImage(idistortion, 0, 0, this);
			pgStripeFont.grabPixels();

			// リサイズの倍率
			float fReSum_y;
			float fReSum_x;
			// Resize scale factors; height 100 with iReSum_h 20 gives 1.2, and with no resize both
			// are 1.0.
			fReSum_y = (float)(getSize().height + iReSum_h ) / getSize().height;
			fReSum_x = (float)(getSize().width + iReSum_w ) / getSize().width;

			// ストライプ画像の大きさと位置のずれ
			int iStripeImage_w = (int)((iMessageWidth + iFontHeight + iBetween * (strMessage.length() - 1) - itrimings_w + iNormalBold_w + iboldtypex + ilongest) * fReSum_x);
			int iStripeImage_h = (int)((iAscent + iDescent - itrimings_h + iNormalBold_h + iboldtypey + iFreepenLast + 3) * fReSum_y + 1.0F) + 1 + 1;
			// Position of the text origin inside the band image; it is subtracted at the drawImage
			// below so the bands line up with the letters.
			int iStripeImage_x = (int)((-itrimings_w/2 + iNormalBold_w/2 + iboldtypex/2 + ilongest/2 + 2) * fReSum_x) + 1;
			int iStripeImage_y = (int)((iAscent - itrimings_h/2 + iNormalBold_h/2 + iboldtypey/2 + iFreepenLast/2 + 2) * fReSum_y) + 1;
			i2 = createImage(iStripeImage_w,iStripeImage_h);
			Graphics g2 = i2.getGraphics();

			//ストライプ
			int ix,iy,iwx,iwy;

			// Band size is a ceiling division, so the bands cover the whole image: width 203 with
			// 25 stripes gives 203/25 = 8 with remainder 3, so 9.
			iwx = iStripeImage_w % iStripeNum == 0 ?	iStripeImage_w/iStripeNum : iStripeImage_w/iStripeNum + 1;
			iwy = iStripeImage_h % iStripeNum == 0 ?	iStripeImage_h/iStripeNum : iStripeImage_h/iStripeNum + 1;

			if( iStripeType == 0 ){	//縦縞
					// Steps divide by count − 4 because the first two and last two bands are solid
					// start and end colours. For red 0→250 over 25 bands the step is 250/21 ≈
					// 11.9, and band i of the loop gets (int)(i*11.9).
					double dRedStep = (dRedEnd - dRedStart) / (iStripeNum-4);
					double dGreenStep = (dGreenEnd - dGreenStart) / (iStripeNum-4);
					double dBlueStep = (dBlueEnd - dBlueStart) / (iStripeNum-4);
					g2.setColor( new Color((int)dRedStart,(int)dGreenStart,(int)dBlueStart) );
					// The two leading fills run to the full image width; each later fill paints
					// over their right part, so this drawing order produces the bands.
					g2.fill3DRect(0 * iwx,0,iStripeImage_w,iStripeImage_h,true);
					g2.fill3DRect(1 * iwx,0,iStripeImage_w,iStripeImage_h,true);
					// Translating by two bands makes loop index 0 land on the third band. It is
					// undone before the end-colour bands, which use absolute positions count−2 and
					// count−1.
					g2.translate(2 * iwx,0);
					for(int iStripe = 0; iStripe < (iStripeNum-4);iStripe++ ){
						g2.setColor( new Color((int)(dRedStart+iStripe*dRedStep),(int)(dGreenStart+iStripe*dGreenStep),(int)(dBlueStart+iStripe*dBlueStep) ) );
						g2.fill3DRect(iStripe * iwx,0,iwx,iStripeImage_h,true);
					}
					g2.translate(- 2 * iwx,0);
					g2.setColor( new Color((int)dRedEnd,(int)dGreenEnd,(int)dBlueEnd) );
					g2.fill3DRect((iStripeNum-2)* iwx,0,iStripeImage_w,iStripeImage_h,true);
					g2.fill3DRect((iStripeNum-1)* iwx,0,iStripeImage_w,iStripeImage_h,true);
			}else{	//横縞
					double dRedStep = (dRedEnd - dRedStart) / (iStripeNum-4);
					double dGreenStep = (dGreenEnd - dGreenStart) / (iStripeNum-4);
					double dBlueStep = (dBlueEnd - dBlueStart) / (iStripeNum-4);
					g2.setColor( new Color((int)dRedStart,(int)dGreenStart,(int)dBlueStart) );
					// The horizontal case mirrors the vertical one, but every band here is exactly
					// iwy tall, including the leading and trailing ones.
					g2.fill3DRect(0,0 * iwy,iStripeImage_w,iwy,true);
					g2.fill3DRect(0,1 * iwy,iStripeImage_w,iwy,true);
					g2.translate(0,2 * iwy);
					for(int iStripe = 0;iStripe < (iStripeNum-4);iStripe++ ){	
						g2.setColor( new Color((int)(dRedStart+iStripe*dRedStep),(int)(dGreenStart+iStripe*dGreenStep),(int)(dBlueStart+iStripe*dBlueStep) ) );
						g2.fill3DRect(0,iStripe * iwy,iStripeImage_w,iwy,true);
					}

					g2.translate(0,-2 * iwy);
					g2.setColor( new Color((int)dRedEnd,(int)dGreenEnd,(int)dBlueEnd) );
					g2.fill3DRect(0,(iStripeNum-2)* iwy,iStripeImage_w,iwy,true);
					g2.fill3DRect(0,(iStripeNum-1)* iwy,iStripeImage_w,iwy,true);
			}


				// Places the band image on a background-coloured canvas at the text's screen
				// position, including the pos shift.
				ifontimage = createImage( getSize().width , getSize().height );
				g2 = ifontimage.getGraphics();
				g2.setColor(bgcolor);
				g2.fillRect(0,0,getSize().width,getSize().height);

				g2.drawImage( i2, ( iInView_x - iStripeImage_x + pos_x ), iInView_y - iStripeImage_y + pos_y,this);

				// ストライプも文字と同じく歪曲します
				Image iStripeFigure;
				// Warps the bands with the same Figure settings so the stripes follow the
				// distorted letters.
				iStripeFigure = figure.figureImage( ifontimage, sTopType,sBottomType,sRightType,sLeftType,iTopSize,iBottomSize,iRightSize,iLeftSize );

				int[] pixelsStripe = new int[getSize().width * getSize().height];
				PixelGrabber pgStripe = new PixelGrabber( iStripeFigure, 0, 0, getSize().width, getSize().height, pixelsStripe, 0, getSize().width );
				pgStripe.grabPixels();

				ifontimage= createImage( getSize().width , getSize().height );
				g2 = ifontimage.getGraphics();
				g2.setColor(bgcolor);
				g2.fillRect(0,0,getSize().width,getSize().height);

				// Final canvas: background fill first, then the emboss/frame image when there is
				// one.
				if(iemboss!=null){
						g2.drawImage( iemboss,0,0,this );
				}


				//黒い文字の画素だけストライプの色で塗ります
				for(iy = 0;iy < getSize().height;iy ++){
					for(ix = 0;ix < getSize().width;ix ++){
							// Only pixels that are exactly opaque black (255<<24, i.e. 0xFF000000)
							// in the grabbed distorted text take the stripe colour at the same
							// position. All other pixels keep the background or the emboss layer,
							// and a zero-length drawLine sets one pixel.
							if( pixelsStripeFont[iy * getSize().width + ix] == (255<<24) ){
								g2.setColor( new Color( pixelsStripe[iy * getSize().width + ix] ) );
								g2.drawLine(ix,iy,ix,iy);
							}

					}
				}	

				// Last step: the striped canvas goes through ThreedRound with the radian angles,
				// and the result is drawn into ScrImage.
				ThreedRound round3d = new ThreedRound(this);
				ScrGC.drawImage( round3d.threedRoundImage( ifontimage,dAngle_w,dAngle_h),0,0,this);



		}catch(Exception e){}

	}

	public void paint(Graphics g){
		// Draws only when both fields are set; there is no fallback drawing otherwise.
		if( ScrImage != null && ScrGC != null){
			g.drawImage( ScrImage,0,0,this );
		}
	}


/*トリムイングアルゴリズム*/
	private Image trimingImage(String strMessage,Font font,int iInView_x,int iInView_y,int iBetween,int iReSum_w,int iReSum_h,int itrimings_w,int itrimings_h,int iNormalBold_w,int iNormalBold_h,String strBoldType,int iboldtypex,int iboldtypey,String[] strFreepen){
		// Text canvas the size of the applet: white background with black glyphs at the given
		// baseline position.
		Image ifontimage;
		ifontimage = createImage( getSize().width , getSize().height );
		Graphics g2 = ifontimage.getGraphics();
		//背景　白
		g2.setColor( Color.white );
		g2.fillRect( 0,0,getSize().width,getSize().height );

		//黒色
		g2.setFont(font);
		g2.setColor(Color.black);

		// Spacing 0 uses one drawString; otherwise each character is drawn at an x offset that
		// grows by charWidth plus spacing, the same sum init used to measure the message.
		if(iBetween == 0){
			g2.drawString(strMessage,iInView_x,iInView_y);
		}else{
			//文字間隔を空けて１文字ずつ描く
			char[] charMessage = new char[strMessage.length()];
			strMessage.getChars(0, strMessage.length(),charMessage,0);
			int iOffset_x = 0;
			for(int iChar=0; iChar<strMessage.length() ;iChar++){
				g2.drawChars(charMessage, iChar, 1, iInView_x+iOffset_x, iInView_y );// ズラシ
				iOffset_x = iOffset_x + getFontMetrics( font ).charWidth(charMessage[iChar] ) + iBetween;
			}
		}


		// リサイズ
		if(iReSum_w!=0 || iReSum_h!=0){

			// Scales the whole canvas into an image of width+dw by height+dh, then draws it back
			// onto the cleared canvas shifted by −dw/2 and −dh/2 so it stays centred. With width
			// 200 and dw 40 the copy is 240 wide, drawn at x −20, which crops 20 pixels on each
			// side.
			Image i2 = createImage( getSize().width + iReSum_w , getSize().height + iReSum_h);
			i2.getGraphics().drawImage(ifontimage, 0, 0,getSize().width + iReSum_w , getSize().height+iReSum_h,0, 0, getSize().width, getSize().height,Color.white,this);

			//背景　白
			g2.setColor( Color.white );
			g2.fillRect( 0,0,getSize().width,getSize().height );
			g2.drawImage(i2,- iReSum_w/2,- iReSum_h/2 ,this);	

		}

		Image itrimingimage;
		// Triming is skipped only when nothing asks for it: no trims, both widenings and both
		// shape sizes at most 1, and exactly one freepen that is one character long.
		if( itrimings_w <=  0 && itrimings_h <= 0 && iNormalBold_w <=  1 && iNormalBold_h <= 1 && iboldtypex <=  1 && iboldtypey <= 1 && strFreepen.length == 1 && strFreepen[0].length() ==1 ){
			//Trimingしない
			itrimingimage = ifontimage; 
		}else{
			Triming triming = new Triming(this);
			itrimingimage = triming.trimingImage(ifontimage,itrimings_w,itrimings_h,iNormalBold_w,iNormalBold_h,strBoldType,iboldtypex,iboldtypey,strFreepen);
		}

		return itrimingimage;

	}


	//浮き出しと縁取り
	private Image embossImage(Image ifontimage,Color bgcolor,Color shadowcolor,int shadow_x,int shadow_y,Color[] colFrameOutColor,int[] iOutFrameWid,Color[] colFrame3DLeftupColor,Color[] colFrame3DRightdownColor,int[] iframelineWid){

		//枠と影に使われていない色を探します
		Color colFilterBg,colFilterFont;
		// Searches for two marker colours unused by frames and shadow. Starting from white,
		// darker() is applied until no match remains; since darker scales each channel by 0.7,
		// white goes 255 → 178 → 124.
		colFilterBg = Color.white;

		boolean checkColor = false;
		while(! checkColor){
				checkColor = true;
				for(int iFrame=0 ; iFrame< colFrameOutColor.length ; iFrame++){
					// The else-if chain means one match per frame is enough to force another
					// darkening pass.
					if( colFrameOutColor[iFrame].equals(colFilterBg) ){
						checkColor = false;
					}else if( colFrame3DLeftupColor[iFrame].equals(colFilterBg) ){
						checkColor = false;
					}else if( colFrame3DRightdownColor[iFrame].equals(colFilterBg) ){
						checkColor = false;
					}
				}
				if( shadowcolor.equals(colFilterBg) ){
					checkColor = false;
				}

				if( !checkColor ){
					colFilterBg = colFilterBg.darker();
				}
		}

		// The font marker starts one step darker than the background marker and must also differ
		// from it, so the two markers never coincide.
		colFilterFont = colFilterBg.darker();
		checkColor = false;
		while(! checkColor){
				checkColor = true;
				for(int iFrame=0 ; iFrame< colFrameOutColor.length ; iFrame++){
					if( colFrameOutColor[iFrame].equals(colFilterFont) ){
						checkColor = false;	
					}else if( colFrame3DLeftupColor[iFrame].equals(colFilterFont) ){
						checkColor = false;
					}else if( colFrame3DRightdownColor[iFrame].equals(colFilterFont) ){
						checkColor = false;
					}
				}
				if( shadowcolor.equals(colFilterFont) ){
					checkColor = false;
				}else if( colFilterBg.equals(colFilterFont) ){
					checkColor = false;
				}

				if( !checkColor ){
					colFilterFont = colFilterFont.darker();
				}
		}

		//白を colFilterBg に、黒を colFilterFont に置き換えます
		TwoColorChangeFilter filter;
		filter = new TwoColorChangeFilter(255,255,255,colFilterBg.getRed(),colFilterBg.getGreen(),colFilterBg.getBlue(),0,0,0,colFilterFont.getRed(),colFilterFont.getGreen(),colFilterFont.getBlue());
		Image ifilterimage;
		// FilteredImageSource applies the filter to pixels produced from the distorted text, whose
		// white and black were the only colours drawn by this pipeline.
		ifilterimage = createImage(new FilteredImageSource(ifontimage.getSource(), filter));

		// Returns null when there are no frames and neither shadow offset is positive; the
		// filtered image is built before this check in either case.
		if(colFrameOutColor.length <= 0 && shadow_x <= 0 && shadow_y <= 0){
			return null;
		}else{
			ThreeDFrame frame3d = new ThreeDFrame(this);
			// ThreeDFrame receives the filtered image together with both marker colours, so it can
			// tell background from glyph pixels; init draws its result beneath the striped pixels.
			return frame3d.makeFrame(ifilterimage, bgcolor,colFilterBg,colFilterFont,shadowcolor,shadow_x,shadow_y,colFrameOutColor,iOutFrameWid,colFrame3DLeftupColor,colFrame3DRightdownColor,iframelineWid);
		}
	}


}
