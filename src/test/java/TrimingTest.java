/*
 * Checks Triming through the applet by pixel counts and lettering width. It also calls it directly
 * on a single black dot, reading the 5×5 pattern each bold pen stamps and checking that pens of no
 * size change nothing.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.Map;
import org.junit.jupiter.api.Test;

// Trimming, normal bold, bold pen shapes and free pen.
class TrimingTest {

	static int width(BufferedImage image) {
		int[] box = AppletHost.box(image);
		// Right minus left, one less than the number of columns spanned.
		return box[2] - box[0];
	}

	@Test
	void trimmingLeavesFewerLetterPixels() {
		assertTrue(AppletHost.count(AppletHost.run(AppletHost.FONT, "Serif/BOLD/40,2/2,0/0")) < AppletHost.count(AppletHost.run()));
	}

	@Test
	void normalBoldAddsLetterPixelsAndWidensByItsWidth() {
		BufferedImage plain = AppletHost.run();
		BufferedImage bold = AppletHost.run(AppletHost.BOLD, "4/0,0,round/0/0");
		assertTrue(AppletHost.count(bold) > AppletHost.count(plain));
		assertEquals(width(plain) + 4, width(bold));
	}

	@Test
	void boldPenShapeChangesTheLettering() {
		BufferedImage plain = AppletHost.run();
		BufferedImage round = AppletHost.run(AppletHost.BOLD, "0/0,0,round/4/4");
		BufferedImage slant = AppletHost.run(AppletHost.BOLD, "0/0,0,runaname/4/4");
		assertTrue(AppletHost.count(round) > AppletHost.count(plain));
		assertTrue(AppletHost.count(slant) > AppletHost.count(plain));
		// The round 4×4 pen has 12 cells and the slanting one 4, so the counts differ.
		assertNotEquals(AppletHost.count(round), AppletHost.count(slant));
	}

	@Test
	void freePenWidensByItsWidth() {
		// '*.*' stamps one pixel left and one right of each ink pixel, so the width grows by 2.
		assertEquals(width(AppletHost.run()) + 2, width(AppletHost.run("freepen1", "*.*")));
	}

	@Test
	void eachBoldPenTypeDrawsItsShapeCentredOnThePixel() {
		Map<String, String> shapes = Map.of(
				"round", ".***./*****/*****/*****/.***.",
				"upround", ".***./*****/*****/...../.....",
				"downround", "...../...../*****/*****/.***.",
				"hishigata", "..*../.***./*****/.***./..*..",
				"uptriangle", "..*../..*../.***./.***./*****",
				"downtriangle", "*****/.***./.***./..*../..*..",
				"runaname", "....*/...*./..*../.*.../*....",
				"rdnaname", "*..../.*.../..*../...*./....*");
		stripefont0601 applet = AppletHost.host(Map.of());
		Image dot = AppletHost.blackOnWhite(applet, new int[] {10, 10, 1, 1});
		shapes.forEach((type, shape) -> {
			// Trim 0/0 and a 1×1 normal bold and free pen leave the dot alone, so only the 5×5
			// bold pen shows, with its cell (2,2) on (10,10) and the read window 8 to 12.
			BufferedImage drawn = AppletHost.pixels(new Triming(applet).trimingImage(dot, 0, 0, 1, 1, type, 5, 5, new String[] {"*"}));
			StringBuilder found = new StringBuilder();
			for (int y = 8; y <= 12; y++) {
				for (int x = 8; x <= 12; x++) {
					found.append(AppletHost.letter(drawn, x, y) ? '*' : '.');
				}
				found.append(y < 12 ? "/" : "");
			}
			assertEquals(shape, found.toString(), type);
			// The count over the whole picture also shows nothing was drawn outside the window.
			assertEquals(AppletHost.count(drawn), shape.replaceAll("[^*]", "").length(), type);
		});
		// a type the applet reports as wrong leaves the pen out
		assertEquals(1, AppletHost.count(AppletHost.pixels(new Triming(applet).trimingImage(dot, 0, 0, 1, 1, "square", 5, 5, new String[] {"*"}))));
	}

	@Test
	void aPenOfNoSizeLeavesTheLettersAsTheyAre() {
		stripefont0601 applet = AppletHost.host(Map.of());
		Image dot = AppletHost.blackOnWhite(applet, new int[] {10, 10, 1, 1});
		// normal bold 0×0, no free pen, a bold pen 0×0, a slanting bold pen 0 wide
		assertEquals(1, AppletHost.count(AppletHost.pixels(new Triming(applet).trimingImage(dot, 0, 0, 0, 0, "round", 1, 1, new String[] {"*"}))));
		assertEquals(1, AppletHost.count(AppletHost.pixels(new Triming(applet).trimingImage(dot, 0, 0, 1, 1, "round", 1, 1, new String[0]))));
		assertEquals(1, AppletHost.count(AppletHost.pixels(new Triming(applet).trimingImage(dot, 0, 0, 1, 1, "round", 0, 0, new String[] {"*"}))));
		assertEquals(1, AppletHost.count(AppletHost.pixels(new Triming(applet).trimingImage(dot, 0, 0, 1, 1, "runaname", 0, 3, new String[] {"*"}))));
	}
}
