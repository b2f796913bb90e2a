package com.utils.commonn;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

public class UtilsCommon {

	public static boolean isCN() {
		// Compares only the country code, so any language paired with country CN returns true.
		return Locale.CHINA.getCountry().equals(Locale.getDefault().getCountry());
	}

	public static void goGP(Activity activity) {
		goGPbyPackage(activity, activity.getPackageName());
	}

	public static void goGPbyPackage(Activity activity, String pkg) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
	}
}
