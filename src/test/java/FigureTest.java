/*
 * Checks line bending two ways. First through the applet, comparing the top or bottom edges of a
 * long message with and without a topline or bottomline parameter. Then directly through Figure on
 * an all-black picture, measuring how far each line type pushes white in at set columns or rows.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.Map;
import org.junit.jupiter.api.Test;

// Bending the edge lines.
class FigureTest {

	static final String LONG_MESSAGE = "HHHHHHHHH";

	// The topmost (or, with bottom, the lowest) letter pixel in columns x .. x + 19.
	static int edge(BufferedImage image, int x, boolean bottom) {
		// Starts beyond the far side, so a strip without letter pixels gives HEIGHT for top and -1
		// for bottom.
		int edge = bottom ? -1 : AppletHost.HEIGHT;
		for (int y = 0; y < AppletHost.HEIGHT; y++) {
			for (int i = x; i < x + 20; i++) {
				if (AppletHost.letter(image, i, y)) {
					edge = bottom ? Math.max(edge, y) : Math.min(edge, y);
				}
			}
		}
		return edge;
	}

	@Test
	void sinTopLineRaisesTheMiddleOfTheMessageMoreThanItsEnds() {
		BufferedImage plain = AppletHost.run("message", LONG_MESSAGE);
		BufferedImage bent = AppletHost.run("message", LONG_MESSAGE, AppletHost.TOPLINE, "sin/20");
		int left = AppletHost.box(plain)[0];
		// A 20-column strip centred on the picture, columns 190 to 209.
		int middle = AppletHost.WIDTH / 2 - 10;
		// A rise is plain minus bent, positive when the bent edge is higher; the ends must not
		// drop, and the middle must rise more than 5 beyond them.
		int endRise = edge(plain, left, false) - edge(bent, left, false);
		int middleRise = edge(plain, middle, false) - edge(bent, middle, false);
		assertTrue(endRise >= 0 && middleRise > endRise + 5, endRise + " " + middleRise);
	}

	@Test
	void straightBottomLineLowersTheRightEndOfTheMessage() {
		BufferedImage bent = AppletHost.run("message", LONG_MESSAGE, AppletHost.BOTTOMLINE, "straight/20");
		int[] box = AppletHost.box(bent);
		// Compares strips of the 20 rightmost and 20 leftmost lettering columns; the right strip's
		// lowest pixel must lie more than 5 lower.
		assertTrue(edge(bent, box[2] - 19, true) > edge(bent, box[0], true) + 5);
	}

	// On a black picture, an edge bent inward by 20 leaves white where it went in.
	@Test
	void eachTypeBendsInwardByItsProfile() {
		stripefont0601 applet = AppletHost.host(Map.of());
		Figure figure = new Figure(applet);
		int last = AppletHost.WIDTH - 1;
		// Columns 0, 99, 199, 299 and 399, where each profile gives its share of the 20-pixel
		// bend; sin gives about 14.1 at the quarters.
		int[] columns = {0, last / 4, last / 2, last * 3 / 4, last};
		Map<String, double[]> profiles = Map.of(
				"sin", new double[] {0, Math.sqrt(0.5), 1, Math.sqrt(0.5), 0},
				"centerstraight", new double[] {0, 0.5, 1, 0.5, 0},
				"straight", new double[] {0, 0.25, 0.5, 0.75, 1});
		profiles.forEach((type, profile) -> {
			BufferedImage bent = AppletHost.pixels(figure.figureImage(AppletHost.blackOnWhite(applet, new int[] {0, 0, AppletHost.WIDTH, AppletHost.HEIGHT}),
					type, "sin", "sin", "sin", -20, 0, 0, 0));
			for (int i = 0; i < columns.length; i++) {
				int top = 0;
				// Counts white rows down to the first black one, which is how deep the top line
				// went in.
				while ((bent.getRGB(columns[i], top) & 0xffffff) != 0) {
					top++;
				}
				assertEquals(20 * profile[i], top, 1, type + " at " + columns[i]);
			}
		});
		BufferedImage bent = AppletHost.pixels(figure.figureImage(AppletHost.blackOnWhite(applet, new int[] {0, 0, AppletHost.WIDTH, AppletHost.HEIGHT}),
				"sin", "sin", "sin", "straight", 0, 0, 0, -20));
		// Steps by HEIGHT-1, so only rows 0 and 119 are checked: with these arguments a straight
		// left line goes in 0 at the top and 20 at the bottom.
		for (int y = 0; y < AppletHost.HEIGHT; y += AppletHost.HEIGHT - 1) {
			int left = 0;
			while ((bent.getRGB(left, y) & 0xffffff) != 0) {
				left++;
			}
			assertEquals(20.0 * y / (AppletHost.HEIGHT - 1), left, 1, "left line at row " + y);
		}
	}
}
