/*
 * Takes a game through all four levels. Each fifteenth kill must bring up the level screen with
 * its own text, fire must move on to the next level with the kill count back at zero, and a final
 * kill on level four ends the mission.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class LevelTest
{
	/** Kills the 15th terrorist of a level and gives the level screen's text. */
	static String finishLevel(final AntiTerroristUnit game)
	{
		// With 14 already counted, the single kill made by Phone.kill brings the count to 15.
		game.noofkilled = 14;
		Phone.kill(game);
		Phone.waitFor("the level screen", () -> game.slevelcounter == 1);
		return Phone.Screen.shown();
	}

	static void nextLevel(final AntiTerroristUnit game, final int level)
	{
		Phone.press(game, Canvas.FIRE);
		Phone.waitFor("level " + level, () -> game.level == level && game.slevelcounter == 0);
		Phone.release(game, Canvas.FIRE);
		assertEquals(0, game.noofkilled);
	}

	@Test
	public void fifteenKillsEndALevelAndFourLevelsEndTheMission()
	{
		final AntiTerroristUnit game = Phone.play();
		assertEquals("Get Trigger Happy baby!\n", finishLevel(game));
		nextLevel(game, 2);
		assertTrue(finishLevel(game).startsWith("Now to the Ammn. Warehouse"));
		nextLevel(game, 3);
		for (int i = 0; i < 13; i++)
			assertNotNull(game.ter[i]);
		assertEquals("Reload.. no time to relax!\n", finishLevel(game));
		nextLevel(game, 4);

		// 59 plus this last kill gives the 60 shown on the closing screen.
		game.score = 59;
		game.noofkilled = 14;
		Phone.kill(game);
		Phone.waitFor("the end of the mission", () -> game.gameover != null && game.display.getCurrent() == game.gameover);
		assertEquals("Good Job!\nKills : 60\n", Phone.Screen.shown());
	}
}
