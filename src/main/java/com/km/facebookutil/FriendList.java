package com.km.facebookutil;

import android.app.Activity;

import com.facebook.android.Facebook;

/** The signed-in user's Facebook friends. StarterScreen signs in through mFacebook before this starts. */
public class FriendList extends Activity {

	/** Graph permissions for friends' photos. */
	public static final String[] PERMISSIONS = { "friends_photos", "user_photos" };
	/** The app's Facebook id is not in this source; the stand-in SDK needs none. */
	private static final String APP_ID = "";
	public static Facebook mFacebook = new Facebook(APP_ID);
}
