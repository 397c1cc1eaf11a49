// Stand-in for AdMob's mediation request, an ad service's type: only the name RenneroCustomAd takes.
package com.google.ads.mediation;

public class MediationAdRequest {
}
