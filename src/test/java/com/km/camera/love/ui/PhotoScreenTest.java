/*
 * Builds PhotoScreen the way the app reaches it: a one-colour 480x640 camera photo from
 * StarterScreenTest, then a frame button in FrameSelector, whose started intent opens PhotoScreen.
 * PhotoScreen keeps its frame, composed bitmap, view and effect in static fields, so the tests
 * read those, and drag reaches whichever screen was built last through backView. Pixels of display
 * are read where the frame does or does not cover the photo.
 */
package com.km.camera.love.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** From a camera photo through a frame pick to the photo screen, on a 480x800 display. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class PhotoScreenTest {

	/**
	 * Fills the whole photo, so any pixel of display that differs shows the frame or an effect.
	 */
	static final int PHOTO = Color.rgb(60, 120, 180);

	/** Takes a 480x640 photo, picks Frame 1 and gives the intent that starts PhotoScreen. */
	static Intent pickFrame() throws Exception {
		Intent selector = StarterScreenTest.takePhoto(StarterScreenTest.start(), 480, 640, PHOTO);
		FrameSelector frames = Robolectric.buildActivity(FrameSelector.class, selector).setup().get();
		ViewGroup list = (ViewGroup) ((ViewGroup) frames.findViewById(android.R.id.content)).getChildAt(0);
		((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
		return shadowOf(frames).getNextStartedActivity();
	}

	static PhotoScreen photoScreen() throws Exception {
		return Robolectric.buildActivity(PhotoScreen.class, pickFrame()).setup().get();
	}

	/**
	 * Sends only a down and an up with no moves; the tests expect the frame to shift by the
	 * difference, (30, 50) for (100, 100) to (130, 150).
	 */
	static void drag(int fromX, int fromY, int toX, int toY) {
		long now = SystemClock.uptimeMillis();
		PhotoScreen.backView.dispatchTouchEvent(
				MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
		PhotoScreen.backView.dispatchTouchEvent(
				MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, toY, 0));
	}

	@Test
	public void framePickScalesTheFrameToTheScreenWidthAndOpensThePhoto() throws Exception {
		Intent next = pickFrame();
		assertEquals(PhotoScreen.class.getName(), next.getComponent().getClassName());
		assertEquals(480, PhotoScreen.frame.getWidth());
		assertEquals(480, PhotoScreen.frame.getHeight());
	}

	@Test
	public void dragMovesTheFrameAndANewPhotoStartsItAtTheTopLeft() throws Exception {
		photoScreen();
		// A frame pixel unlike the photo, so finding it in display shows where the frame sits.
		int frameColor = PhotoScreen.frame.getPixel(5, 5);
		assertNotEquals(PHOTO, frameColor);
		assertEquals(frameColor, PhotoScreen.display.getPixel(5, 5));
		assertEquals(PHOTO, PhotoScreen.display.getPixel(240, 240));

		drag(100, 100, 130, 150);
		assertEquals(PHOTO, PhotoScreen.display.getPixel(5, 5));
		assertEquals(frameColor, PhotoScreen.display.getPixel(35, 55));

		// A new screen resets totalX, totalY and typeEffect in onCreate, so the drag of (10, 10)
		// below puts the frame pixel at (15, 15), not at (45, 65).
		photoScreen();
		assertEquals(frameColor, PhotoScreen.display.getPixel(5, 5));
		assertEquals(0, PhotoScreen.typeEffect);
		drag(0, 0, 10, 10);
		assertEquals(PHOTO, PhotoScreen.display.getPixel(5, 5));
		assertEquals(frameColor, PhotoScreen.display.getPixel(15, 15));
	}

	@Test
	public void effectsChangeThePhotoNotTheFrameAndHoldAfterADrag() throws Exception {
		PhotoScreen screen = photoScreen();
		int frameColor = PhotoScreen.frame.getPixel(5, 5);
		// Indexed by the menu ids 1 to 3 that onOptionsItemSelected dispatches on.
		int[] seen = new int[4];
		for (int effect = 1; effect <= 3; effect++) {
			shadowOf(screen).clickMenuItem(effect);
			assertEquals(effect, PhotoScreen.typeEffect);
			// applyEffect filters only the photo and then draws the frame unfiltered, so the frame
			// pixel stays the same.
			assertEquals(frameColor, PhotoScreen.display.getPixel(5, 5));
			seen[effect] = PhotoScreen.display.getPixel(240, 240);
			assertNotEquals(PHOTO, seen[effect]);
		}
		int old = seen[1], gray = seen[2], sepia = seen[3];
		// For the photo's (60, 120, 180), gray's zero saturation gives about (112, 112, 112),
		// sepia scales that to about (112, 95, 72), and old gives about (155, 149, 133).
		assertTrue(Color.red(gray) == Color.green(gray) && Color.green(gray) == Color.blue(gray));
		assertTrue(Color.red(sepia) > Color.green(sepia) && Color.green(sepia) > Color.blue(sepia));
		assertTrue(Color.red(old) > Color.blue(old) && old != sepia);

		// The test expects the drag to redraw from the sepia photo rather than the original one,
		// with the frame moved.
		drag(100, 100, 130, 150);
		assertEquals(3, PhotoScreen.typeEffect);
		assertEquals(sepia, PhotoScreen.display.getPixel(5, 5));
		assertEquals(frameColor, PhotoScreen.display.getPixel(35, 55));
		assertEquals(sepia, PhotoScreen.display.getPixel(240, 240));
	}

	@Test
	public void framesWithNoImageOrAsWideAsTheScreenStillOpenThePhoto() throws Exception {
		Intent selector = StarterScreenTest.takePhoto(StarterScreenTest.start(), 480, 640, PHOTO);
		FrameSelector frames = Robolectric.buildActivity(FrameSelector.class, selector).setup().get();
		frames.onFrame6(null);
		Robolectric.buildActivity(PhotoScreen.class, shadowOf(frames).getNextStartedActivity()).setup();
		// With no frame bitmap, overlay draws only the photo, so the corner keeps the photo's
		// colour.
		assertEquals(PHOTO, PhotoScreen.display.getPixel(5, 5));

		StarterScreen.width = 64; // the frame images' own width
		frames.onFrame0(null);
		Robolectric.buildActivity(PhotoScreen.class, shadowOf(frames).getNextStartedActivity()).setup();
		// The frame now shows at the corner, so a frame exactly as wide as the screen is still
		// drawn.
		assertNotEquals(PHOTO, PhotoScreen.display.getPixel(5, 5));
	}
}
