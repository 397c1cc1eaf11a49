// Stand-in for AdMob's custom event banner, an ad service's type: the calls that AdMob's
// mediation makes on RenneroCustomAd.
package com.google.ads.mediation.customevent;

import android.app.Activity;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;

public interface CustomEventBanner {
	void requestBannerAd(CustomEventBannerListener listener, Activity activity, String label,
			String serverParameter, AdSize adSize, MediationAdRequest request, Object customEventExtra);

	void destroy();
}
