/*
 * Runs FriendList and the RenneroCustomAd banner against a WebServer on a loopback port, reached
 * through the JVM's http proxy properties so the app keeps its own host names in its URLs. Each
 * test calls serve first, and stopServer stops that server after every test and clears the
 * properties. The failure tests start a server and stop it at once, which leaves the proxy on a
 * closed port so every request fails.
 */
package com.km.camera.love.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.km.camera.love.R;
import com.km.facebookutil.FriendList;
import com.rennero.adclient.RenneroCustomAd;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import web.WebServer;

/** The Facebook friend list and the ad banner, against the stand-in web server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp", shadows = OutsideServersTest.RecordingWebView.class)
public class OutsideServersTest {

	/** Loads each URL as an ordinary page that finishes, and keeps the WebView that loaded last. */
	@Implements(WebView.class)
	public static class RecordingWebView extends ShadowWebView {
		/**
		 * Static because the banner code creates the WebView out of the test's reach; each load
		 * overwrites it, so after a click it holds the view that opened the ad's page.
		 */
		static RecordingWebView loaded;

		@Override
		@Implementation
		protected void loadUrl(String url) {
			// Runs before super.loadUrl because it arms the shadow, so that load reports a started
			// and a finished page to the view's client, which is what lets the wait dialog close.
			performSuccessfulPageLoadClientCallbacks();
			super.loadUrl(url);
			loaded = this;
		}
	}

	/** AdMob's side of the banner: it records what RenneroCustomAd reports. */
	static class Host implements CustomEventBannerListener {
		final List<String> calls = new ArrayList<>();
		View ad;

		public void onReceivedAd(View view) {
			ad = view;
			calls.add("received");
		}

		public void onFailedToReceiveAd() {
			calls.add("failed");
		}

		public void onClick() {
			calls.add("click");
		}

		public void onPresentScreen() {
			calls.add("present");
		}

		public void onLeaveApplication() {
			calls.add("leave");
		}
	}

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Set by serve and read by stopServer, so every test here has to call serve at least once.
	 */
	WebServer server;

	WebServer serve(File data) throws Exception {
		server = new WebServer(0, data);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
		return server;
	}

	@After
	public void stopServer() {
		server.stop();
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	/**
	 * The server parameter, size, request and extra are all null; the received or failed call is
	 * already in host.calls when requestBannerAd returns, as the tests check right after it.
	 */
	static Host requestBanner() {
		Host host = new Host();
		new RenneroCustomAd().requestBannerAd(host, StarterScreenTest.start(), "Rennero", null,
				null, null, null);
		return host;
	}

	@Test
	public void facebookBandSignsInListsFriendsAndFramesThePickedPicture() throws Exception {
		serve(new File("stubs/web"));
		StarterScreen starter = StarterScreenTest.start();
		StarterScreenTest.touch(starter, 240, 200);
		Intent friends = shadowOf(starter).getNextStartedActivity();
		assertEquals(FriendList.class.getName(), friends.getComponent().getClassName());

		// setup runs onCreate, which fetches the friend list synchronously through the proxy; the
		// served data gives three rows.
		FriendList list = Robolectric.buildActivity(FriendList.class, friends).setup().get();
		ListView view = list.findViewById(R.id.friendsview);
		assertEquals("Ben Cole",
				((TextView) view.getChildAt(1).findViewById(R.id.rowtext_top)).getText().toString());
		assertEquals(3, view.getCount());
		// The picture for position 1 is fetched during the click itself, so StarterScreen.bmp is
		// set and FrameSelector started before the next lines run.
		view.performItemClick(view.getChildAt(1), 1, 1);

		assertEquals(FrameSelector.class.getName(),
				shadowOf(list).getNextStartedActivity().getComponent().getClassName());
		assertEquals(Color.rgb(121, 85, 72), StarterScreen.bmp.getPixel(10, 10));
	}

	@Test
	public void friendListClosesWhenTheServerIsDown() throws Exception {
		// The stopped server makes the friends request throw, so onCreate finishes the activity
		// before it builds the list.
		serve(new File("stubs/web")).stop();
		FriendList list = Robolectric.buildActivity(FriendList.class).setup().get();
		assertTrue(list.isFinishing());
	}

	@Test
	public void servedBannerShowsItsImageAndAClickOpensTheAdInAWebView() throws Exception {
		serve(new File("stubs/web"));
		Host host = requestBanner();
		assertEquals(List.of("received"), host.calls);
		ImageView banner = (ImageView) host.ad;
		// The image arrives later than the received call; this polls up to 100 times at 50 ms,
		// about 5 seconds, idling the main looper each time so posted work runs.
		for (int i = 0; i < 100 && banner.getDrawable() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(Color.rgb(255, 193, 7),
				((BitmapDrawable) banner.getDrawable()).getBitmap().getPixel(5, 5));

		banner.performClick();
		assertEquals(List.of("received", "click", "present", "leave"), host.calls);
		assertEquals("http://apps.adhost.example/adserver/click", RecordingWebView.loaded.getLastLoadedUrl());

		// The ad's page loads as an ordinary page: the wait dialog goes.
		Dialog wait = ShadowDialog.getLatestDialog();
		assertTrue(wait.isShowing());
		// The page callbacks wait on the main looper, so the dialog is still showing until this
		// idle runs them.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(wait.isShowing());
	}

	@Test
	public void bannerFailsWhenTheServerIsDownOrTheReplyHasNoClickUrl() throws Exception {
		serve(new File("stubs/web")).stop();
		assertEquals(List.of("failed"), requestBanner().calls);

		// Placed under root, then host, then path, the layout WebServer maps a request to; this
		// reply has an image but no click address.
		File reply = new File(folder.getRoot(), "apps.adhost.example/adserver/api/1/adservice/banner");
		reply.getParentFile().mkdirs();
		Files.writeString(reply.toPath(), "{\"image\": \"http://apps.adhost.example/adserver/banner.png\"}");
		// A second server replaces the stopped one and rewrites the proxy port, so this request
		// reaches the new reply.
		serve(folder.getRoot());
		assertEquals(List.of("failed"), requestBanner().calls);
	}
}
