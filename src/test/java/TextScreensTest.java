/*
 * Opens the menu's second, third and sixth entries, checks that each one reaches its screen number
 * and shows a known line, and that fire returns to the menu.
 */
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class TextScreensTest
{
	@Test
	public void game2playHow2playAndAboutOpenAndFireReturnsToTheMenu()
	{
		final AntiTerroristUnit game = Phone.menu();
		// Each row gives the menu entry, the screen number it must reach and text that screen must
		// show.
		String[][] screens = {{"2", "3", "Attention Agent X."}, {"3", "4", "Fire or 5: To Shoot."}, {"6", "6", "Copyright"}};
		for (final String[] s : screens)
		{
			Phone.choose(game, Integer.parseInt(s[0]));
			Phone.waitFor("screen " + s[1], () -> game.screen == Integer.parseInt(s[1]));
			assertTrue(Phone.Screen.shown().contains(s[2]));
			Phone.press(game, Canvas.FIRE);
			Phone.waitFor("menu", () -> game.screen == 2);
		}
	}
}
