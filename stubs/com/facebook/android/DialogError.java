// Stand-in for the Facebook Android SDK's dialog error (see Facebook in this folder).
package com.facebook.android;

public class DialogError extends Exception {
}
