/*
 * Stand-in for the phone's Nokia UI API (com.nokia.mid.ui.FullCanvas), written from the
 * game's use of it: a Canvas that takes the whole screen, soft keys included.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

/**
 * Commands are allowed here; Nokia's FullCanvas throws on addCommand.
 */
public abstract class FullCanvas extends Canvas
{
	protected FullCanvas()
	{
		setFullScreenMode(true);
	}
}
