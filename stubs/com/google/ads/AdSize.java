// Stand-in for AdMob's ad size, an ad service's type: only the name RenneroCustomAd takes.
package com.google.ads;

public class AdSize {
}
