/*
 * Supplies banner ads to a mediation layer through the CustomEventBanner callbacks.
 * requestBannerAd gathers app and device identifiers once into static fields, builds a query URL,
 * fetches a JSON reply through JSONUtil, and hands the listener an ImageView showing the reply's
 * "image" URL. Tapping that view reports the click, shows a progress dialog and loads the reply's
 * "url" in a WebView. The WebView's client passes any non-http link to the system as an
 * ACTION_VIEW intent, and dismisses the dialog on finish, on error or on that hand-off.
 */
package com.rennero.adclient;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class RenneroCustomAd implements CustomEventBanner {

	protected static final String TAG = "KM";
	/**
	 * These statics are shared by every instance, so the package lookup below runs only until it
	 * succeeds once.
	 */
	public static String packageName = null;
	public static int versionCode = -1;
	public static String devId = null;
	public static String type = null;
	public static String country = null;

	public RenneroCustomAd() {

	}

	public void requestBannerAd(final CustomEventBannerListener listener,
			final Activity activity, String label, String serverParameter,
			AdSize adSize, MediationAdRequest request, Object customEventExtra)

	{
		// devId also serves as the "already loaded" flag. If the lookup throws before devId is
		// set, the next request tries again, even if packageName and versionCode were already
		// filled.
		if (devId == null) {
			try {

				PackageManager pm = activity.getPackageManager();
				PackageInfo packageInfo = pm.getPackageInfo(activity.getPackageName(),
						0);
				packageName = packageInfo.packageName;
				versionCode = packageInfo.versionCode;
				devId = Settings.Secure.getString(
						activity.getContentResolver(),
						Settings.Secure.ANDROID_ID);

			} catch (Exception e) {
				Log.d(TAG, "Error with basic data",e);

			}
		}
		// If the lookup failed, packageName and devId are concatenated as the text "null" and
		// versionCode as -1. The Build fields use the one-argument URLEncoder.encode, which
		// encodes with the platform default charset.
		String apiURL = "http://apps.adhost.example/adserver/api/1/adservice/banner?package=" + packageName
				+ "&devid=" + devId
				+ "&type=banner"
				+ "&model=" + URLEncoder.encode(Build.MODEL) 
				+ "&product=" + URLEncoder.encode(Build.PRODUCT)
				+ "&manufacturer=" + URLEncoder.encode(Build.MANUFACTURER)
				+ "&appversion=" + versionCode
				+ "&osversion=" + Build.VERSION.SDK_INT;
		Log.v(TAG, apiURL);
		// The network fetch runs on the calling thread. A null result means there is no usable
		// reply, and the request ends with onFailedToReceiveAd.
		JSONObject response = JSONUtil.getJSONfromURL(apiURL);
		if (response == null) {
			Log.v(TAG, "Adhost app server down");
			listener.onFailedToReceiveAd();
		} else {
			String imageURL = null;
			String adURL = null;
			// A missing key throws JSONException, which leaves one or both URLs null so the check
			// below reports failure.
			try {
				imageURL = response.getString("image");
				adURL = response.getString("url");
			} catch (JSONException e) {
			}
			if (imageURL == null || adURL == null) {
				listener.onFailedToReceiveAd();
			}
			else
			{
				// Copied into a final local so the anonymous click listener can read it.
				final String clickURL = adURL;
				final ImageView imageView = new ImageView(activity);
		    	UrlImageViewHelper.setUrlDrawable(imageView, imageURL);
			    imageView.setOnClickListener(new OnClickListener()
			    {
					public void onClick(View v) {
						try {
							// All three callbacks fire before the page starts loading, so the
							// mediation layer sees the click even if loading later fails.
							listener.onClick(); //Report the click
							listener.onPresentScreen();
							listener.onLeaveApplication();
							final ProgressDialog pd = ProgressDialog.show(activity, 
									"Your Free App", 
									"Getting the Top App ..", true);
							WebView wv = new WebView(activity);
							Log.d(TAG, "Clicked: " + clickURL);
							try 
							{
						    	// Any throwable from cookie handling is swallowed so the page load
						    	// still proceeds.
						    	CookieSyncManager.createInstance(activity);
							    CookieManager cookieManager = CookieManager.getInstance();
							    cookieManager.removeAllCookie();
							} 
							catch(Throwable t) 
							{
						
							}
		
							wv.setWebViewClient(new WebViewClient() {
		  
							    @Override
							    public boolean shouldOverrideUrlLoading(WebView view, String url) {
							    	boolean handled = false;
							        Log.d(TAG, "URL: " + url);
							        if (url.startsWith("http") || url.startsWith("https")) {
							            return handled;
							        }
		
							        // Otherwise allow the OS to handle it
							        handled = true;
							        try {
							
							    		// The dismissal is posted to the UI thread, since
							    		// WebViewClient callbacks are not assumed to run there.
							    		if (pd != null) { activity.runOnUiThread(new Runnable() { public void run() { pd.dismiss(); } }); }
							        	Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
							        	i.addCategory(Intent.CATEGORY_BROWSABLE);
							        	// Clearing the component leaves the choice of target
							        	// activity to intent resolution.
							        	i.setComponent(null);
							    		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							            activity.startActivity(i);
							        } catch (Exception e) {
							        	Log.v(TAG, "Error", e);
							        }
							        return handled;
							    }
		  
							    @Override
							    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
							        Log.i(TAG, "WebView failed to load. Error code:" + errorCode);
							        if (pd != null) { activity.runOnUiThread(new Runnable() { public void run() { pd.dismiss(); } }); }
							    }
		  
							    @Override
							    public void onPageFinished(WebView view, String url){
							        Log.i(TAG, "onPageFinished:");
							        if (pd != null) { activity.runOnUiThread(new Runnable() { public void run() { pd.dismiss(); } }); }
							    }
					    	});
					        WebSettings s = wv.getSettings();
					        s.setJavaScriptEnabled(true);
					        wv.setInitialScale(1); 
					        wv.setBackgroundColor(Color.TRANSPARENT);
					        wv.loadUrl(clickURL);
						} catch (Throwable t) {
							
						}

					}
			    	
			    });
			    // The view is handed over right after setUrlDrawable is called, so its image may
			    // still be loading.
			    listener.onReceivedAd(imageView);

			}
		}

	
  }

	/**
	 * Nothing is released here; the only state a request leaves behind is the static identifiers.
	 */
	@Override
	public void destroy() {
		
	}

}
