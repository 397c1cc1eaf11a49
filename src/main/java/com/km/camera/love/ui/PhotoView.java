/*
 * Lets the user move the frame over the photo by dragging. On finger up the drag is added to
 * static totals, PhotoScreen.display is rebuilt with PhotoScreen.overlay, and the result is shown
 * either through the active effect or as backView's background. All state is shared through static
 * fields of PhotoScreen and StarterScreen, and the context must be a PhotoScreen.
 */
package com.km.camera.love.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.km.common.AudioClip;

/**
 * Dragging the photo moves the frame. The offset sums every drag on this photo: PhotoScreen resets
 * totalX and totalY when it starts.
 */
public class PhotoView extends ImageView
{

	private final static String TAG = "KM";
	public static int totalX = 0;
	public static int totalY = 0;
	/**
	 * Set on each ACTION_DOWN and read by the next ACTION_UP.
	 */
	int downX = -1, downY = -1;

	private Context mContex;

	public PhotoView(Context context)
	{
		super(context);
		mContex = context;
	}

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContex = context;
	}

	public Context getContex() { return mContex; }
	protected Bitmap getImage(int id) {return BitmapFactory.decodeResource(mContex.getResources(), id); }
	protected AudioClip getAudioClip(int id) {return new AudioClip(mContex, id); }

	
	@Override
	protected void onDraw(Canvas canvas) {
		// Only the background, drawn before onDraw, appears; ImageView's own drawable is not
		// painted.
		super.dispatchDraw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Log.v(TAG, "Action "+event.getAction());
		if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
			int x = (int) event.getX();
			int y = (int) event.getY();
			if (event.getAction() == MotionEvent.ACTION_UP) {
				// A down at (100,200) and an up at (130,180) add 30 to totalX and -20 to totalY.
				totalX += x - downX;
				totalY += y - downY;

				if(PhotoScreen.display!=null)
					PhotoScreen.display.recycle();

				// The edited bitmap, when there is one, takes priority over the photo from
				// StarterScreen.
				if(PhotoScreen.bmpChanged!=null)
					PhotoScreen.display = PhotoScreen.overlay(PhotoScreen.bmpChanged, PhotoScreen.frame,totalX,totalY);
				else
					PhotoScreen.display = PhotoScreen.overlay(StarterScreen.bmp, PhotoScreen.frame,totalX,totalY);
				if(PhotoScreen.typeEffect ==1){
					((PhotoScreen)mContex).onOld();
				}
				else if(PhotoScreen.typeEffect ==2){
					((PhotoScreen)mContex).onGray();
				}
				else if(PhotoScreen.typeEffect ==3){
					((PhotoScreen)mContex).onSepia();
				}else{
					PhotoScreen.backView.setBackgroundDrawable(new BitmapDrawable(PhotoScreen.display));
					PhotoScreen.backView.invalidate();
				}
				return true;
			}
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				downX = x;
				downY = y;
			}
		}
		// Returning true for every event keeps this view receiving the gesture, so the ACTION_UP
		// that follows a down arrives here.
		return true;
	}
}
