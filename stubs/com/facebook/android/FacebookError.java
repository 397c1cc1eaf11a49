// Stand-in for the Facebook Android SDK's error (see Facebook in this folder).
package com.facebook.android;

/**
 * Checked here. The SDK's FacebookError is a RuntimeException.
 */
public class FacebookError extends Exception {
}
