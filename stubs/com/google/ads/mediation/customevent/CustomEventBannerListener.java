// Stand-in for AdMob's custom event banner listener, an ad service's type: what RenneroCustomAd
// reports back to AdMob's mediation.
package com.google.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener {
	void onReceivedAd(View view);

	void onFailedToReceiveAd();

	void onClick();

	void onPresentScreen();

	void onLeaveApplication();
}
