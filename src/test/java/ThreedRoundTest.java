/*
 * Checks 3D rounding through the applet, by letter widths and lettering height, and directly
 * through ThreedRound. The direct check compares where black columns land with the cylinder
 * formula.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

// 3D rounding.
class ThreedRoundTest {

	static final String SPACED_MESSAGE = "H H H H H H H";

	// The widths of the runs of columns that hold letter pixels: one a letter.
	static List<Integer> letterWidths(BufferedImage image) {
		List<Integer> widths = new ArrayList<>();
		int run = 0;
		for (int x = 0; x < AppletHost.WIDTH; x++) {
			boolean letter = false;
			for (int y = 0; y < AppletHost.HEIGHT; y++) {
				letter |= AppletHost.letter(image, x, y);
			}
			if (letter) {
				run++;
			} else if (run > 0) {
				widths.add(run);
				run = 0;
			}
		}
		return widths;
	}

	@Test
	void roundingWidensTheMiddleLettersAndNarrowsTheEndsOrTheSameForTheHeight() {
		BufferedImage plain = AppletHost.run("message", SPACED_MESSAGE);
		BufferedImage wide = AppletHost.run("message", SPACED_MESSAGE, AppletHost.ROUND, "120/0");
		List<Integer> before = letterWidths(plain);
		List<Integer> after = letterWidths(wide);
		// The spaced message keeps each H its own run, so there are seven widths, and index 3 is
		// the middle letter.
		assertEquals(7, after.size());
		assertTrue(after.get(3) > before.get(3));
		assertTrue(after.get(0) < before.get(0));
		int[] from = AppletHost.box(plain);
		int[] to = AppletHost.box(wide);
		assertEquals(from[3] - from[1], to[3] - to[1]);

		to = AppletHost.box(AppletHost.run("message", SPACED_MESSAGE, AppletHost.ROUND, "0/120"));
		assertTrue(to[3] - to[1] > from[3] - from[1]);
		assertEquals(from[2] - from[0], to[2] - to[0]);
	}

	// A column at angle phi on the arc is shown at centre + R sin(phi), R = (W/2) / sin(angle/2).
	@Test
	void columnsLandWhereTheCylinderShowsThem() {
		stripefont0601 applet = AppletHost.host(Map.of());
		int quarter = AppletHost.WIDTH / 4;
		BufferedImage round = AppletHost.pixels(new ThreedRound(applet).threedRoundImage(
				AppletHost.blackOnWhite(applet, new int[] {0, 0, quarter, AppletHost.HEIGHT}, new int[] {AppletHost.WIDTH - 1, 0, 1, AppletHost.HEIGHT}),
				Math.toRadians(120), 0));
		// Half the width, 200, over sin 60° gives about 230.9.
		double radius = (AppletHost.WIDTH / 2.0) / Math.sin(Math.toRadians(60));
		int edge = 0;
		// Counts the black columns of row 0.
		while ((round.getRGB(edge, 0) & 0xffffff) == 0) {
			edge++;
		}
		// Column 100, the quarter's end, sits at -30° on the 120° arc, so black ends near 200 -
		// 115.5 = 84.5.
		assertEquals(AppletHost.WIDTH / 2.0 + radius * Math.sin(Math.toRadians(-30)), edge, 1);
		// The one-pixel column at x=399 maps to +60°, which is back on the right edge.
		assertEquals(0, round.getRGB(AppletHost.WIDTH - 1, AppletHost.HEIGHT - 1) & 0xffffff);
	}
}
