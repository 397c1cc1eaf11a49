// Stand-in for the Rennero ad client's exit wall, an ad service that cannot be had here: it shows
// no ads and closes at once, so leaving the start screen leaves the app.
package com.rennero.adclient;

import android.app.Activity;
import android.os.Bundle;

public class EndWall extends Activity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		finish();
	}
}
