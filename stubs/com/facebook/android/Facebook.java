// Stand-in for the Facebook Android SDK, a sign-in service that cannot be had here: sign-in
// succeeds at once, with no dialog and no token, and Graph requests go over plain http, so that
// the JVM's proxy setting can point them at web.WebServer.
package com.facebook.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public class Facebook {

	/**
	 * Ignores appId. The SDK keeps it and throws on null.
	 */
	public Facebook(String appId) {
	}

	/** Signs in at once: the listener's onComplete is called before this returns. */
	public void authorize(Activity activity, String[] permissions, DialogListener listener) {
		listener.onComplete(new Bundle());
	}

	/** authorize has finished already, so there is nothing left to complete. */
	public void authorizeCallback(int requestCode, int resultCode, Intent data) {
	}

	/** GETs graphPath from the Graph API and gives the body. */
	public String request(String graphPath) throws IOException {
		try (InputStream in = new URL("http://graph.facebook.com/" + graphPath).openStream()) {
			return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		}
	}

	public interface DialogListener {
		void onComplete(Bundle values);

		void onFacebookError(FacebookError error);

		void onError(DialogError error);

		void onCancel();
	}
}
