/*
 * Starts StarterScreen on a 480x800 screen, sends one touch-down to its StarterView at points
 * inside its bands, and reads back what started through Robolectric's activity shadow. Photo
 * results are fed back with receiveResult: a gallery pick through a stream registered on the
 * content resolver, a camera photo as a PNG written to the file that MediaScanner received. The
 * loaded photo lands in the static StarterScreen.bmp, which PhotoScreenTest and OutsideServersTest
 * also read after using the helpers start, touch and takePhoto.
 */
package com.km.camera.love.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.km.camera.love.R;
import com.rennero.adclient.EndWall;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The start screen on a 480x800 display, so StarterView's bands stand at their design heights. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class StarterScreenTest {

	/**
	 * setup takes the activity to resumed and visible, so the view is laid out at full size before
	 * any touch.
	 */
	static StarterScreen start() {
		return Robolectric.buildActivity(StarterScreen.class).setup().get();
	}

	/**
	 * One ACTION_DOWN is all the tests send; the view is expected to act on it without an up.
	 */
	static void touch(Activity activity, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
		activity.findViewById(R.id.starterScreen).dispatchTouchEvent(down);
	}

	/**
	 * PNG is lossless, so the quality argument has no effect and decoded pixels match exactly,
	 * which the colour checks need.
	 */
	static byte[] png(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	/**
	 * The device's media provider. For apps that target below 30, Android hands it the camera's
	 * file:// output to scan, and the camera gets a content URI backed by that file.
	 */
	public static class MediaScanner extends ContentProvider {
		/**
		 * Set by call; takePhoto writes the photo here, so the camera launch must have reached
		 * call first.
		 */
		File scanned;

		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			scanned = new File(arg);
			Bundle out = new Bundle();
			// Handed back under EXTRA_STREAM, as the camera would receive it for the scanned file.
			out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
			return out;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			return null;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/** Takes a photo of one colour with the camera band; the camera's result starts FrameSelector. */
	static Intent takePhoto(StarterScreen starter, int width, int height, int color) throws Exception {
		// Registered under MediaStore.AUTHORITY before the touch, so the call made while launching
		// the camera reaches it and sets scanned.
		MediaScanner media = Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
		// (400, 200) lies in the camera band; (50, 200) is the gallery band and (240, 200) the
		// friends band.
		touch(starter, 400, 200);
		IntentForResult camera = shadowOf(starter).getNextStartedActivityForResult();
		assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.getAction());
		Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		photo.eraseColor(color);
		// Written after the camera intent but before receiveResult, so the file holds the photo
		// when the result is handled.
		try (FileOutputStream out = new FileOutputStream(media.scanned)) {
			out.write(png(photo));
		}
		// No data intent, as from a camera that wrote to a given output.
		shadowOf(starter).receiveResult(camera.intent, Activity.RESULT_OK, null);
		return shadowOf(starter).getNextStartedActivity();
	}

	@Test
	public void startShowsTheTouchMap() {
		assertTrue(start().findViewById(R.id.starterScreen) instanceof StarterView);
	}

	@Test
	public void galleryPickTurnsSubsamplesAndFitsALandscapePhoto() {
		StarterScreen starter = start();
		touch(starter, 50, 200);
		IntentForResult pick = shadowOf(starter).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

		// Left half red, right half blue: turned upright, red is on top.
		Bitmap landscape = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
		landscape.eraseColor(Color.BLUE);
		Canvas canvas = new Canvas(landscape);
		canvas.clipRect(0, 0, 800, 1200);
		canvas.drawColor(Color.RED);
		byte[] data = png(landscape);
		Uri uri = Uri.parse("content://media/external/images/media/7");
		// The supplier makes a new stream on each open, so the picture can be read more than once.
		shadowOf(starter.getContentResolver()).registerInputStreamSupplier(uri,
				() -> new ByteArrayInputStream(data));
		shadowOf(starter).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));

		// Subsampled by 2 to 800x600, turned to 600x800, fitted to the width: 480x640.
		assertEquals(480, StarterScreen.bmp.getWidth());
		assertEquals(640, StarterScreen.bmp.getHeight());
		assertEquals(Color.RED, StarterScreen.bmp.getPixel(240, 20));
		assertEquals(Color.BLUE, StarterScreen.bmp.getPixel(240, 620));
		assertEquals(FrameSelector.class.getName(),
				shadowOf(starter).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void cameraPhotoGoesToFrameSelector() throws Exception {
		Intent next = takePhoto(start(), 300, 400, Color.GREEN);
		assertEquals(FrameSelector.class.getName(), next.getComponent().getClassName());
		// A 300-wide photo stays 300 wide, so this path does not stretch a photo up to the 480
		// screen width.
		assertEquals(300, StarterScreen.bmp.getWidth());
		assertEquals(Color.GREEN, StarterScreen.bmp.getPixel(150, 200));
	}

	@Test
	public void cancelledPickStartsNothing() {
		StarterScreen starter = start();
		touch(starter, 50, 200);
		IntentForResult pick = shadowOf(starter).getNextStartedActivityForResult();
		// Clears the pick intent itself, so the null check below sees only what the cancelled
		// result starts.
		shadowOf(starter).clearNextStartedActivities();
		shadowOf(starter).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		assertNull(StarterScreen.bmp);
		assertNull(shadowOf(starter).getNextStartedActivity());
	}

	@Test
	public void promotionBandsAndTopButtonsOpenTheirMarketPages() {
		StarterScreen starter = start();
		ViewGroup topStrip = (ViewGroup) ((ViewGroup) ((ViewGroup) starter
				.findViewById(R.id.starterScreen)).getChildAt(0)).getChildAt(0);
		topStrip.getChildAt(0).performClick();
		topStrip.getChildAt(1).performClick();
		// Three columns at x 50, 240 and 400 over two rows at y 400 and 540, touched left to
		// right, top row first.
		float[][] cells = { { 50, 400 }, { 240, 400 }, { 400, 400 }, { 50, 540 }, { 240, 540 },
				{ 400, 540 } };
		for (float[] cell : cells)
			touch(starter, cell[0], cell[1]);

		List<String> pages = new ArrayList<>();
		// Each call pops the latest started intent, so inserting at the front puts pages back in
		// start order: the two top buttons, then the six cells; every one must carry exactly
		// FLAG_ACTIVITY_NEW_TASK.
		for (Intent i; (i = shadowOf(starter).getNextStartedActivity()) != null;) {
			assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, i.getFlags());
			pages.add(0, i.getDataString());
		}
		assertEquals(List.of("market://details?id=com.prag.livewall.bearlicks",
				"market://details?id=com.mah.fake.iphone",
				"market://details?id=com.km.ringtones.old",
				"market://details?id=com.rennero.pigrun",
				"market://details?id=com.rennero.pandarun",
				"market://details?id=com.mah.purple.keyboard",
				"market://details?id=com.mah.fullcaller",
				"market://details?id=com.km.frames.borders"), pages);
	}

	@Test
	public void bottomBandOpensMoreAppsWhoseTapsOpenMarketPages() {
		StarterScreen starter = start();
		// y 700 is inside the bottom band; opening MoreApps also finishes the start screen.
		touch(starter, 240, 700);
		Intent more = shadowOf(starter).getNextStartedActivity();
		assertEquals(MoreApps.class.getName(), more.getComponent().getClassName());
		assertTrue(starter.isFinishing());

		MoreApps apps = Robolectric.buildActivity(MoreApps.class, more).setup().get();
		ViewGroup list = (ViewGroup) ((ViewGroup) apps.getWindow().getDecorView()
				.findViewById(android.R.id.content)).getChildAt(0);
		// The first child of the layout's root holds eight buttons; index 3, the fourth, is
		// expected to open one of the pages the start screen's promotions open too.
		assertEquals(8, ((ViewGroup) list.getChildAt(0)).getChildCount());
		((ViewGroup) list.getChildAt(0)).getChildAt(3).performClick();
		assertEquals("market://details?id=com.rennero.pigrun",
				shadowOf(apps).getNextStartedActivity().getDataString());
	}

	@Test
	public void touchExactlyOnTheBottomBandsEdgeOpensMoreApps() {
		StarterScreen starter = start();
		// y 610 is the bottom band's top edge, and a touch there is expected to count as inside
		// the band.
		touch(starter, 240, 610);
		assertEquals(MoreApps.class.getName(),
				shadowOf(starter).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backShowsTheEndWallAndLeaves() {
		StarterScreen starter = start();
		// Only a back key-down is sent; it is expected to start EndWall and finish this activity.
		starter.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(EndWall.class.getName(),
				shadowOf(starter).getNextStartedActivity().getComponent().getClassName());
		assertTrue(starter.isFinishing());
	}
}
