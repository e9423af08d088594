import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class MediBoxTest
{
	/** Puts the box just off the right edge, waits for it to scroll in and shoots it. */
	static void shootBox(final AntiTerroristUnit game)
	{
		game.fbox = true;
		// 180 is past the right edge (x reaches 176 at most), so the box scrolls in.
		game.boxx = 180;
		Phone.waitFor("the box in sight", () -> game.boxx < 100);
		// Aims at the box's centre.
		game.t.x = game.boxx + game.medibox.getWidth() / 2;
		game.t.y = game.boxy + game.medibox.getHeight() / 2;
		Phone.press(game, Canvas.FIRE);
		Phone.waitFor("the box is shot", () -> !game.fbox);
	}

	@Test
	public void shootingTheBoxGivesOneLifeBackAndNeverMoreThanFive()
	{
		final AntiTerroristUnit game = Phone.play();
		game.levelscounter = 10000; // nobody shoots back here
		game.livesremained = 3;
		shootBox(game);
		// Holding fire over three turns still gives one life, 3 to 4, not one a turn.
		Phone.turns(game, 3); // fire held on where the box was
		Phone.release(game, Canvas.FIRE);
		assertEquals(4, game.livesremained);

		// At 5 the box is still used up but adds no life.
		game.livesremained = 5;
		shootBox(game);
		Phone.release(game, Canvas.FIRE);
		assertEquals(5, game.livesremained);
		assertFalse(game.fbox);
	}
}
