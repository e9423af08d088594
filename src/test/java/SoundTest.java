import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SoundTest
{
	@Test
	public void soundOffSilencesTheHitToneAndSoundOnBringsItBack()
	{
		final AntiTerroristUnit game = Phone.menu();
		Phone.Tone shot = new Phone.Tone();
		game.opponethits = shot;
		Phone.choose(game, 4);
		Phone.waitFor("sound off", () -> game.sound == 1);
		assertTrue(Phone.Screen.shown().contains(">Sound(off)"));
		Phone.choose(game, 1);
		Phone.waitFor("game shown", () -> game.display.getCurrent() == game.obj);
		Phone.kill(game);
		assertEquals(0, shot.plays);

		Phone.press(game, Phone.SOFT_LEFT);
		Phone.waitFor("menu", () -> game.screen == 2);
		Phone.choose(game, 4);
		Phone.waitFor("sound on", () -> game.sound == 0);
		assertTrue(Phone.Screen.shown().contains(">Sound(on)"));
		Phone.choose(game, 1);
		Phone.waitFor("game shown", () -> game.display.getCurrent() == game.obj);
		Phone.kill(game);
		assertEquals(1, shot.plays);
	}
}
