package com.km.common;

import android.content.Context;
import android.media.MediaPlayer;

/** A sound from the app's raw resources, prepared to play. */
public class AudioClip {

	private MediaPlayer mPlayer;

	public AudioClip(Context context, int resId) {
		// MediaPlayer.create gives a prepared player, or null if the resource can't be played.
		mPlayer = MediaPlayer.create(context, resId);
	}
}
