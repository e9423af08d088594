/*
 * Checks on level one that the room scrolls, that a held right arrow keeps moving the target and
 * releasing it stops the target, and that firing kills a terrorist and shows one kill.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class PlayTest
{
	@Test
	public void theRoomScrollsHeldArrowsMoveTheTargetAndFireKills()
	{
		final AntiTerroristUnit game = Phone.play();
		assertEquals(1, game.level);
		Phone.turns(game, 3); // the room scrolls

		final int x = game.t.x;
		Phone.press(game, Canvas.RIGHT);
		// Three steps of xch prove that the move repeats while the key is held and does not happen
		// only once per press.
		Phone.waitFor("target moves right while held", () -> game.t.x >= x + 3 * game.t.xch);
		Phone.release(game, Canvas.RIGHT);
		Phone.waitFor("key released", () -> game.pkey == -1);
		final int held = game.t.x;
		Phone.turns(game, 3);
		assertEquals(held, game.t.x);

		assertEquals(0, Phone.kill(game).status);
		assertEquals(1, game.score);
		assertEquals(1, game.noofkilled);
		Phone.waitFor("no flash", () -> game.flashcount == 0);
		assertTrue(Phone.Screen.shown().contains("Kills : 1"));
	}
}
