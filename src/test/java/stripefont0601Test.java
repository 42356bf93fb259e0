/*
 * Checks the applet's stripe direction and colours, letter spacing, resize, position and
 * background by running it with one parameter changed. It also checks the printed error line for a
 * malformed value, and the defaults used when the font or stripe parameter is missing.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

// Stripes, gradation, letter spacing, resize, position, background and the error lines.
class stripefont0601Test {

	static boolean redderThanBlue(int rgb) {
		// Compares the red byte with the blue byte; green is ignored.
		return (rgb >> 16 & 0xff) > (rgb & 0xff);
	}

	static int[] rgb(BufferedImage image) {
		// All pixels row by row, so two arrays are equal only when the pictures match pixel for
		// pixel.
		return image.getRGB(0, 0, AppletHost.WIDTH, AppletHost.HEIGHT, null, 0, AppletHost.WIDTH);
	}

	@Test
	void horizontalStripesRunFromStartColourAtTopToEndColourAtBottom() {
		BufferedImage image = AppletHost.run();
		int[] box = AppletHost.box(image);
		// Going from the left edge along the top and bottom rows of the lettering, the first
		// letter pixel shows the stripe colour there.
		assertTrue(redderThanBlue(AppletHost.firstLetter(image, 0, box[1], 1, 0)));
		assertFalse(redderThanBlue(AppletHost.firstLetter(image, 0, box[3], 1, 0)));
	}

	@Test
	void verticalStripesRunFromStartColourAtLeftToEndColourAtRight() {
		BufferedImage image = AppletHost.run(AppletHost.STRIPES, "vertical,255-0/0-0/0-255,20");
		int[] box = AppletHost.box(image);
		assertTrue(redderThanBlue(AppletHost.firstLetter(image, box[0], 0, 0, 1)));
		assertFalse(redderThanBlue(AppletHost.firstLetter(image, box[2], 0, 0, 1)));
		// the first stripes reach all the way down the first letter
		int rows = 0;
		// Rows where the leftmost lettering column or the next one holds ink; the first ink in
		// each must be the first stripe, with red at least 178 and no green or blue, since rgb &
		// 0xffff holds green and blue.
		for (int y = box[1]; y <= box[3]; y++) {
			if (AppletHost.letter(image, box[0], y) || AppletHost.letter(image, box[0] + 1, y)) {
				int rgb = AppletHost.firstLetter(image, box[0], y, 1, 0);
				assertTrue((rgb >> 16 & 0xff) >= 178 && (rgb & 0xffff) == 0, "row " + y + ": " + Integer.toHexString(rgb));
				rows++;
			}
		}
		// More than 10 such rows shows the stripe covers the letter's height, not just a part of
		// it.
		assertTrue(rows > 10);
	}

	@Test
	void betweenWidensTheLetteringByItsSpacingBetweenEachLetter() {
		int[] plain = AppletHost.box(AppletHost.run());
		int[] spaced = AppletHost.box(AppletHost.run(AppletHost.BOLD, "0/0,10,round/0/0"));
		// Six letters have five gaps, so 10 more in each adds 50, within 2.
		assertEquals(10 * ("Stripe".length() - 1), (spaced[2] - spaced[0]) - (plain[2] - plain[0]), 2);
	}

	@Test
	void resizeMakesTheLetteringWiderAndTaller() {
		int[] plain = AppletHost.box(AppletHost.run());
		int[] resized = AppletHost.box(AppletHost.run(AppletHost.FONT, "Serif/BOLD/40,0/0,60/30"));
		assertTrue(resized[2] - resized[0] > plain[2] - plain[0] + 10);
		assertTrue(resized[3] - resized[1] > plain[3] - plain[1] + 5);
	}

	@Test
	void positionMovesLetteringAndStripesOnce() {
		BufferedImage plain = AppletHost.run();
		BufferedImage moved = AppletHost.run(AppletHost.BG, "ffffff,808080/0/0,-20/15");
		int[] from = AppletHost.box(plain);
		int[] to = AppletHost.box(moved);
		assertEquals(from[0] - 20, to[0]);
		assertEquals(from[1] + 15, to[1]);
		// The same colour in the moved top row shows the stripes moved with the letters rather
		// than staying put.
		assertEquals(AppletHost.firstLetter(plain, 0, from[1], 1, 0), AppletHost.firstLetter(moved, 0, to[1], 1, 0));
	}

	@Test
	void backgroundColourShowsWithoutShadowOrFrame() {
		BufferedImage image = AppletHost.run(AppletHost.BG, "ffc0c0,808080/0/0,0/0");
		assertEquals(0xffc0c0, image.getRGB(0, 0) & 0xffffff);
	}

	@Test
	void malformedOrMissingParameterPrintsItsErrorLineAndFallsBackToItsDefault() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is caught as UTF-8 so the Japanese error text compares, and the finally restores
		// System.out even if run throws.
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		BufferedImage image;
		try {
			image = AppletHost.run(AppletHost.FONT, "Serif/BOLD/abc,0/0,0/0");
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString(StandardCharsets.UTF_8).contains("stripefont0601 : font,triming(w/h),resize(+w/+h) 第１パラメータ第３項が不正です。"));
		assertTrue(AppletHost.count(image) > 0);
		// a missing font or stripe parameter draws as its default given in full
		assertArrayEquals(rgb(AppletHost.run(AppletHost.FONT, "Serif/PLAIN/10,0/0,0/0")), rgb(AppletHost.run(AppletHost.FONT, null)));
		assertArrayEquals(rgb(AppletHost.run(AppletHost.STRIPES, "horizontal,0-0/0-0/0-0,25")), rgb(AppletHost.run(AppletHost.STRIPES, null)));
	}
}
