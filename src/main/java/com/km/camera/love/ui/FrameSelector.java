/*
 * Shows a grid of frame choices, where each onFrameN click handler stores frame N through setFrame
 * and then opens PhotoScreen. setFrame decodes the frame drawable, scales it to a square as wide
 * as the screen, and puts it in the static PhotoScreen.frame. PhotoScreen and PhotoView read that
 * field when they lay the frame over the photo. It relies on StarterScreen.width having been set
 * by StarterScreen before this screen opens.
 */
package com.km.camera.love.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TabHost;

import com.km.camera.love.R;

public class FrameSelector extends Activity {

	private static final String TAG = "KM";
	public static boolean playing = false;
	TabHost tabHost;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.frameselector);

	}

	/**
	 * Takes a View so it can serve as a click handler. setFrame runs before startActivity, so
	 * PhotoScreen.frame already holds the choice when PhotoScreen starts, and the other eleven
	 * handlers keep the same order.
	 */
	public void onFrame0(View v) {
		setFrame(0);
		Intent i = new Intent(FrameSelector.this, PhotoScreen.class);
		startActivity(i);
	}

	public void onFrame1(View v) {
		setFrame(1);
		Intent i = new Intent(FrameSelector.this, PhotoScreen.class);
		startActivity(i);
	}

	public void onFrame2(View v) {
		setFrame(2);
		Intent i = new Intent(FrameSelector.this, PhotoScreen.class);
		startActivity(i);
	}

	public void onFrame3(View v) {
		setFrame(3);
		Intent i = new Intent(FrameSelector.this, PhotoScreen.class);
		startActivity(i);
	}

	public void onFrame4(View v) {
		setFrame(4);
		Intent i = new Intent(FrameSelector.this, PhotoScreen.class);
		startActivity(i);
	}

	public void onFrame5(View v) {
		setFrame(5);
		Intent i = new Intent(FrameSelector.this, PhotoScreen.class);
		startActivity(i);
	}

	public void onFrame6(View v) {
		setFrame(6);
		Intent i = new Intent(FrameSelector.this, PhotoScreen.class);
		startActivity(i);
	}

	public void onFrame7(View v) {
		setFrame(7);
		Intent i = new Intent(FrameSelector.this, PhotoScreen.class);
		startActivity(i);
	}

	public void onFrame8(View v) {
		setFrame(8);
		Intent i = new Intent(FrameSelector.this, PhotoScreen.class);
		startActivity(i);
	}

	public void onFrame9(View v) {
		setFrame(9);
		Intent i = new Intent(FrameSelector.this, PhotoScreen.class);
		startActivity(i);
	}

	public void onFrame10(View v) {
		setFrame(10);
		Intent i = new Intent(FrameSelector.this, PhotoScreen.class);
		startActivity(i);
	}

	public void onFrame11(View v) {
		setFrame(11);
		Intent i = new Intent(FrameSelector.this, PhotoScreen.class);
		startActivity(i);
	}

	/**
	 * Only frames 0 to 5 load a bitmap. For any other number PhotoScreen.frame is left null, and
	 * PhotoScreen shows the photo alone.
	 */
	public void setFrame(int frame) {
		Bitmap bmpFrame = null;
		if (frame == 0)
			bmpFrame = BitmapFactory.decodeResource(getResources(),
					R.drawable.frame0);
		else if (frame == 1)
			bmpFrame = BitmapFactory.decodeResource(getResources(),
					R.drawable.frame1);
		else if (frame == 2)
			bmpFrame = BitmapFactory.decodeResource(getResources(),
					R.drawable.frame2);
		else if (frame == 3)
			bmpFrame = BitmapFactory.decodeResource(getResources(),
					R.drawable.frame3);
		else if (frame == 4)
			bmpFrame = BitmapFactory.decodeResource(getResources(),
					R.drawable.frame4);
		else if (frame == 5)
			bmpFrame = BitmapFactory.decodeResource(getResources(),
					R.drawable.frame5);
		// Clearing the static field here stops a frame chosen on an earlier visit from carrying
		// over.
		if (bmpFrame == null) {
			PhotoScreen.frame = null;
			return;
		}
		// Both sides use the screen width, so on a 480 px wide screen any frame drawable becomes
		// 480x480 whatever its own aspect. The width must be positive, since createScaledBitmap
		// rejects a zero size.
		PhotoScreen.frame = Bitmap.createScaledBitmap(bmpFrame,
				StarterScreen.width, StarterScreen.width, true);
		Log.v(TAG, "W=" + StarterScreen.width + ", H=" + StarterScreen.width);
		// The scaled copy is kept in PhotoScreen.frame. Only the decoded source is released here,
		// unless it already had the screen's width, when the scale call gives it back itself.
		if (PhotoScreen.frame != bmpFrame)
			bmpFrame.recycle();
	}
}
