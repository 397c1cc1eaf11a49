package com.rennero.adclient;

import android.util.Log;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;

public class JSONUtil {

	private static final String TAG = "KM";

	/** GETs url and parses its body. Any failure gives null, which callers read as the server being down. */
	public static JSONObject getJSONfromURL(String url) {
		try (InputStream in = new URL(url).openStream()) {
			// With the "\\A" delimiter, next() gives the whole body. An empty body throws, so it
			// too gives null.
			return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
		} catch (Exception e) {
			Log.v(TAG, "Error fetching " + url, e);
			return null;
		}
	}
}
