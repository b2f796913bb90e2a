/*
 * Static entry points that pair each supported key package with a license check and a purchase
 * prompt, all delegating to the parent class. A check call must run before isFullVersion means
 * anything, since the flag is only filled in by checkProVersion. The show calls pass a label that
 * is inserted into the prompt's message.
 */
package com.utils.buy;

import android.app.Activity;
import android.content.Context;

public class UtilsBuy extends UtilsBuyParent {
	
	/**
	 * Returns the in-memory flag left by the most recent check in this process, and false before
	 * any check has run.
	 */
	public static boolean isFullVersion() {
		return isFullVersion;
	}
	
	public static void checkLicenseBB(Context c) {
		checkProVersion(c, UtilsBuyParent.PACKAGE_LICENSE_BB);
	}
	
	public static void showLicenseBB(Activity c) {
		showProFeaturesDialog(c, UtilsBuyParent.PACKAGE_LICENSE_BB, "LicenseBB");
	}
	
	public static void checkLicenseAA(Context c) {
		checkProVersion(c, UtilsBuyParent.PACKAGE_LICENSE_AA);
	}
	
	public static void showLicenseAA(Activity c) {
		showProFeaturesDialog(c, UtilsBuyParent.PACKAGE_LICENSE_AA, "LicenseAA");
	}
	
	public static void checkLicenseWhenAir(Context c) {
		checkProVersion(c, UtilsBuyParent.PACKAGE_LICENSE_WHENAIR);
	}
	
	public static void showLicenseWhenAir(Activity c) {
		showProFeaturesDialog(c, UtilsBuyParent.PACKAGE_LICENSE_WHENAIR, "WhenAirProKey");
	}
	
	public static void checkLicense891818(Context c) {
		checkProVersion(c, UtilsBuyParent.PACKAGE_LICENSE_891818);
	}
	
	public static void showLicense891818(Activity c) {
		showProFeaturesDialog(c, UtilsBuyParent.PACKAGE_LICENSE_891818, "License for emu-portal.example");
	}
	
	public static void checkLicenseGorser(Context c) {
		checkProVersion(c, UtilsBuyParent.PACKAGE_LICENSE_GORSER);
	}
	
	public static void showLicenseGorser(Activity c) {
		showProFeaturesDialog(c, UtilsBuyParent.PACKAGE_LICENSE_GORSER, "License for apps-portal.example");
	}
	
}
