/*
 * Checks that choosing Exit, reached by pressing up from the first entry so the highlight wraps to
 * it, ends the game's midlet and makes another one current.
 */
import static org.junit.Assert.assertNotSame;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest
{
	@Test
	public void exitEndsTheMidlet()
	{
		final AntiTerroristUnit game = Phone.menu();
		Phone.press(game, Canvas.UP);
		Phone.waitFor("Exit", () -> game.no == 7);
		Phone.press(game, Canvas.FIRE);
		Phone.waitFor("the phone's launcher", () -> MIDletBridge.getCurrentMIDlet() != game);
		assertNotSame(game, MIDletBridge.getCurrentMIDlet());
	}
}
