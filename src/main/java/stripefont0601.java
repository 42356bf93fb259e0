import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.FilteredImageSource;
import java.awt.image.PixelGrabber;
import java.util.StringTokenizer;

public class stripefont0601 extends Applet {

	private Image ScrImage;
	private Graphics ScrGC;

	public void init() {

		String sErrCode = "stripefont0601 : ";

		Color bgcolor = Color.white;
		Color shadowcolor = Color.gray;
		int shadow_x = 0;int shadow_y = 0;
		int pos_x = 0;int pos_y = 0;
		String strBackgWhiteShadowGraychadow_xyShadow_xy, strBg, strShadowcolorAndshadow_xyshadow_y, strPos_xy, strshadowcolor, strshadow_x, strshadow_y, strpos_x, strpos_y; // bg,shadowcolor(color/x/y),pos(x/y)
		StringTokenizer stTBsSpR,stTBsSpR2,stTBsSpR3; // bg,shadowcolor(color/x/y),pos(x/y)

		strBackgWhiteShadowGraychadow_xyShadow_xy = getParameter("bg,shadowcolor(color/x/y),pos(x/y)");

		if(strBackgWhiteShadowGraychadow_xyShadow_xy != null){
			stTBsSpR = new StringTokenizer(strBackgWhiteShadowGraychadow_xyShadow_xy,",");

			if(stTBsSpR.countTokens() == 3 ){
				strBg = stTBsSpR.nextToken();	strShadowcolorAndshadow_xyshadow_y = stTBsSpR.nextToken();	strPos_xy = stTBsSpR.nextToken();

				try
				{
					bgcolor = new Color( Integer.parseInt( strBg, 16 ) );	//背景色
				}catch(NumberFormatException e)
				{
					bgcolor = new Color(255,255,255);
					System.out.println( sErrCode + "bg,shadowcolor(color/x/y),pos(x/y) 第１パラメータが不正です。");
				}

				//shadow
				stTBsSpR2 = new StringTokenizer(strShadowcolorAndshadow_xyshadow_y,"/");
				if(stTBsSpR2.countTokens() == 3 ){
					strshadowcolor = stTBsSpR2.nextToken();	strshadow_x = stTBsSpR2.nextToken();	strshadow_y = stTBsSpR2.nextToken();

					try
					{
						shadowcolor = new Color( Integer.parseInt( strshadowcolor, 16 ) );	//陰色
					}catch(NumberFormatException e)
					{
						shadowcolor = new Color(255,255,255);
						System.out.println( sErrCode + "bg,shadowcolor(color/x/y),pos(x/y) 第２パラメータ１項が不正です。");
					}

					try
					{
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
				stTBsSpR3 = new StringTokenizer(strPos_xy,"/");
				if(stTBsSpR3.countTokens() == 2 ){
					strpos_x = stTBsSpR3.nextToken();	strpos_y = stTBsSpR3.nextToken();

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

		int iAscent = getFontMetrics( font ).getAscent();				//ベースラインの上
		int iFontHeight = getFontMetrics( font ).getHeight();			//フォントの高さ
		int iNaganeFromBase = getFontMetrics( font ).getDescent();		//ベースラインから下の高さ
		int iwidthsyosuj = 0;			//文字列の幅
		String strFontMemberName,strFontStyle,strFontSize;
		StringTokenizer stTFontsSpR,stTTrimingsSpR,stTReSumsSpR;		// font,triming(w/h),resize(+w/+h)
		int itrimings_w = 0;int itrimings_h = 0;int iReSum_w = 0;int iReSum_h = 0;
		String strTrimingsSpR,strReSumsSpR;
		String strFontsSpR = getParameter("font,triming(w/h),resize(+w/+h)");
		if(strFontsSpR != null){
			stTFontsSpR = new StringTokenizer(strFontsSpR,",");
			if(stTFontsSpR.countTokens() == 3 ){

				//Font部分
				String sTarsSpStru = stTFontsSpR.nextToken();

				//TrimingResize部分
				strTrimingsSpR = stTFontsSpR.nextToken();	strReSumsSpR = stTFontsSpR.nextToken();

				//Font
				stTTrimingsSpR = new StringTokenizer(sTarsSpStru,"/");
				if(stTTrimingsSpR.countTokens() == 3){
					strFontMemberName = stTTrimingsSpR.nextToken();
					strFontStyle = stTTrimingsSpR.nextToken();	strFontSize = stTTrimingsSpR.nextToken();
					int itmpFontType = 0;
					int itmpFontSize = 0;
					if(strFontStyle.equalsIgnoreCase("PLAIN")){
						itmpFontType = Font.PLAIN;
					}else if( strFontStyle.equalsIgnoreCase("BOLD") ){
						itmpFontType = Font.BOLD;
					}else if( strFontStyle.equalsIgnoreCase("ITALIC") ){
						itmpFontType = Font.ITALIC;
					}else if( strFontStyle.equalsIgnoreCase("BOLDITALIC") ){
						itmpFontType = Font.BOLD+Font.ITALIC;//BOLDITALIC;
					}else{
						System.out.println( sErrCode + "font,triming(w/h),resize(+w/+h) 第１パラメータ第２項が不正です。");
					}
					try
					{
						itmpFontSize = Integer.parseInt( strFontSize );
					}catch(NumberFormatException e)
					{
						itmpFontSize = 15;
						System.out.println( sErrCode + "font,triming(w/h),resize(+w/+h) 第１パラメータ第３項が不正です。");
					}

					font=new Font(strFontMemberName, itmpFontType , itmpFontSize);

					//フォントの大きさの理解用
					getFontMetrics( font ).getLeading();
					iAscent = getFontMetrics( font ).getAscent();							
					iFontHeight = getFontMetrics( font ).getHeight();
					iNaganeFromBase = getFontMetrics( font ).getDescent();

				}else{
					System.out.println( sErrCode + "font,triming(w/h),resize(+w/+h) 第１パラメータ数が不正です。");
				}

				stTTrimingsSpR = new StringTokenizer(strTrimingsSpR,"/");
				if(stTTrimingsSpR.countTokens() == 2){
					String sTrimings_w = stTTrimingsSpR.nextToken();	String sTrimings_h = stTTrimingsSpR.nextToken();
					try
					{
						itrimings_w = Integer.parseInt( sTrimings_w );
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

				stTReSumsSpR = new StringTokenizer(strReSumsSpR,"/");
				if(stTReSumsSpR.countTokens() == 2){
					String sTmp1ReSum_w = stTReSumsSpR.nextToken();	String sTmp1ReSum_h = stTReSumsSpR.nextToken();	
					try
					{
						iReSum_w = Integer.parseInt( sTmp1ReSum_w );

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

		String sStripetypeSpGRbGBrbluStartbluEndStripes;
		StringTokenizer stStripetypeSpGRbGBrbluStartbluEndStripes,stSt_RbRedStartRedEnd,stSt_GbGREENStartGREENEnd,stSt_BbBluStartBluEnd;
		String sGradationrgbSpR;
		String strRbRedStartRedEnd,strStripesSpR;
		String strRedStart,strRedEnd,strGREENStart,strGREENEnd,strBluStart,strBluEnd;
		int iStripesTypeSpR = 1;
		String sC_RedStartRedEnd,sC_GREENStartGREENEnd,sC_BluStartBluEnd;
		double iC_S_R=0,iC_E_R=0,iC_S_G=0,iC_E_G=0,iC_S_B=0,iC_E_B=0;
		int iStripesSpNum=25;
		int iInColstarr = 0;
		int iInView_x = 0;int iInView_y = 0;

		sGradationrgbSpR = getParameter("stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes");
		if(sGradationrgbSpR != null){
			stStripetypeSpGRbGBrbluStartbluEndStripes = new StringTokenizer(sGradationrgbSpR,",");
			if(stStripetypeSpGRbGBrbluStartbluEndStripes.countTokens() == 3 ){
				sStripetypeSpGRbGBrbluStartbluEndStripes = stStripetypeSpGRbGBrbluStartbluEndStripes.nextToken();	strRbRedStartRedEnd = stStripetypeSpGRbGBrbluStartbluEndStripes.nextToken();	strStripesSpR = stStripetypeSpGRbGBrbluStartbluEndStripes.nextToken();
					//第１パラメータ
					if(sStripetypeSpGRbGBrbluStartbluEndStripes.equalsIgnoreCase("horizontal") ){
						iStripesTypeSpR = 1;	//横の縞章
					}else if(sStripetypeSpGRbGBrbluStartbluEndStripes.equalsIgnoreCase("vertical") ){
						iStripesTypeSpR = 0;	//縦の縞章
					}else{
						iStripesTypeSpR = 1;	//不正値、横の縞章
						System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes 第１パラメータが不正です。");
					}
					//第２パラメータ
					if( strRbRedStartRedEnd != null){
						stSt_RbRedStartRedEnd = new StringTokenizer(strRbRedStartRedEnd,"/");
						if(stSt_RbRedStartRedEnd.countTokens() == 3 ){

							sC_RedStartRedEnd = stSt_RbRedStartRedEnd.nextToken();		sC_GREENStartGREENEnd = stSt_RbRedStartRedEnd.nextToken();		sC_BluStartBluEnd = stSt_RbRedStartRedEnd.nextToken();

							//red
							stSt_RbRedStartRedEnd = new StringTokenizer(sC_RedStartRedEnd,"-");
							if(stSt_RbRedStartRedEnd.countTokens() == 2 ){
								strRedStart = stSt_RbRedStartRedEnd.nextToken();	strRedEnd = stSt_RbRedStartRedEnd.nextToken();
								try
								{
									iC_S_R = Integer.parseInt( strRedStart );
									if( iC_S_R < 0 || 255 < iC_S_R ){ iC_S_R = 0; }
								}catch(NumberFormatException e)
								{
									iC_S_R = 0;
									System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes 第２パラメータ第１項－１が不正です。");
								}

								try
								{
									iC_E_R = Integer.parseInt( strRedEnd );
									if( iC_E_R < 0 || 255 < iC_E_R ){ iC_E_R = 0; }
								}catch(NumberFormatException e)
								{
									iC_E_R = 0;
									System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes 第２パラメータ第１項－２が不正です。");
								}

							}else{
									System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes 第２パラメータ第１項数が不正です。");
							}

							//green
							stSt_GbGREENStartGREENEnd = new StringTokenizer(sC_GREENStartGREENEnd,"-");
							if(stSt_GbGREENStartGREENEnd.countTokens() == 2 ){
								strGREENStart = stSt_GbGREENStartGREENEnd.nextToken();	strGREENEnd = stSt_GbGREENStartGREENEnd.nextToken();
								try
								{
									iC_S_G = Integer.parseInt( strGREENStart );
									if( iC_S_G < 0 || 255 < iC_S_G ){ iC_S_G = 0; }
								}catch(NumberFormatException e)
								{
									iC_S_G = 0;
									System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes 第２パラメータ第２項－１が不正です。");
								}

								try
								{
									iC_E_G = Integer.parseInt( strGREENEnd );
									if( iC_E_G < 0 || 255 < iC_E_G ){ iC_E_G = 0; }
								}catch(NumberFormatException e)
								{
									iC_E_G = 0;
									System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes 第２パラメータ第２項－２が不正です。");
								}

							}else{
									System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes 第２パラメータ第２項数が不正です。");
							}

							//blue
							stSt_BbBluStartBluEnd = new StringTokenizer(sC_BluStartBluEnd,"-");
							if(stSt_BbBluStartBluEnd.countTokens() == 2 ){
								strBluStart = stSt_BbBluStartBluEnd.nextToken();	strBluEnd = stSt_BbBluStartBluEnd.nextToken();

								try
								{
									iC_S_B = Integer.parseInt( strBluStart );
									if( iC_S_B < 0 || 255 < iC_S_B ){ iC_S_B = 0; }
								}catch(NumberFormatException e)
								{
									iC_S_B = 0;
									System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes 第２パラメータ第３項－１が不正です。");
								}

								try
								{
									iC_E_B = Integer.parseInt( strBluEnd );
									if( iC_E_B < 0 || 255 < iC_E_B ){ iC_E_B = 0; }
								}catch(NumberFormatException e)
								{
									iC_E_B = 0;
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
						iStripesSpNum = Integer.parseInt( strStripesSpR );
					}catch(NumberFormatException e)
					{
						iStripesSpNum = 25;
						System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes 第３パラメータが不正です。");
					}

					if( iStripesSpNum <= 0){
						iStripesSpNum = 1;
						System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes 第３パラメータが不正です。");
					}else if( 255 < iStripesSpNum){
						iStripesSpNum = 255;
						System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes 第３パラメータが不正です。");
					}



			}else{
				System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes パラメータ数が不正です。");
			}

		}else{
			System.out.println( sErrCode + "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes パラメータがありません。");
		}


		
		//太さ、文字間隔、太字の形
		int iSpInBetWy = 0;
		int iMiddleNomySpR = 1;int iMiddleNomxSpR = 1;
		String strInBetWy;
		int iboldtypex = 1;int iboldtypey = 1;

		String strMiddleSpBetnyBetxAndTypeStyleSizBoldTypeBoldboldstyTStrN,strbetweenSpboldSpboldtype,strBetweenSpboldSpboldtype;
		StringTokenizer stTstrMiddleSpBetnyBetxAndTypeStyleSizBoldTypeBoldboldstyTStrN,stTF;
		String strBoldType="",strBoldTypex,strBoldTypey;
		strbetweenSpboldSpboldtype = getParameter("normalbold(w/h),between,boldtype([round,upround,downround,hishigata,uptriangle,downtriangle,runaname,rdnaname]/w/h)");

		if(strbetweenSpboldSpboldtype != null){

			stTstrMiddleSpBetnyBetxAndTypeStyleSizBoldTypeBoldboldstyTStrN = new StringTokenizer(strbetweenSpboldSpboldtype,",");
			if(stTstrMiddleSpBetnyBetxAndTypeStyleSizBoldTypeBoldboldstyTStrN.countTokens() == 3 ){

				strMiddleSpBetnyBetxAndTypeStyleSizBoldTypeBoldboldstyTStrN = stTstrMiddleSpBetnyBetxAndTypeStyleSizBoldTypeBoldboldstyTStrN.nextToken();	strInBetWy = stTstrMiddleSpBetnyBetxAndTypeStyleSizBoldTypeBoldboldstyTStrN.nextToken();	strBetweenSpboldSpboldtype = stTstrMiddleSpBetnyBetxAndTypeStyleSizBoldTypeBoldboldstyTStrN.nextToken();

				stTF = new StringTokenizer(strMiddleSpBetnyBetxAndTypeStyleSizBoldTypeBoldboldstyTStrN,"/");
				if(stTF.countTokens() == 2 ){
					String sMiddley = stTF.nextToken();	String sMiddlex = stTF.nextToken();					
					try
					{
						iMiddleNomySpR = Integer.parseInt( sMiddley ) +1 ;

						if( iMiddleNomySpR < 0 ){
							iMiddleNomySpR = 1;
							System.out.println( sErrCode + "normalbold(w/h),between,boldtype([round,upround,downround,hishigata,uptriangle,downtriangle,runaname,rdnaname]/w/h) 第２パラメータ第１項が不正です。");
						}
					}catch(NumberFormatException e)
					{
						iMiddleNomySpR = 1;
						System.out.println( sErrCode + "normalbold(w/h),between,boldtype([round,upround,downround,hishigata,uptriangle,downtriangle,runaname,rdnaname]/w/h) 第２パラメータ第１項が不正です。");
					}

					try
					{
						iMiddleNomxSpR = Integer.parseInt( sMiddlex )+1;
						if( iMiddleNomxSpR < 0 ){
							iMiddleNomxSpR = 1;
							System.out.println( sErrCode + "normalbold(w/h),between,boldtype([round,upround,downround,hishigata,uptriangle,downtriangle,runaname,rdnaname]/w/h) 第２パラメータ第２項が不正です。");
						}
					}catch(NumberFormatException e)
					{
						iMiddleNomxSpR =1;
						System.out.println( sErrCode + "normalbold(w/h),between,boldtype([round,upround,downround,hishigata,uptriangle,downtriangle,runaname,rdnaname]/w/h) 第２パラメータ第２項が不正です。");
					}

				}else{
					System.out.println( sErrCode + "normalbold(w/h),between,boldtype([round,upround,downround,hishigata,uptriangle,downtriangle,runaname,rdnaname]/w/h) 第２パラメータ数が不正です。");
				}

				try
				{
					iSpInBetWy = Integer.parseInt(strInBetWy)  ;	//文字間隔
					if( iSpInBetWy < 0 ){
						iSpInBetWy = 0;
						System.out.println( sErrCode + "normalbold(w/h),between,boldtype([round,upround,downround,hishigata,uptriangle,downtriangle,runaname,rdnaname]/w/h) 第２パラメータ第１項が不正です。");
					}
				}catch(NumberFormatException e)
				{
					iSpInBetWy = 0;
					System.out.println( sErrCode + "normalbold(w/h),between,boldtype([round,upround,downround,hishigata,uptriangle,downtriangle,runaname,rdnaname]/w/h) 第２パラメータ第１項が不正です。");
				}


				stTF = new StringTokenizer(strBetweenSpboldSpboldtype,"/");
				if(stTF.countTokens() == 3 ){

					strBoldType = stTF.nextToken();	strBoldTypex = stTF.nextToken();	strBoldTypey = stTF.nextToken();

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
		int iiConutfreepen = 0;
		int ifreepeni;
		String[] strsdfreepen;
		do{
			iiConutfreepen++;
		}while(getParameter("freepen"+iiConutfreepen) != null);
		iiConutfreepen--;
		int iiFree2len = iiConutfreepen - 1;

		if(iiConutfreepen > 0){
			strsdfreepen = new String[iiConutfreepen];
			for( ifreepeni = 0;ifreepeni < iiConutfreepen ; ifreepeni++){
				strsdfreepen[ifreepeni] = getParameter("freepen"+(ifreepeni+1));
				if(ilongest < strsdfreepen[ifreepeni].length()-1){ ilongest = strsdfreepen[ifreepeni].length()-1; }
			}
		}else{
			strsdfreepen = new String[1];
			strsdfreepen[0] = "*";
			ilongest =0;
			System.out.println( sErrCode + "freepen パラメータがありません。");
		}


		//  文字の外枠を縁取ります。複数枠可能！！
		int iinaInlayId;
		StringTokenizer stTinaPramater;
		int iiframeCount =0;
		String strinaPramater,strFrmcolfratmuk1,strFrmcolframemkcol2,strFrmLoade,stringframePupleColor,stringFrmPupleMkCol,stringframewid,strFrmPupleColor,stringFrmLinewid;
		do{
			iiframeCount++;
		}while(getParameter("frame(leftup3dcolor-rightdown3dcolor-size,outframecolor-size)"+iiframeCount) != null);
		iiframeCount--;

		Color[] colFrame3DEeffectColor1 = new Color[iiframeCount];
		Color[] colFrame3DEeffectColor2 = new Color[iiframeCount];
		Color[] colFrameuk1 = new Color[iiframeCount];
		int[] iframewid = new int[iiframeCount];int[] iOoutFramef = new int[iiframeCount];

		if(iiframeCount > 0){

			strFrmLoade="frame(leftup3dcolor-rightdown3dcolor-size,outframecolor-size)";
			for(iinaInlayId = 0; iinaInlayId < iiframeCount;iinaInlayId++ ){

				strinaPramater = getParameter(strFrmLoade+(iinaInlayId+1));
				stTinaPramater = new StringTokenizer(strinaPramater,",");


				if(stTinaPramater.countTokens() == 2){

					strFrmcolfratmuk1 = stTinaPramater.nextToken();							    	strFrmcolframemkcol2 = stTinaPramater.nextToken();


					stTinaPramater = new StringTokenizer(strFrmcolfratmuk1,"-");
					if(stTinaPramater.countTokens() == 3 ){
						stringframePupleColor = stTinaPramater.nextToken();	stringFrmPupleMkCol = stTinaPramater.nextToken();
						stringframewid = stTinaPramater.nextToken();

						try
						{
							colFrame3DEeffectColor1[iinaInlayId] = new Color( Integer.parseInt( stringframePupleColor, 16 ) );
						}catch(NumberFormatException e)
						{
							colFrame3DEeffectColor1[iinaInlayId] = new Color(000000);
							System.out.println( sErrCode + strFrmLoade + (iinaInlayId+1) + " 第１パラメータ 第２項が不正です。");
						}

						try
						{
							colFrame3DEeffectColor2[iinaInlayId] = new Color( Integer.parseInt( stringFrmPupleMkCol, 16 ) );
						}catch(NumberFormatException e)
						{
							colFrame3DEeffectColor2[iinaInlayId] = new Color(000000);
							System.out.println( sErrCode + strFrmLoade + (iinaInlayId+1) + " 第１パラメータ 第３項が不正です。");
						}

						try
						{
							iframewid[iinaInlayId] = Integer.parseInt( stringframewid );
						}catch(NumberFormatException e)
						{
							iframewid[iinaInlayId] = 0;
							System.out.println( sErrCode + strFrmLoade + (iinaInlayId+1) + " 第１パラメータ 第２項が不正です。");
						}

					}else{
						System.out.println( sErrCode + strFrmLoade + (iinaInlayId+1) + " 第１パラメータ 項数が不正です。");
					}



					stTinaPramater = new StringTokenizer(strFrmcolframemkcol2,"-");
					if(stTinaPramater.countTokens() == 2 ){
						strFrmPupleColor = stTinaPramater.nextToken();	stringFrmLinewid = stTinaPramater.nextToken();

						try
						{
							colFrameuk1[iinaInlayId] = new Color( Integer.parseInt( strFrmPupleColor, 16 ) );
						}catch(NumberFormatException e)
						{
							colFrameuk1[iinaInlayId] = new Color(000000);
							System.out.println( sErrCode + strFrmLoade + (iinaInlayId+1) + " 第２パラメータ 第１項が不正です。");
						}

						try
						{
							iOoutFramef[iinaInlayId] = Integer.parseInt( stringFrmLinewid );
						}catch(NumberFormatException e)
						{
							iOoutFramef[iinaInlayId] = 0;
							System.out.println( sErrCode + strFrmLoade + (iinaInlayId+1) + " 第２パラメータ 第２項が不正です。");
						}
					}else{
						System.out.println( sErrCode + strFrmLoade + (iinaInlayId+1) + " 第２パラメータ 項数が不正です。");
					}

				}else{
					System.out.println( sErrCode + strFrmLoade + (iinaInlayId+1) + " パラメータ数が不正です。");
				}
	
			}


		}else{
			System.out.println( sErrCode + "frame(leftup3dcolor-rightdown3dcolor-size,outframecolor-size) パラメータがありません。");
		}


		// 上下左右の線の種類と最大幅
		String sURCLine,sUpRCSpLen,strUbottompp,strUbottomSp,strULeftmSp;
		StringTokenizer stTsUrcline;
		int iUToplineSpLen=0,iUleftSp=0,iUrightSp=0,iUbottomSp=0;
		String sToplineTypekSp="sin",sLefttypekSp="sin",sRigntypekSp="sin",sBottypekSp="sin";
		String sUCLine = getParameter("topline([sin,centerstraight,straight]/maxsize)");
		String sStraightcenter = "centerstraight";
		if(sUCLine != null){
			stTsUrcline = new StringTokenizer(sUCLine,"/");
			if(stTsUrcline.countTokens() == 2){
				sURCLine = stTsUrcline.nextToken();	sUpRCSpLen = stTsUrcline.nextToken();

				if(sURCLine.equalsIgnoreCase("sin") ){
					sToplineTypekSp = "sin";
				}else if(sURCLine.equalsIgnoreCase(sStraightcenter) ){
					sToplineTypekSp = sStraightcenter;
				}else if(sURCLine.equalsIgnoreCase("straight") ){
					sToplineTypekSp = "straight";
				}else{
					System.out.println( sErrCode + "topline([sin,centerstraight,straight]/maxsize) パラメータ 第１項が不正です。");
				}

				try
				{
					iUToplineSpLen = Integer.parseInt( sUpRCSpLen );
				}catch(NumberFormatException e)
				{
					iUToplineSpLen = 0;
					System.out.println( sErrCode + "topline([sin,centerstraight,straight]/maxsize) パラメータ 第２項が不正です。");
				}
			}else{
				System.out.println( sErrCode + "topline([sin,centerstraight,straight]/maxsize) パラメータ項数が不正です。");
			}

		}else{
			System.out.println( sErrCode + "topline([sin,centerstraight,straight]/maxsize) パラメータがありません。");
		}


		strUbottompp = getParameter("bottomline([sin,centerstraight,straight]/maxsize)");
		if(strUbottompp != null){
			stTsUrcline = new StringTokenizer(strUbottompp,"/");
			if(stTsUrcline.countTokens() == 2){
				sURCLine = stTsUrcline.nextToken();	strUbottomSp = stTsUrcline.nextToken();

				if(sURCLine.equalsIgnoreCase("sin") ){
					sBottypekSp = "sin";
				}else if(sURCLine.equalsIgnoreCase(sStraightcenter) ){
					sBottypekSp = sStraightcenter;
				}else if(sURCLine.equalsIgnoreCase("straight") ){
					sBottypekSp = "straight";
				}else{
					System.out.println( sErrCode + "bottomline([sin,centerstraight,straight]/maxsize) パラメータ 第１項が不正です。");
				}

				try
				{
					iUbottomSp = Integer.parseInt( strUbottomSp );
				}catch(NumberFormatException e)
				{
					iUbottomSp = 0;
					System.out.println( sErrCode + "bottomline([sin,centerstraight,straight]/maxsize) パラメータ 第２項が不正です。");
				}
			}else{
				System.out.println( sErrCode + "bottomline([sin,centerstraight,straight]/maxsize) パラメータ項数が不正です。");
			}

		}else{
			System.out.println( sErrCode + "bottomline([sin,centerstraight,straight]/maxsize) パラメータがありません。");
		}


		strUbottompp = getParameter("rightline([sin,centerstraight,straight]/maxsize)");
		if(strUbottompp != null){
			stTsUrcline = new StringTokenizer(strUbottompp,"/");
			if(stTsUrcline.countTokens() == 2){
				sURCLine = stTsUrcline.nextToken();	strUbottomSp = stTsUrcline.nextToken();
				if(sURCLine.equalsIgnoreCase("sin") ){
					sRigntypekSp = "sin";
				}else if(sURCLine.equalsIgnoreCase(sStraightcenter) ){
					sRigntypekSp = sStraightcenter;
				}else if(sURCLine.equalsIgnoreCase("straight") ){
					sRigntypekSp = "straight";
				}else{
					System.out.println( sErrCode + "rightline([sin,centerstraight,straight]/maxsize) パラメータ 第１項が不正です。");
				}

				try
				{
					iUrightSp = Integer.parseInt( strUbottomSp );
				}catch(NumberFormatException e)
				{
					iUrightSp = 0;
					System.out.println( sErrCode + "rightline([sin,centerstraight,straight]/maxsize) パラメータ 第２項が不正です。");
				}
			}else{
				System.out.println( sErrCode + "rightline([sin,centerstraight,straight]/maxsize) パラメータ項数が不正です。");
			}

		}else{
			System.out.println( sErrCode + "rightline([sin,centerstraight,straight]/maxsize) パラメータがありません。");
		}


		strUbottompp = getParameter("leftline([sin,centerstraight,straight]/maxsize)");
		if(strUbottompp != null){
			stTsUrcline = new StringTokenizer(strUbottompp,"/");
			if(stTsUrcline.countTokens() == 2){
				sURCLine = stTsUrcline.nextToken();	strULeftmSp = stTsUrcline.nextToken();
				if(sURCLine.equalsIgnoreCase("sin") ){
					sLefttypekSp = "sin";
				}else if(sURCLine.equalsIgnoreCase(sStraightcenter) ){
					sLefttypekSp = sStraightcenter;
				}else if(sURCLine.equalsIgnoreCase("straight") ){
					sLefttypekSp = "straight";
				}else{
					System.out.println( sErrCode + "leftline([sin,centerstraight,straight]/maxsize) パラメータ 第１項が不正です。");
				}

				try
				{
					iUleftSp = Integer.parseInt( strULeftmSp );
				}catch(NumberFormatException e)
				{
					iUleftSp = 0;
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
		String strUKainyu,sULineFL;
		StringTokenizer stUrcline;
		strUKainyu = getParameter("3droundkakudo(w/h)");
		if(strUKainyu != null){
			stUrcline = new StringTokenizer(strUKainyu,"/");
			if(stUrcline.countTokens() == 2){
				sUpRCSpLen = stUrcline.nextToken();	sULineFL = stUrcline.nextToken();

				try
				{
					iAngle_w = Integer.parseInt( sUpRCSpLen );	//度をラジアンに
					dAngle_w = iAngle_w / 180.0  * 3.141592653589793238462643;
				}catch(NumberFormatException e)
				{
					dAngle_w = 0;
					System.out.println( sErrCode + "3droundkakudo(w/h) パラメータ 第１項が不正です。");
				}

				try
				{
					iAngle_h = Integer.parseInt( sULineFL );	//度をラジアンに
					dAngle_h = iAngle_h / 180.0 * 3.141592653589793238462643;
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

		String mojit;
		mojit = getParameter("message");
		if(mojit != null){
			if(iSpInBetWy >0){
				iInView_x = 0;
				char[] charsetFontJotsai2 = new char[mojit.length()];
				mojit.getChars(0, mojit.length(),charsetFontJotsai2,0);
				for(iInColstarr=0; iInColstarr<mojit.length() ;iInColstarr++){
					iInView_x = iInView_x + getFontMetrics( font ).charWidth(charsetFontJotsai2[iInColstarr] ) + iSpInBetWy;
				}
				iwidthsyosuj = iInView_x - iSpInBetWy;
				iInView_x = ( getSize().width - iwidthsyosuj ) / 2 ;	//中央寄せ
				iInView_y = iAscent + ( getSize().height - iFontHeight ) / 2 ;

			}else{
				iwidthsyosuj = getFontMetrics( font ).stringWidth(mojit);
				iInView_x = ( getSize().width - iwidthsyosuj ) / 2 ;	//中央寄せ
				iInView_y = iAscent + ( getSize().height - iFontHeight ) / 2 ;
			}
		}else{
			System.out.println( sErrCode + "message パラメータがありません。");
		}



		ScrImage = createImage( getSize().width , getSize().height );
		ScrGC = ScrImage.getGraphics();
		Image ifontimage;


		try
		{

			// トリムイング
			ifontimage = trimingImage(mojit,font,iInView_x,iInView_y,iSpInBetWy,iReSum_w,iReSum_h,itrimings_w,itrimings_h,iMiddleNomySpR,iMiddleNomxSpR,strBoldType,iboldtypex,iboldtypey,strsdfreepen);

			Image i2;

			// 表示位置を変えたい場合の位置調整イメージ
			i2 = createImage( getSize().width , getSize().height );
			if( pos_x== 0 && pos_y == 0){
				i2  = ifontimage;
			}else{
				Graphics g2 = i2.getGraphics();
				g2.setColor( Color.white );
				g2.fillRect( 0,0,getSize().width,getSize().height );
				g2.drawImage( ifontimage, pos_x, pos_y,this );	//背景白とフォントを合成する
			}

			// 歪曲
			Figure kyokushh = new Figure(this);
			Image idistortion0 = kyokushh.figureImage( i2, sToplineTypekSp,sBottypekSp,sRigntypekSp,sLefttypekSp,iUToplineSpLen,iUbottomSp,iUrightSp,iUleftSp );

			// 浮き出しと縁取り
			Image ki1;
			ki1 = embossImage(idistortion0,bgcolor,shadowcolor,shadow_x,shadow_y,colFrameuk1,iOoutFramef,colFrame3DEeffectColor1,colFrame3DEeffectColor2,iframewid);

			// 歪曲した文字の画素を取ります
			Image strsdfreepeni2 = createImage( getSize().width , getSize().height );
			int[] pixelsStripeFont = new int[getSize().width * getSize().height];
			PixelGrabber pgStripeFont = new PixelGrabber( strsdfreepeni2, 0, 0, getSize().width, getSize().height, pixelsStripeFont, 0, getSize().width );

			Graphics gIFuSho = strsdfreepeni2.getGraphics();
			gIFuSho.setColor( Color.white );
			gIFuSho.fillRect( 0,0,getSize().width,getSize().height );
			gIFuSho.drawImage(idistortion0, 0, 0, this);
			pgStripeFont.grabPixels();

			// リサイズの倍率
			float fReSum_y;
			float fReSum_x;
			fReSum_y = (float)(getSize().height + iReSum_h ) / (float)getSize().height;
			fReSum_x = (float)(getSize().width + iReSum_w ) / (float)getSize().width;

			// ストライプ画像の大きさと位置のずれ
			int ixstripeimage = (int)((iwidthsyosuj + iFontHeight + iSpInBetWy * (mojit.length() - 1) - itrimings_w + iMiddleNomySpR + iboldtypex + ilongest) * fReSum_x);
			int iystripeimage = (int)((iAscent + iNaganeFromBase - itrimings_h + iMiddleNomxSpR + iboldtypey + iiFree2len + 3) * fReSum_y + 1.0F) + 1 + 1;
			int ixstripeimagex = (int)((-itrimings_w/2 + iMiddleNomySpR/2 + iboldtypex/2 + ilongest/2 + 2) * fReSum_x) + 1;
			int iystripeimagey = (int)((iAscent - itrimings_h/2 + iMiddleNomxSpR/2 + iboldtypey/2 + iiFree2len/2 + 2) * fReSum_y) + 1;
			i2 = createImage(ixstripeimage,iystripeimage);
			Graphics g2 = i2.getGraphics();

			//ストライプ
			int ix,iy,iwx,iwy;
			ix = 10;
			iy =10;

			iwx = ixstripeimage % iStripesSpNum == 0 ?	ixstripeimage/iStripesSpNum : ixstripeimage/iStripesSpNum + 1;
			iwy = iystripeimage % iStripesSpNum == 0 ?	iystripeimage/iStripesSpNum : iystripeimage/iStripesSpNum + 1;

			if( iStripesTypeSpR == 0 ){	//縦縞
					double dcolorRcoord = (iC_E_R - iC_S_R) / (iStripesSpNum-4);
					double dcolorGcoord = (iC_E_G - iC_S_G) / (iStripesSpNum-4);
					double dcolorBcoord = (iC_E_B - iC_S_B) / (iStripesSpNum-4);
					g2.setColor( new Color((int)iC_S_R,(int)iC_S_G,(int)iC_S_B) );
					g2.fill3DRect(0 * iwx,0,ixstripeimage,iystripeimage,true);
					g2.fill3DRect(1 * iwx,0,ixstripeimage,iystripeimage,true);
					g2.translate(2 * iwx,0);
					for(int iInColstarr1 = 0; iInColstarr1 < (iStripesSpNum-4);iInColstarr1++ ){
						g2.setColor( new Color((int)(iC_S_R+iInColstarr1*dcolorRcoord),(int)(iC_S_G+iInColstarr1*dcolorGcoord),(int)(iC_S_B+iInColstarr1*dcolorBcoord) ) );
						g2.fill3DRect(iInColstarr1 * iwx,0,iwx,iystripeimage,true);
					}
					g2.translate(- 2 * iwx,0);
					g2.setColor( new Color((int)iC_E_R,(int)iC_E_G,(int)iC_E_B) );
					g2.fill3DRect((iStripesSpNum-2)* iwx,0,ixstripeimage,iystripeimage,true);
					g2.fill3DRect((iStripesSpNum-1)* iwx,0,ixstripeimage,iystripeimage,true);
			}else{	//横縞
					double dcolorRcoord = (iC_E_R - iC_S_R) / (iStripesSpNum-4);
					double dcolorGcoord = (iC_E_G - iC_S_G) / (iStripesSpNum-4);
					double dcolorBcoord = (iC_E_B - iC_S_B) / (iStripesSpNum-4);
					g2.setColor( new Color((int)iC_S_R,(int)iC_S_G,(int)iC_S_B) );
					g2.fill3DRect(0,0 * iwy,ixstripeimage,iwy,true);
					g2.fill3DRect(0,1 * iwy,ixstripeimage,iwy,true);
					g2.translate(0,2 * iwy);
					for(int iInColstarr1 = 0;iInColstarr1 < (iStripesSpNum-4);iInColstarr1++ ){	
						g2.setColor( new Color((int)(iC_S_R+iInColstarr1*dcolorRcoord),(int)(iC_S_G+iInColstarr1*dcolorGcoord),(int)(iC_S_B+iInColstarr1*dcolorBcoord) ) );
						g2.fill3DRect(0,iInColstarr1 * iwy,ixstripeimage,iwy,true);
					}

					g2.translate(0,-2 * iwy);
					g2.setColor( new Color((int)iC_E_R,(int)iC_E_G,(int)iC_E_B) );
					g2.fill3DRect(0,(iStripesSpNum-2)* iwy,ixstripeimage,iwy,true);
					g2.fill3DRect(0,(iStripesSpNum-1)* iwy,ixstripeimage,iwy,true);
			}


				ifontimage = createImage( getSize().width , getSize().height );
				g2 = ifontimage.getGraphics();
				g2.setColor(bgcolor);
				g2.fillRect(0,0,getSize().width,getSize().height);

				g2.drawImage( i2, ( iInView_x - ixstripeimagex + pos_x ), iInView_y - iystripeimagey + pos_y,this);

				// ストライプも文字と同じく歪曲します
				Image i5;
				i5 = kyokushh.figureImage( ifontimage, sToplineTypekSp,sBottypekSp,sRigntypekSp,sLefttypekSp,iUToplineSpLen,iUbottomSp,iUrightSp,iUleftSp );

				int[] pixels5 = new int[getSize().width * getSize().height];
				PixelGrabber pg5 = new PixelGrabber( i5, 0, 0, getSize().width, getSize().height, pixels5, 0, getSize().width );
				pg5.grabPixels();

				ifontimage= createImage( getSize().width , getSize().height );
				g2 = ifontimage.getGraphics();
				g2.setColor(bgcolor);
				g2.fillRect(0,0,getSize().width,getSize().height);

				if(ki1!=null){
						g2.drawImage( ki1,0,0,this );
				}


				//黒い文字の画素だけストライプの色で塗ります
				for(iy = 0;iy < getSize().height;iy ++){
					for(ix = 0;ix < getSize().width;ix ++){
							if( pixelsStripeFont[iy * getSize().width + ix] == (255<<24) ){
								g2.setColor( new Color( pixels5[iy * getSize().width + ix] ) );
								g2.drawLine(ix,iy,ix,iy);
							}

					}
				}	

				ThreedRound round3d = new ThreedRound(this);
				Image ScrollLineBina = round3d.threedRoundImage( ifontimage,dAngle_w,dAngle_h);

				ScrGC.drawImage( ScrollLineBina,0,0,this);



		}catch(Exception e){}

	}

	public void paint(Graphics g){
		if( ScrImage != null && ScrGC != null){
			g.drawImage( ScrImage,0,0,this );
		}
	}


/*トリムイングアルゴリズム*/
	private Image trimingImage(String mojit,Font font,int iInView_x,int iInView_y,int iSpInBetWy,int iReSum_w,int iReSum_h,int itrimings_w,int itrimings_h,int iNormalBold_w,int iNormalBold_h,String strBoldType,int iboldtypex,int iboldtypey,String[] strLiFreepen){
		Image ifontimage;
		ifontimage = createImage( getSize().width , getSize().height );
		Graphics g2 = ifontimage.getGraphics();
		//背景　白
		g2.setColor( Color.white );
		g2.fillRect( 0,0,getSize().width,getSize().height );

		//黒色
		g2.setFont(font);
		g2.setColor(Color.black);

		if(iSpInBetWy == 0){
			g2.drawString(mojit,iInView_x,iInView_y);
		}else{
			//文字間隔を空けて１文字ずつ描く
			char[] charsetFontJotsai = new char[mojit.length()];
			mojit.getChars(0, mojit.length(),charsetFontJotsai,0);
			int iOffset_x = 0;
			for(int iInColstarr=0; iInColstarr<mojit.length() ;iInColstarr++){
				g2.drawChars(charsetFontJotsai, iInColstarr, 1, iInView_x+iOffset_x, iInView_y );// ズラシ
				iOffset_x = iOffset_x + getFontMetrics( font ).charWidth(charsetFontJotsai[iInColstarr] ) + iSpInBetWy;
			}
		}


		// リサイズ
		if(iReSum_w!=0 || iReSum_h!=0){

			Image i2 = createImage( getSize().width + iReSum_w , getSize().height + iReSum_h);
			i2.getGraphics().drawImage(ifontimage, 0, 0,getSize().width + iReSum_w , getSize().height+iReSum_h,0, 0, getSize().width, getSize().height,Color.white,this);

			//背景　白
			g2.setColor( new Color(255,255,255) );
			g2.fillRect( 0,0,getSize().width,getSize().height );
			g2.drawImage(i2,- iReSum_w/2,- iReSum_h/2 ,this);	

		}

		Image ScrollLineBina;
		if( itrimings_w <=  0 && itrimings_h <= 0 && iNormalBold_w <=  1 && iNormalBold_h <= 1 && iboldtypex <=  1 && iboldtypey <= 1 && strLiFreepen.length == 1 && strLiFreepen[0].length() ==1 ){
			//Trimingしない
			ScrollLineBina = ifontimage; 
		}else{
			Triming triming = new Triming(this);
			ScrollLineBina = triming.trimingImage(ifontimage,itrimings_w,itrimings_h,iNormalBold_w,iNormalBold_h,strBoldType,iboldtypex,iboldtypey,strLiFreepen);
		}

		return ScrollLineBina;

	}


	//浮き出しと縁取り
	private Image embossImage(Image ifontimage,Color bgcolor,Color shadowcolor,int shadow_x,int shadow_y,Color[] colFrameOutColor,int[] iOutFrameWid,Color[] colFrame3DLeftupColor,Color[] colFrame3DRightdownColor,int[] iframelineWid){

		//枠と影に使われていない色を探します
		Color colRz,colRzz;
		colRz = Color.white;

		boolean checkColor = false;
		while(! checkColor){
				checkColor = true;
				for(int iInColstarr=0 ; iInColstarr< colFrameOutColor.length ; iInColstarr++){
					if( colFrameOutColor[iInColstarr].equals(colRz) ){
						checkColor = false;
					}else if( colFrame3DLeftupColor[iInColstarr].equals(colRz) ){
						checkColor = false;
					}else if( colFrame3DRightdownColor[iInColstarr].equals(colRz) ){
						checkColor = false;
					}
				}
				if( shadowcolor.equals(colRz) ){
					checkColor = false;
				}

				if( !checkColor ){
					colRz = colRz.darker();
				}
		}

		colRzz = colRz.darker();
		checkColor = false;
		while(! checkColor){
				checkColor = true;
				for(int iInColstarr=0 ; iInColstarr< colFrameOutColor.length ; iInColstarr++){
					if( colFrameOutColor[iInColstarr].equals(colRzz) ){
						checkColor = false;	
					}else if( colFrame3DLeftupColor[iInColstarr].equals(colRzz) ){
						checkColor = false;
					}else if( colFrame3DRightdownColor[iInColstarr].equals(colRzz) ){
						checkColor = false;
					}
				}
				if( shadowcolor.equals(colRzz) ){
					checkColor = false;
				}else if( colRz.equals(colRzz) ){
					checkColor = false;
				}

				if( !checkColor ){
					colRzz = colRzz.darker();
				}
		}

		//白を colRz に、黒を colRzz に置き換えます
		TwoColorChangeFilter filter;
		filter = new TwoColorChangeFilter(255,255,255,colRz.getRed(),colRz.getGreen(),colRz.getBlue(),0,0,0,colRzz.getRed(),colRzz.getGreen(),colRzz.getBlue());
		Image ifilterimage;
		ifilterimage = createImage(new FilteredImageSource(ifontimage.getSource(), filter));

		if(colFrameOutColor.length <= 0 && shadow_x <= 0 && shadow_y <= 0){
			return null;
		}else{
			ThreeDFrame frame3d = new ThreeDFrame(this);
			return frame3d.makeFrame(ifilterimage, bgcolor,colRz,colRzz,shadowcolor,shadow_x,shadow_y,colFrameOutColor,iOutFrameWid,colFrame3DLeftupColor,colFrame3DRightdownColor,iframelineWid);
		}
	}


}
