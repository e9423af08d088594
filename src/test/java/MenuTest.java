/*
 * Checks the main menu's seven entries, that pressing up from the first entry wraps to Exit and
 * down from Exit wraps back, and that only the chosen entry is drawn in the highlight.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class MenuTest
{
	@Test
	public void upAndDownMoveTheRedHighlightAndWrapAtBothEnds()
	{
		final AntiTerroristUnit game = Phone.menu();
		// A '>' marks the entry drawn in the highlight colour, so only the first entry starts
		// highlighted.
		assertEquals(">Start2play\nGame2play\nHow2play\nSound(on)\nTop Score\nAbout\nExit\n", Phone.Screen.shown());
		Phone.press(game, Canvas.UP);
		Phone.waitFor("wrap to Exit", () -> game.no == 7);
		assertTrue(Phone.Screen.shown().contains(">Exit"));
		Phone.press(game, Canvas.DOWN);
		Phone.waitFor("wrap to Start2play", () -> game.no == 1);
		Phone.press(game, Canvas.DOWN);
		Phone.waitFor("Game2play", () -> game.no == 2);
		String menu = Phone.Screen.shown();
		assertTrue(menu.contains(">Game2play") && !menu.contains(">Start2play"));
	}
}
