import com.nokia.mid.sound.Sound;

import java.util.concurrent.Callable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.fail;

/** Starts the game the way MicroEmulator does and presses the phone's keys as a player does. */
class Phone
{
	/**
	 * A raw key code, not a game action; code() passes it on unmapped.
	 */
	static final int SOFT_LEFT = -6;

	/** A tone that counts how often the game plays it. */
	static class Tone extends Sound
	{
		int plays;

		Tone()
		{
			// No tone data is needed because play is overridden and only counts calls.
			super(new byte[0], FORMAT_TONE);
		}

		public void play(int loop)
		{
			plays++;
		}
	}

	/** Paints the shown screen the way the phone does and keeps what it writes, a line a string. */
	static class Screen extends Graphics
	{
		/**
		 * setColor(243, 10, 20) packs to this same 0xF30A14, so both setColor forms match it.
		 */
		static final int HIGHLIGHT = 0xF30A14;
		final StringBuilder text = new StringBuilder();
		int color;

		static String shown()
		{
			Screen screen = new Screen();
			// Paints whatever the display currently shows, through this Graphics.
			MIDletBridge.getMIDletAccess().getDisplayAccess().paint(screen);
			return screen.text.toString();
		}

		/** Marks with '>' the text written in the menu's red highlight. */
		public void drawString(String s, int x, int y, int anchor)
		{
			// One drawString makes one line; trim drops padding spaces so tests compare words
			// only.
			text.append(color == HIGHLIGHT ? ">" : "").append(s.trim()).append('\n');
		}

		public void setColor(int rgb)
		{
			color = rgb;
		}

		public void setColor(int r, int g, int b)
		{
			// Packs 0-255 components as 0xRRGGBB, the same form setColor(int) keeps.
			color = (r << 16) | (g << 8) | b;
		}

		/**
		 * Drawing that leaves no text is dropped.
		 */
		public void drawImage(Image img, int x, int y, int anchor) {}
		public void drawRegion(Image img, int xs, int ys, int w, int h, int transform, int x, int y, int anchor) {}
		public void fillRect(int x, int y, int w, int h) {}
		public void setFont(Font font) {}
		public void translate(int x, int y) {}
		public void setClip(int x, int y, int w, int h) {}
		public void clipRect(int x, int y, int w, int h) {}
	}

	static AntiTerroristUnit start()
	{
		// The system class loader loads the MIDlet with the tests, so the cast below works and
		// fields can be read.
		Headless.main(new String[] {"--usesystemclassloader", "AntiTerroristUnit"});
		return (AntiTerroristUnit) MIDletBridge.getCurrentMIDlet();
	}

	/** Starts the game and goes from the intro to the main menu. */
	static AntiTerroristUnit menu()
	{
		final AntiTerroristUnit game = start();
		waitFor("intro", () -> game.screen == 1);
		press(game, Canvas.FIRE);
		inMenu(game);
		return game;
	}

	/** Waits for the main menu to be shown. */
	static void inMenu(final AntiTerroristUnit game)
	{
		// The menu is drawn on the intro canvas, so both must hold.
		waitFor("menu", () -> game.screen == 2 && game.display.getCurrent() == game.intro);
	}

	/** From the menu, moves the highlight down to entry no and selects it. */
	static void choose(final AntiTerroristUnit game, int no)
	{
		// Moves only down and relies on the wrap after Exit, so any entry 1-7 is reached.
		while (game.no != no)
		{
			final int before = game.no;
			press(game, Canvas.DOWN);
			// Waits after each press so no step is lost before the next.
			waitFor("highlight moves", () -> game.no != before);
		}
		press(game, Canvas.FIRE);
	}

	/** Starts a game from the menu. */
	static AntiTerroristUnit play()
	{
		final AntiTerroristUnit game = menu();
		choose(game, 1);
		waitFor("game shown", () -> game.display.getCurrent() == game.gamecanvas && game.game == 1);
		return game;
	}

	/** Waits for a terrorist standing well inside the screen and puts the target on him. */
	static AntiTerroristUnit.terrorist aim(final AntiTerroristUnit game)
	{
		final AntiTerroristUnit.terrorist[] found = new AntiTerroristUnit.terrorist[1];
		waitFor("a terrorist in sight", () -> {
			for (int i = 0; i < game.ter.length; i++)
			{
				AntiTerroristUnit.terrorist t = game.ter[i];
				// x in 40-120 keeps the target well inside the screen; the last match wins.
				if (t != null && t.sflag && t.status == 1 && t.x > 40 && t.x < 120 && game.flashcount == 0)
					found[0] = t;
			}
			return found[0] != null;
		});
		game.t.x = found[0].x + found[0].imgaliveterrorist.getWidth() / 2;
		game.t.y = found[0].y + found[0].imgaliveterrorist.getHeight() / 2;
		return found[0];
	}

	/** Aims at a terrorist and fires until one falls; gives the one aimed at last. */
	static AntiTerroristUnit.terrorist kill(final AntiTerroristUnit game)
	{
		final int score = game.score;
		AntiTerroristUnit.terrorist man = null;
		// Tries again until the score rises; lives go back to 5 each round so return fire cannot
		// end the game.
		while (game.score == score)
		{
			game.livesremained = 5;
			man = aim(game);
			hit(game, Canvas.FIRE);
		}
		return man;
	}

	/** Presses and releases a key, giving the game's timer one turn in between. */
	static void hit(final AntiTerroristUnit game, int action)
	{
		press(game, action);
		// One turn with fire held lets the timer see the shot.
		turns(game, 1);
		release(game, action);
	}

	/** Waits for n turns of the game's timer that move the room. */
	static void turns(final AntiTerroristUnit game, int n)
	{
		for (int i = 0; i < n; i++)
		{
			final int x = game.xscreen1;
			// A change of xscreen1 marks a turn; if the room stops scrolling this times out.
			waitFor("a turn of the timer", () -> game.xscreen1 != x);
		}
	}

	static void press(AntiTerroristUnit game, int action)
	{
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(code(game, action));
	}

	static void release(AntiTerroristUnit game, int action)
	{
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyReleased(code(game, action));
	}

	/** A game action's key code on this phone; SOFT_LEFT stands for itself. */
	static int code(AntiTerroristUnit game, int action)
	{
		return action == SOFT_LEFT ? SOFT_LEFT : game.gamecanvas.getKeyCode(action);
	}

	static void waitFor(String what, Callable<Boolean> condition)
	{
		// Gives up after 60 s, polling every 5 ms.
		long end = System.currentTimeMillis() + 60000;
		try
		{
			while (!condition.call())
			{
				if (System.currentTimeMillis() > end)
					fail("timed out waiting for " + what);
				Thread.sleep(5);
			}
		}
		catch (Exception e)
		{
			// fail throws an AssertionError, an Error, which this catch lets through; only
			// exceptions from the condition or sleep are wrapped.
			throw new AssertionError(e);
		}
	}
}
