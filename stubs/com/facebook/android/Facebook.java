// Stand-in for the Facebook Android SDK, a sign-in service that cannot be had here: sign-in
// succeeds at once, with no dialog and no token.
package com.facebook.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Facebook {

	public Facebook(String appId) {
	}

	/** Signs in at once: the listener's onComplete is called before this returns. */
	public void authorize(Activity activity, String[] permissions, DialogListener listener) {
		listener.onComplete(new Bundle());
	}

	/** authorize has finished already, so there is nothing left to complete. */
	public void authorizeCallback(int requestCode, int resultCode, Intent data) {
	}

	public interface DialogListener {
		void onComplete(Bundle values);

		void onFacebookError(FacebookError error);

		void onError(DialogError error);

		void onCancel();
	}
}
