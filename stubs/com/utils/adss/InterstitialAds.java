// Stand-in for the ad library's interstitial ad (ad services are not rebuilt): it shows no ad.
package com.utils.adss;

import android.app.Activity;

public class InterstitialAds {

	public InterstitialAds(Activity activity, String adUnitId, String second, String third, InterstitialAdListener listener) {
	}

	public void showInterstitialAds() {
	}
}
