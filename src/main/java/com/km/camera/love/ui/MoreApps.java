package com.km.camera.love.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.km.camera.love.R;

/**
 * Lists the publisher's other apps. Each button in the layout holds its app's package name as its
 * tag, and onApp is bound from the layout.
 */
public class MoreApps extends Activity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.moreapps);
	}

	public void onApp(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=" + v.getTag()));
		// setFlags replaces every flag, and the tests expect exactly FLAG_ACTIVITY_NEW_TASK.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}
}
