package com.km.facebookutil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.facebook.android.Facebook;
import com.km.camera.love.R;
import com.km.camera.love.ui.FrameSelector;
import com.km.camera.love.ui.StarterScreen;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The signed-in user's Facebook friends. StarterScreen signs in through mFacebook before this
 * starts; a tap on a friend takes that friend's picture as the photo to frame.
 */
public class FriendList extends Activity {

	private static final String TAG = "KM";
	/** Graph permissions for friends' photos. */
	public static final String[] PERMISSIONS = { "friends_photos", "user_photos" };
	/** The app's Facebook id is not in this source; the stand-in SDK needs none. */
	private static final String APP_ID = "";
	/**
	 * Static, so the sign-in done by StarterScreen and this list use one session.
	 */
	public static Facebook mFacebook = new Facebook(APP_ID);

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.friendlist);
		// ids and names are filled in the same order, so a list position indexes both.
		final List<String> ids = new ArrayList<String>();
		List<String> names = new ArrayList<String>();
		try {
			// Blocks onCreate until Graph answers. A missing key, bad JSON or no connection all
			// end in the catch.
			JSONArray friends = new JSONObject(mFacebook.request("me/friends")).getJSONArray("data");
			for (int i = 0; i < friends.length(); i++) {
				JSONObject friend = friends.getJSONObject(i);
				ids.add(friend.getString("id"));
				names.add(friend.getString("name"));
			}
		} catch (Exception e) {
			// With no list to show, the activity closes at once.
			Log.v(TAG, "Error loading friends", e);
			finish();
			return;
		}
		ListView list = findViewById(R.id.friendsview);
		// Each row shows a name in rowlayout's rowtext_top.
		list.setAdapter(new ArrayAdapter<String>(this, R.layout.rowlayout, R.id.rowtext_top, names));
		list.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The picture is fetched on the UI thread, inside the click.
				String url = "http://graph.facebook.com/" + ids.get(position) + "/picture";
				try (InputStream in = new URL(url).openStream()) {
					StarterScreen.bmp = BitmapFactory.decodeStream(in);
				} catch (IOException e) {
					Log.v(TAG, "Error loading " + url, e);
					// A picture that can't be reached leaves the list open, starts nothing and
					// leaves bmp unchanged.
					return;
				}
				startActivity(new Intent(FriendList.this, FrameSelector.class));
			}
		});
	}
}
