// Stand-in for the ad library's banner (ad services are not rebuilt): it shows no ad.
package com.utils.adss;

import android.view.View;

public class UtilsAds {

	public static void showXmlBannerAds(View parent) {
	}
}
