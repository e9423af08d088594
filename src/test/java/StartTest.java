/*
 * Checks the start order: screen 0 while loading, then the intro canvas with its tone played once,
 * then fire opens the menu on its first entry.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class StartTest
{
	@Test
	public void loadingBarThenIntroThenFireOpensTheMenu()
	{
		final AntiTerroristUnit game = Phone.start();
		Phone.Tone intro = new Phone.Tone();
		game.intros = intro;
		assertEquals(0, game.screen);
		Phone.waitFor("intro", () -> game.screen == 1);
		assertTrue(game.display.getCurrent() == game.intro);
		assertEquals(1, intro.plays);
		Phone.press(game, Canvas.FIRE);
		Phone.waitFor("menu", () -> game.screen == 2);
		assertEquals(1, game.no);
	}
}
