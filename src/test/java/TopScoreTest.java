/*
 * Checks that the Top Score entry shows the best score from the record store: 0 at first, then 42
 * after HighScore(42) stores it.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class TopScoreTest
{
	@Test
	public void topScoreShowsTheScoreKeptInTheRecordStore()
	{
		final AntiTerroristUnit game = Phone.menu();
		Phone.choose(game, 5);
		Phone.waitFor("top score", () -> game.screen == 5);
		assertEquals("Top Score\n0 Kills\n", Phone.Screen.shown());
		Phone.press(game, Canvas.FIRE);
		Phone.waitFor("menu", () -> game.screen == 2);

		game.HighScore(42); // as a game over of an earlier run left it
		// The highlight is still on Top Score, so fire alone opens that screen again.
		Phone.press(game, Canvas.FIRE);
		Phone.waitFor("top score", () -> game.screen == 5);
		assertEquals("Top Score\n42 Kills\n", Phone.Screen.shown());
	}
}
