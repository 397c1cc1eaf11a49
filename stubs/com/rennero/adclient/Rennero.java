// Stand-in for the Rennero ad client's set-up, an ad service that cannot be had here.
package com.rennero.adclient;

import android.app.Activity;

public class Rennero {

	/** There are no ads to set up here. */
	public static void initialize(Activity activity) {
	}
}
