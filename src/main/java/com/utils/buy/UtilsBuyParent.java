/*
 * Decides whether the app counts as the full version by looking for an installed key package, and
 * offers a dialog that points the user to that package. checkProVersion reads and writes the
 * default shared preferences and the static isFullVersion flag, while isProKey does the package
 * lookup. The stored timestamp and flag are shared by every key package, so checks for different
 * keys affect one another.
 */
package com.utils.buy;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import com.utils.commonn.UtilsCommon;
import com.utils.commonn.widget.MaterialDialog;

public class UtilsBuyParent {

	/* keys */
	protected static final String PREF_IS_FULL_VERSION = "pref_is_full_version_ssss";
	/**
	 * Holds when a key package was first seen, and is cleared whenever a check finds its key
	 * missing.
	 */
	protected static final String PREF_STORE_TIME = "pref_store_time_ssss";
	
	protected static final String PACKAGE_LICENSE_GORSER = "com.masweies.appsunlockey";

	protected static final String PACKAGE_LICENSE_AA = "com.upsoftssw.loc";

	protected static final String PACKAGE_LICENSE_BB = "com.upsoftssw.ukc";
	
	protected static final String PACKAGE_LICENSE_WHENAIR = "com.whenair.unlockey";
	
	protected static final String PACKAGE_LICENSE_891818 = "com.masweies.emusunlockkey";


	protected static boolean isFullVersion = false;


	protected static final int ONE_DAY = 1000 * 60 * 60 * 24;


	/**
	 * Marks the full version once the key app has been present for more than a day.
	 */
	protected static boolean checkProVersion(Context c, String pkg) {
		boolean success = true;
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(c);
		isFullVersion = sp.getBoolean(PREF_IS_FULL_VERSION, false);
		if (isFullVersion) {
			return success;
		}

		if (UtilsBuyParent.isProKey(c, pkg)) {
			// Worked case: a key first seen at time T stores T here. A check at T+2h leaves the
			// stored flag unset but still sets the in-memory flag. A check at T+25h persists the
			// flag, after which the early return above applies even if the key is later removed.
			long time = sp.getLong(PREF_STORE_TIME, 0);
			if (time == 0) {
				sp.edit().putLong(PREF_STORE_TIME, System.currentTimeMillis()).commit();
			} else if (time + ONE_DAY < System.currentTimeMillis()) {
				sp.edit().putBoolean(PREF_IS_FULL_VERSION, true).commit();
			}
			isFullVersion = true;
		} else {
			// A missing key restarts the one-day wait, so a later reinstall starts counting from
			// scratch.
			sp.edit().remove(PREF_STORE_TIME).commit();
			success = false;
		}
		return success;
	}

	/**
	 * The key app is recognized by at least four activities with the marker names.
	 */
	protected static boolean isProKey(Context c, String pkg) {
		// Any exception, such as the one thrown when the package is not installed, ends in false.
		try {
			PackageInfo pi = c.getPackageManager().getPackageInfo(pkg, PackageManager.GET_ACTIVITIES);
			ActivityInfo[] sa = pi.activities;
			int count = 0;
			for (ActivityInfo ai : sa) {
				String cn = ai.name;
				if (!TextUtils.isEmpty(cn) && cn.contains("BundleUtilss") || cn.contains("ActionProviderss") || cn.contains("ActionBarss") || cn.contains("ActionModess")) {
					count++;
				}
			}
			// At least four matching activities are needed, and fewer means the package is not
			// treated as a key.
			if (count >= 4) {
				return true;
			}

		} catch (Exception e) {

		}
		return false;
	}


	protected static void showProFeaturesDialog(final Activity c, final String pkg, String from) {

		// Failures while building or showing the dialog are swallowed, so nothing appears.
		try {
			final MaterialDialog md = new MaterialDialog(c);
			md.setTitle(R.string.utils_buy_dlg_title);
			md.setMessage(c.getString(R.string.utils_buy_dlg_msg, from));
			md.setPositiveButton(android.R.string.ok, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					md.dismiss();
					UtilsCommon.goGPbyPackage(c, pkg);
				}
			});
			md.setNegativeButton(android.R.string.cancel, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					md.dismiss();
				}
			});
			md.show();
		} catch (Exception e) {

		}
	}
}
