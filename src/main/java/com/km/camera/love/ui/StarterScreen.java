/*
 * Start screen that gets a photo from the gallery or the camera, or starts Facebook login. Each
 * entry method first stores the screen size in the static width and height and recycles the
 * previous bmp. onActivityResult then loads the image into bmp, turned to portrait and scaled to
 * fit the screen, and opens FrameSelector. It hands request code 32665 to the Facebook client
 * instead. Back starts EndWall and finishes this activity.
 */
package com.km.camera.love.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.rennero.adclient.Rennero;
import com.rennero.adclient.EndWall;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.km.camera.love.R;
import com.km.facebookutil.FriendList;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class StarterScreen extends Activity {

	private static final String TAG = "KM";
        public static final int CAMERA_PIC_REQUEST=0;
	/**
	 * Current photo, shared with the later screens; each entry method recycles and clears it
	 * before a new one is loaded.
	 */
	public static Bitmap bmp;
	/**
	 * Screen size in pixels, zero until selectPhoto, newPhoto or selectFacebook runs; decodeUri,
	 * the resize in onActivityResult and FrameSelector all read it.
	 */
	static int width = 0, height = 0;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		setContentView(R.layout.starter);

		Rennero.initialize(this);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// Back is consumed here: it starts EndWall and finishes this activity, so this screen is
		// not left on the back stack.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent i = new Intent(StarterScreen.this, EndWall.class);
			startActivity(i);
			finish();
			handled = true;
		}else{
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	public void selectFacebook() {
		Display display = getWindowManager().getDefaultDisplay();
		width = display.getWidth();
		height = display.getHeight();
		Log.v(TAG,"Select Facebook");
		if(bmp!=null){
			bmp.recycle();
			bmp = null;
		}
		// onActivityResult passes request code 32665 to this client's authorizeCallback, and on
		// success LoginDialogListener opens FriendList.
		FriendList.mFacebook.authorize(this, FriendList.PERMISSIONS,
				new LoginDialogListener());
	}

	public void onWallpaper(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=com.prag.livewall.bearlicks"));
		// Opens the store listing in its own task; the other store methods below follow the same
		// pattern.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	public void oniPhone(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=com.mah.fake.iphone"));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	public void newPhoto() {
					Display display = getWindowManager().getDefaultDisplay();
					width = display.getWidth();
					height = display.getHeight();
					Log.v(TAG,"New Photo");
					if(bmp!=null){
						bmp.recycle();
						bmp = null;
					}
					Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					 // The camera writes to the file from getFile, so onActivityResult reads the
					 // picture back from that path, not from the returned intent.
					 i.putExtra(MediaStore.EXTRA_OUTPUT,  Uri.fromFile(getFile(this)));
					startActivityForResult(i, CAMERA_PIC_REQUEST);
	}

	public void selectPhoto() {
		Log.v(TAG,"Select Photo");
		Display display = getWindowManager().getDefaultDisplay();
		width = display.getWidth();
		height = display.getHeight();
		if(bmp!=null){
			bmp.recycle();
			bmp = null;
		}
		Intent intent = new Intent(
				Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

		// Request code 1 marks a gallery result in onActivityResult.
		startActivityForResult(intent, 1);

	}

	public void onMore() {
		Intent i = new Intent(StarterScreen.this, MoreApps.class);
		startActivity(i);
		finish();
	}

	private File getFile(Context context) {
	    File folder = new File(Environment.getExternalStorageDirectory(), "drawonphoto");
	    if (!folder.exists()) {
	        folder.mkdir();
	    }
	    // The path is the same on every call, so each capture overwrites the previous one.
	    return new File(folder, "image.tmp");
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.v(TAG, "Result Code = "+resultCode+" ,requestCode="+requestCode);
		// A cancelled pick or capture does nothing, while code 32665 is passed on whatever its
		// result code.
		if (resultCode == RESULT_OK || requestCode == 32665) {
			if(requestCode == 1 || requestCode == CAMERA_PIC_REQUEST){
				try {
					Bitmap bmpOriginal=null;
					if(requestCode == 1){
						bmpOriginal = decodeUri(data.getData());
					}else if(requestCode == CAMERA_PIC_REQUEST){
					      bmpOriginal = decodeUri(Uri.fromFile(getFile(this)));
					}

					// Landscape pictures are turned 90 degrees, so 800x600 becomes 600x800.
					if (bmpOriginal.getHeight() < bmpOriginal.getWidth()) {
						Matrix m = new Matrix();
						m.postRotate(90);
						bmp = Bitmap.createBitmap(bmpOriginal, 0, 0,
								bmpOriginal.getWidth(), bmpOriginal.getHeight(),
								m, true);
						// Recycled only here, because in the else branch bmp is the same object as
						// bmpOriginal.
						bmpOriginal.recycle();
					} else {
						bmp = bmpOriginal;
					}
					
					// Fits the photo inside the screen keeping its aspect. On a 480x800 screen,
					// 600x800 becomes 480x640 and the height pass is skipped; 480x1000 skips this
					// pass and becomes 384x800 in the next.
					if (bmp.getWidth() > width) {
						Bitmap resized = Bitmap.createScaledBitmap(bmp,
								width, (int) (bmp.getHeight() * 1.0 * width /bmp.getWidth()),
								true);
						bmp.recycle();
						bmp = resized;
					}
					if (bmp.getHeight() > height) {
						Bitmap resized = Bitmap.createScaledBitmap(bmp,
								(int) (bmp.getWidth() * 1.0 * height / bmp.getHeight()),height,
								true);
						bmp.recycle();
						bmp = resized;
					}

					
					Log.v(TAG, "Result Bitmap width ="+bmp.getWidth()+"height ="+bmp.getHeight());
					Intent i = new Intent(StarterScreen.this, FrameSelector.class);
					startActivity(i);
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(this, "The photo could not be loaded", Toast.LENGTH_LONG).show();
				}
			}else if(requestCode == 32665){
				Log.v(TAG,"No Val :"+FriendList.mFacebook);
				if(FriendList.mFacebook!=null)
					FriendList.mFacebook.authorizeCallback(requestCode, resultCode, data);
			}
			
		}
	}

	
	/**
	 * Decodes twice: first only the bounds, then the pixels, with inSampleSize set to the largest
	 * power of two that keeps both sides at least the screen's shorter side. On a 480x800 screen
	 * REQUIRED_SIZE is 480, so a 3264x2448 picture halves to 1632x1224 and then 816x612, and stops
	 * there since 408 is below 480, giving a scale of 4.
	 */
	private Bitmap decodeUri(Uri selectedImage) throws IOException {

	    // Decode image size
	    BitmapFactory.Options o = new BitmapFactory.Options();
	    o.inJustDecodeBounds = true;
	    try (InputStream in = getContentResolver().openInputStream(selectedImage)) {
	        BitmapFactory.decodeStream(in, null, o);
	    }

	    // The new size we want to scale to
	    final int REQUIRED_SIZE=width<height? width: height;

	    // Find the correct scale value. It should be the power of 2.
	    int width_tmp=o.outWidth, height_tmp=o.outHeight;
	    int scale=1;
	    while(true){
	        if(width_tmp/2<REQUIRED_SIZE || height_tmp/2<REQUIRED_SIZE) {
	            break;
	        }
	        width_tmp/=2;
	        height_tmp/=2;
	        scale*=2;
	    }

	    // Decode with inSampleSize
	    BitmapFactory.Options o2 = new BitmapFactory.Options();
	    o2.inSampleSize=scale;
	    // A second stream is opened because the bounds pass consumed the first; try-with-resources
	    // closes each one.
	    try (InputStream in = getContentResolver().openInputStream(selectedImage)) {
	        return BitmapFactory.decodeStream(in, null, o2);
	    }
	}
	
	/**
	 * Only success moves on, to FriendList; errors and cancel are just logged and leave the user
	 * on this screen.
	 */
	private final class LoginDialogListener implements Facebook.DialogListener {
		public void onComplete(Bundle values) {
			Log.d(TAG, "LoginDialogListener.onComplete() :" + values);
			Intent i = new Intent(StarterScreen.this, FriendList.class);
			startActivity(i);
		}

		public void onFacebookError(FacebookError error) {
			Log.d(TAG, "LoginDialogListener.onFacebookError():" + error);
		}

		public void onError(DialogError error) {
			Log.d(TAG, "LoginDialogListener.onError():" + error);
		}

		public void onCancel() {
			Log.d(TAG, "LoginDialogListener.onCancel()");
		}
	}

	/**
	 * StarterView calls this for a touch in its third band, middle column.
	 */
	public void onFullScreen() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=com.mah.fullcaller"));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	public void onOldRings() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=com.km.ringtones.old"));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	public void onPiggyRun() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=com.rennero.pigrun"));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	public void onPandaRun() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=com.rennero.pandarun"));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	public void onPurple() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=com.mah.purple.keyboard"));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	public void onPhotoBorders() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=com.km.frames.borders"));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

}
