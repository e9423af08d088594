/*
 * Stand-in for the phone's Nokia UI API (com.nokia.mid.sound.Sound): the phone's speaker is a
 * device, so this keeps the tone data and plays nothing.
 */
package com.nokia.mid.sound;

public class Sound
{
	public static final int FORMAT_TONE = 1;

	private final byte[] data;

	public Sound(byte[] data, int type)
	{
		this.data = data;
	}

	public void play(int loop)
	{
	}

	public void stop()
	{
	}
}
