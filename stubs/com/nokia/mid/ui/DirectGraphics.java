/*
 * Stand-in for the phone's Nokia UI API (com.nokia.mid.ui.DirectGraphics), written from the
 * game's use of it: drawing an image mirrored left to right.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Image;

public interface DirectGraphics
{
	int FLIP_HORIZONTAL = 0x2000;

	void drawImage(Image img, int x, int y, int anchor, int manipulation);
}
