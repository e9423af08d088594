/*
 * Turns sound off and then on from the menu and makes one kill after each change, checking that
 * the opponethits tone stays silent with sound off and plays with sound on.
 */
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
		String[] entries = {">Sound(off)", ">Sound(on)"};
		for (int round = 0; round < 2; round++)
		{
			// In round 0 sound must be 0 and the count stays 0; in round 1 sound must be 1 and the
			// count must reach 1.
			final int sound = 1 - round;
			Phone.choose(game, 4);
			Phone.waitFor("sound toggled", () -> game.sound == sound);
			assertTrue(Phone.Screen.shown().contains(entries[round]));
			Phone.choose(game, 1);
			Phone.waitFor("game shown", () -> game.display.getCurrent() == game.gamecanvas);
			Phone.kill(game);
			assertEquals(round, shot.plays);
			Phone.press(game, Phone.SOFT_LEFT);
			Phone.waitFor("menu", () -> game.screen == 2);
		}
	}
}
