/*
 * Start-screen layout that turns a touch-down into a StarterScreen action chosen by its position.
 * The height is scaled to 800 units and cut into four bands; the first three are split into equal
 * thirds across the width and the last is taken whole. Its context must be a StarterScreen.
 */
package com.km.camera.love.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class StarterView extends RelativeLayout {

	private static final String TAG = "KM";

	private Context mContex;

	public StarterView(Context context) {
		super(context);
		mContex = context;
		initialize();
	}

	public StarterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContex = context;
		initialize();
	}

	private void initialize() {
		// A ViewGroup is set not to draw by default, so onDraw would not be called without this.
		this.setWillNotDraw(false);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	public Context getContex() {
		return mContex;
	}

	protected Bitmap getImage(int id) {
		return BitmapFactory.decodeResource(mContex.getResources(), id);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() != MotionEvent.ACTION_DOWN) {
			return true;
		}
		Display display = ((StarterScreen) mContex).getWindowManager()
				.getDefaultDisplay();
		// Band edges multiply before dividing and scale with the height, so on a 1600 px tall
		// display the first band runs from 170 to 670.
		int height = display.getHeight();
		int width = display.getWidth();
		float y = ev.getY();
		float x = ev.getX();
		// Rows span 85 to 335, 335 to 466, 466 to 610 and 610 up, each split into thirds. Touches
		// above 85 do nothing.
		if (height * 85 / 800 < y && height * 335 / 800 > y) {
			// On a 480x800 display, a touch at (250,200) falls in the top band and the middle
			// third, 160 to 320, so Facebook login starts.
			if (x < width / 3) {
				((StarterScreen) mContex).selectPhoto();
			} else {
				if (x < width * 2 / 3)
					((StarterScreen) mContex).selectFacebook();
				else
					((StarterScreen) mContex).newPhoto();
			}
		} else if (height * 335 / 800 <= y && height * 466 / 800 > y) {
			if (x < width / 3) {
				((StarterScreen) mContex).onOldRings();
			} else {
				if (x < width * 2 / 3)
					((StarterScreen) mContex).onPiggyRun();
				else
					((StarterScreen) mContex).onPandaRun();
			}

		} else if (height * 466 / 800 <= y && height * 610 / 800 > y) {
			if (x < width / 3) {
				((StarterScreen) mContex).onPurple();
			} else {
				if (x < width * 2 / 3)
					((StarterScreen) mContex).onFullScreen();
				else
					((StarterScreen) mContex).onPhotoBorders();
			}

		} else if (height * 610 / 800 <= y)
			((StarterScreen) mContex).onMore();

		// Returning false after a touch-down means the rest of that gesture is not delivered to
		// this view.
		return false;
	}

}
