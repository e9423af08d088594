/*
 * Checks that the left soft key during play opens the menu and its first entry resumes the same
 * game with its state kept, and that pausing from the phone stops the room's scroll until startApp
 * resumes it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

public class ContinueTest
{
	@Test
	public void leftSoftKeyInPlayOpensTheMenuAndContinue2playResumesTheSameGame() throws Exception
	{
		final AntiTerroristUnit game = Phone.play();
		Phone.kill(game);
		// Phone.kill resets lives to 5 each time it fires, so the lives value the resumed game
		// must keep is set only after the kill.
		game.livesremained = 3;
		AntiTerroristUnit.terrorist first = game.ter[0];
		Phone.press(game, Phone.SOFT_LEFT);
		Phone.inMenu(game);
		assertTrue(Phone.Screen.shown().startsWith(">Continue2play\n"));
		Phone.press(game, Canvas.FIRE);
		Phone.waitFor("the game again", () -> game.display.getCurrent() == game.gamecanvas);
		assertEquals(1, game.score);
		assertEquals(1, game.noofkilled);
		assertEquals(3, game.livesremained);
		assertSame(first, game.ter[0]);

		// The phone pauses the game, say for a call, and then resumes it
		MIDletAccess phone = MIDletBridge.getMIDletAccess();
		phone.pauseApp();
		// The 200 ms wait lets any running turn finish, and 400 ms more with no change to xscreen1
		// shows the timer is stopped.
		Thread.sleep(200);
		final int x = game.xscreen1;
		Thread.sleep(400);
		assertEquals(x, game.xscreen1);
		phone.startApp();
		assertSame(game.gamecanvas, game.display.getCurrent());
		assertEquals(10, game.screen);
		assertEquals(1, game.score);
		Phone.turns(game, 1);
	}
}
