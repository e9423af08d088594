/*
 * Holds each arrow until the target reaches that screen edge, at 0 or at 176 across and 208 down,
 * and checks that it stays there for three more timer turns.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class TargetTest
{
	@Test
	public void heldArrowsStopTheTargetAtTheScreenEdges()
	{
		final AntiTerroristUnit game = Phone.play();
		game.levelscounter = 10000; // nobody shoots back here
		final int[][] arrows = {{Canvas.LEFT, 0}, {Canvas.UP, 0}, {Canvas.RIGHT, 176}, {Canvas.DOWN, 208}};
		for (final int[] arrow : arrows)
		{
			final boolean across = arrow[0] == Canvas.LEFT || arrow[0] == Canvas.RIGHT;
			Phone.press(game, arrow[0]);
			Phone.waitFor("the edge", () -> (across ? game.t.x : game.t.y) == arrow[1]);
			Phone.turns(game, 3);
			assertEquals(arrow[1], across ? game.t.x : game.t.y);
			Phone.release(game, arrow[0]);
		}
	}
}
