/*
 * Waits without firing until a terrorist shoots, then checks that this costs one life and plays
 * the hit tone once, and that the shooter's flag clears when the flash ends with no further loss.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ShotBackTest
{
	@Test
	public void aTerroristLeftStandingCostsALifeWithFlashAndTone()
	{
		final AntiTerroristUnit game = Phone.play();
		Phone.Tone hit = new Phone.Tone();
		game.userhits = hit;
		Phone.waitFor("a shot from a terrorist", () -> game.flashcount != 0);
		AntiTerroristUnit.terrorist shooter = game.ter[game.who];
		assertEquals(4, game.livesremained);
		assertEquals(1, hit.plays);
		assertTrue(shooter.sflag);
		Phone.waitFor("the flash ends", () -> game.flashcount == 0);
		assertFalse(shooter.sflag);
		assertEquals(4, game.livesremained);
	}
}
