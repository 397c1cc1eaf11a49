package com.rennero.adclient;

import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;

public class JSONUtil {

	private static final String TAG = "KM";

	/** GETs url and parses its body. Any failure gives null, which callers read as the server being down. */
	public static JSONObject getJSONfromURL(String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			InputStream in = connection.getInputStream();
			try {
				return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			} finally {
				in.close();
			}
		} catch (Exception e) {
			Log.v(TAG, "Error fetching " + url, e);
			return null;
		}
	}
}
