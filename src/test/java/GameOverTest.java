/*
 * Plays a game down to its last life to check the game-over text and tone, and that the record
 * store keeps the better of the two scores. Play Again from the menu must reset the score, level,
 * lives and medicine box.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class GameOverTest
{
	/** Plays on with one life left until a terrorist takes it. */
	static void loseLastLife(final AntiTerroristUnit game, int score)
	{
		game.score = score;
		game.livesremained = 1;
		Phone.waitFor("game over", () -> game.gameover != null && game.display.getCurrent() == game.gameover);
	}

	@Test
	public void noLivesEndTheGameKeepTheBetterScoreAndPlayAgainStartsAfresh()
	{
		final AntiTerroristUnit game = Phone.play();
		Phone.Tone over = new Phone.Tone();
		game.gameovers = over;
		loseLastLife(game, 7);
		assertEquals("Mission Failed.\nKills : 7\n", Phone.Screen.shown());
		assertTrue(over.plays > 0);
		assertEquals(7, game.HighScoreDisplayDB());

		Phone.press(game, Canvas.FIRE);
		Phone.inMenu(game);
		assertTrue(Phone.Screen.shown().startsWith(">Play Again\n"));
		game.fbox = false; // the last game's medicine box is gone
		Phone.choose(game, 1);
		Phone.waitFor("a fresh game", () -> game.display.getCurrent() == game.gamecanvas);
		assertEquals(0, game.score);
		assertEquals(1, game.level);
		assertEquals(5, game.livesremained);
		assertTrue(game.fbox);

		// Cleared so that the wait in loseLastLife finds the second game's own game-over screen
		// and not the one left from the first game.
		game.gameover = null;
		loseLastLife(game, 3);
		assertEquals("Mission Failed.\nKills : 3\n", Phone.Screen.shown());
		// The lower score of 3 leaves the stored best at 7.
		assertEquals(7, game.HighScoreDisplayDB());
		Phone.press(game, Phone.SOFT_LEFT);
		Phone.inMenu(game);
	}
}
