// Stand-in for the ad library's interstitial listener (ad services are not rebuilt).
package com.utils.adss;

public interface InterstitialAdListener {

	void onAdClosed();
}
