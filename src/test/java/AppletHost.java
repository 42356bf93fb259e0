import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

// The host's part, and no more: parameters, size, displayable, init(), paint() into a picture.
class AppletHost {

	static final int WIDTH = 400, HEIGHT = 120;
	static final String BG = "bg,shadowcolor(color/x/y),pos(x/y)";
	static final String FONT = "font,triming(w/h),resize(+w/+h)";
	static final String STRIPES = "stripetype[horizontal,vertical],gradationrgb(redstart[0_255]-redend[0_255]/greenstart[0_255]-greenend[0_255]/bluestart[0_255]-blueend[0_255]),stripes";
	static final String BOLD = "normalbold(w/h),between,boldtype([round,upround,downround,hishigata,uptriangle,downtriangle,runaname,rdnaname]/w/h)";
	static final String FRAME = "frame(leftup3dcolor-rightdown3dcolor-size,outframecolor-size)";
	static final String TOPLINE = "topline([sin,centerstraight,straight]/maxsize)";
	static final String BOTTOMLINE = "bottomline([sin,centerstraight,straight]/maxsize)";
	static final String ROUND = "3droundkakudo(w/h)";

	// An applet in a displayable frame, not yet started.
	static stripefont0601 host(Map<String, String> params) {
		stripefont0601 applet = new stripefont0601();
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return null; }
			public URL getCodeBase() { return null; }
			// A name not in the map gives null, which the applet sees as a missing parameter.
			public String getParameter(String name) { return params.get(name); }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		Frame frame = new Frame();
		// A null layout keeps the size set below. ThreeDFrame and Triming take their picture size
		// from getSize.
		frame.setLayout(null);
		frame.add(applet);
		applet.setBounds(0, 0, WIDTH, HEIGHT);
		// Makes the applet displayable. Component.createImage returns null until it is.
		frame.addNotify();
		return applet;
	}

	// Runs the applet with the base parameters, each overridden by a name, value pair.
	static BufferedImage run(String... overrides) {
		// Copied into a HashMap because Map.of is immutable and refuses null. An override value of
		// null then reads as missing.
		Map<String, String> params = new HashMap<>(Map.of("message", "Stripe",
				BG, "ffffff,808080/0/0,0/0",
				FONT, "Serif/BOLD/40,0/0,0/0",
				STRIPES, "horizontal,255-0/0-0/0-255,20",
				BOLD, "0/0,0,round/0/0"));
		// Overrides come in name, value pairs, so an odd count throws.
		for (int i = 0; i < overrides.length; i += 2) {
			params.put(overrides[i], overrides[i + 1]);
		}
		Applet applet = host(params);
		applet.init();
		BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		applet.paint(g);
		g.dispose();
		applet.getParent().removeNotify();
		return image;
	}

	// A picture of the applet's size, white with black rectangles {x, y, width, height}.
	static Image blackOnWhite(Applet applet, int[]... rectangles) {
		Image image = applet.createImage(WIDTH, HEIGHT);
		Graphics g = image.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, WIDTH, HEIGHT);
		g.setColor(Color.black);
		for (int[] r : rectangles) {
			g.fillRect(r[0], r[1], r[2], r[3]);
		}
		return image;
	}

	static BufferedImage pixels(Image image) {
		BufferedImage pixels = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
		pixels.getGraphics().drawImage(image, 0, 0, null);
		return pixels;
	}

	// Pixels of the lettering: those that are not the background colour.
	static boolean letter(BufferedImage image, int x, int y) {
		// Pixel (0, 0) is taken as the background, so lettering and shadow must stay off that
		// corner.
		return (image.getRGB(x, y) & 0xffffff) != (image.getRGB(0, 0) & 0xffffff);
	}

	// The colour of the first letter pixel met from (x, y) going (dx, dy).
	static int firstLetter(BufferedImage image, int x, int y, int dx, int dy) {
		// Throws once it leaves the picture if the path meets no letter pixel.
		while (!letter(image, x, y)) {
			x += dx;
			y += dy;
		}
		return image.getRGB(x, y);
	}

	static int count(BufferedImage image) {
		int n = 0;
		for (int y = 0; y < HEIGHT; y++) {
			for (int x = 0; x < WIDTH; x++) {
				if (letter(image, x, y)) n++;
			}
		}
		return n;
	}

	// {left, top, right, bottom} of the lettering.
	static int[] box(BufferedImage image) {
		// With no letter pixels the box stays {WIDTH, HEIGHT, -1, -1}.
		int[] box = {WIDTH, HEIGHT, -1, -1};
		for (int y = 0; y < HEIGHT; y++) {
			for (int x = 0; x < WIDTH; x++) {
				if (letter(image, x, y)) {
					box = new int[] {Math.min(box[0], x), Math.min(box[1], y), Math.max(box[2], x), Math.max(box[3], y)};
				}
			}
		}
		return box;
	}
}
