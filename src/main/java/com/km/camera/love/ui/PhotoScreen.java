package com.km.camera.love.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * Shows StarterScreen.bmp with the chosen frame drawn over it. PhotoView moves the frame by drag,
 * and the options menu applies an effect; typeEffect is 0 for none, 1 old, 2 gray and 3 sepia.
 */
public class PhotoScreen extends Activity {

	/**
	 * Shared with PhotoView and the tests. frame is set before this starts and may be null.
	 * bmpChanged is null until an effect is picked.
	 */
	public static Bitmap frame, display, bmpChanged;
	public static View backView;
	public static int typeEffect = 0;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		backView = new PhotoView(this);
		setContentView(backView);
		// A new photo starts plain, with the frame at its top-left.
		typeEffect = 0;
		bmpChanged = null;
		PhotoView.totalX = 0;
		PhotoView.totalY = 0;
		// A frame with no image gives the plain photo.
		display = overlay(StarterScreen.bmp, frame, 0, 0);
		backView.setBackgroundDrawable(new BitmapDrawable(display));
	}

	/** A new bitmap of base's size holding base with frame, if any, drawn at (x, y). */
	public static Bitmap overlay(Bitmap base, Bitmap frame, int x, int y) {
		// The result takes base's size, so any part of a frame dragged past the photo's edge is
		// cut off.
		Bitmap result = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		canvas.drawBitmap(base, 0, 0, null);
		if (frame != null)
			canvas.drawBitmap(frame, x, y, null);
		return result;
	}

	public void onOld() {
		// Faded to less colour and contrast, and lifted towards warm tones.
		ColorMatrix cm = new ColorMatrix();
		cm.setSaturation(0.4f);
		// Applied after the saturation, with each channel clamped to 255. For example, a gray
		// pixel of 100 becomes (160, 140, 110).
		cm.postConcat(new ColorMatrix(new float[] {
				0.6f, 0, 0, 0, 100,
				0, 0.6f, 0, 0, 80,
				0, 0, 0.6f, 0, 50,
				0, 0, 0, 1, 0 }));
		applyEffect(1, cm);
	}

	public void onGray() {
		ColorMatrix cm = new ColorMatrix();
		cm.setSaturation(0);
		applyEffect(2, cm);
	}

	public void onSepia() {
		ColorMatrix cm = new ColorMatrix();
		cm.setSaturation(0);
		ColorMatrix brown = new ColorMatrix();
		// A gray pixel of 200 becomes (200, 170, 130), so red never falls below green and green
		// never below blue.
		brown.setScale(1f, 0.85f, 0.65f, 1f);
		cm.postConcat(brown);
		applyEffect(3, cm);
	}

	/** Applies cm to the photo alone, then draws the frame over it where the drags have put it. */
	private void applyEffect(int type, ColorMatrix cm) {
		typeEffect = type;
		// Always starts from the untouched photo, so effects never stack: Gray after Sepia gives
		// the gray of the original.
		Bitmap photo = StarterScreen.bmp;
		Bitmap changed = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();
		paint.setColorFilter(new ColorMatrixColorFilter(cm));
		new Canvas(changed).drawBitmap(photo, 0, 0, paint);
		// Both old bitmaps are freed before being replaced. display is rebuilt from bmpChanged, so
		// the frame is drawn only once.
		if (bmpChanged != null)
			bmpChanged.recycle();
		bmpChanged = changed;
		if (display != null)
			display.recycle();
		// Uses the drag offsets so the frame stays where it was moved.
		display = overlay(bmpChanged, frame, PhotoView.totalX, PhotoView.totalY);
		backView.setBackgroundDrawable(new BitmapDrawable(display));
		backView.invalidate();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The item ids match the typeEffect values and the tests' clickMenuItem ids.
		menu.add(Menu.NONE, 1, Menu.NONE, "Old");
		menu.add(Menu.NONE, 2, Menu.NONE, "Gray");
		menu.add(Menu.NONE, 3, Menu.NONE, "Sepia");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == 1)
			onOld();
		else if (item.getItemId() == 2)
			onGray();
		else if (item.getItemId() == 3)
			onSepia();
		// Any other id is also reported as handled.
		return true;
	}
}
