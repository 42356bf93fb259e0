/*
 * Checks through the applet that the background colour, the shadow offset and nested frames land
 * where ThreeDFrame puts them, reading colours along rows and columns.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

// Background, shadow and frames.
class ThreeDFrameTest {

	@Test
	void backgroundAndShadowLieUnderTheLettering() {
		int[] plain = AppletHost.box(AppletHost.run(AppletHost.BG, "ffffc0,808080/0/0,0/0"));
		BufferedImage image = AppletHost.run(AppletHost.BG, "ffffc0,808080/4/4,0/0");
		assertEquals(0xffffc0, image.getRGB(0, 0) & 0xffffff);
		// A 4/4 shadow extends the box 4 right and 4 down while its top-left stays.
		assertArrayEquals(new int[] {plain[0], plain[1], plain[2] + 4, plain[3] + 4}, AppletHost.box(image));
		// The lowest shadow row lies below the letters, so its first non-background pixel must be
		// shadow grey.
		assertEquals(0x808080, AppletHost.firstLetter(image, 0, plain[3] + 4, 1, 0) & 0xffffff);
	}

	// The colours met from (x, y) going (0, dy), until the letter: each run once.
	static List<Integer> colours(BufferedImage image, int x, int y, int dy, List<Integer> frameColours) {
		List<Integer> met = new ArrayList<>();
		for (;; y += dy) {
			int rgb = image.getRGB(x, y) & 0xffffff;
			// Background is skipped; the walk then ends at the first colour outside the frame
			// list, the letters' own grey.
			if (!AppletHost.letter(image, x, y)) {
				continue;
			}
			if (!frameColours.contains(rgb)) {
				return met;
			}
			// A run of one colour is recorded once.
			if (met.isEmpty() || met.get(met.size() - 1) != rgb) {
				met.add(rgb);
			}
		}
	}

	@Test
	void framesAreDrawnRoundTheLettersOneOutsideTheOther() {
		BufferedImage image = AppletHost.run("message", "I",
				AppletHost.BG, "ffffc0,808080/0/0,0/0",
				AppletHost.STRIPES, "horizontal,100-100/100-100/100-100,20",
				AppletHost.FRAME + 1, "ffffff-0000ff-2,00ff00-2",
				AppletHost.FRAME + 2, "ffff00-00ffff-2,ff00ff-2");
		List<Integer> frameColours = List.of(0xffffff, 0x0000ff, 0x00ff00, 0xffff00, 0x00ffff, 0xff00ff);
		int[] box = AppletHost.box(image);
		int middle = (box[0] + box[2]) / 2;
		// From the top, the second frame's outer and left-up colours come first, then the first
		// frame's; from the bottom the right-down colours show instead.
		assertEquals(List.of(0xff00ff, 0xffff00, 0x00ff00, 0xffffff), colours(image, middle, 0, 1, frameColours));
		assertEquals(List.of(0xff00ff, 0x00ffff, 0x00ff00, 0x0000ff), colours(image, middle, AppletHost.HEIGHT - 1, -1, frameColours));
	}
}
