/*
 * Shows a rate-this-app dialog either on demand or on a call-count schedule, and remembers in
 * default shared preferences whether the user accepted an automatic prompt.
 */
package com.utils.rates;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.utils.commonn.UtilsCommon;
import com.utils.commonn.widget.MaterialDialog;

public class UtilsRate {

	/**
	 * True once the user taps rate on an automatic prompt, and while true showRateByTimes shows
	 * nothing.
	 */
	private static final String APP_RATE_KEY = "isNeedToShowRate";

	private static void setRateKeyValue(final Activity activity, boolean rated) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
		sp.edit().putBoolean(APP_RATE_KEY, rated).commit();
	}

	public static boolean isRated(final Activity activity) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
		return sp.getBoolean(APP_RATE_KEY, false);
	}

	/**
	 * Shows the rate dialog on every times-th call until the user has rated.
	 */
	public static void showRateByTimes(final Activity activity, String name, int times) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
		boolean isNeedToShow = !sp.getBoolean(APP_RATE_KEY, false);
		if (isNeedToShow) {
			// The counter is stored per times value and starts at 1. With times 2, the first call
			// stores 2, and the second call matches, shows the dialog and stores 1 again. A times
			// below 1 never matches.
			int count = sp.getInt("showRateDilogByDay" + times, 1);
			if (count == times) {
				showRateBase(activity, name, true);
				count = 1;
			} else {
				count++;
			}
			sp.edit().putInt("showRateDilogByDay" + times, count).commit();
		}
	}

	public static void showRate(final Activity activity, String name) {
		showRateBase(activity, name, false);
	}

	private static void showRateBase(final Activity activity, String name, final boolean isAuto) {

		final MaterialDialog md = new MaterialDialog(activity);

		md.setTitle(activity.getString(R.string.dialog_title, name));
		md.setMessage(R.string.rate_message);

		md.setPositiveButton(R.string.rate, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				md.dismiss();
				// Only automatic prompts record the rating, so showRate can still be shown after
				// the user has rated.
				if (isAuto) {
					setRateKeyValue(activity, true);
				}
				UtilsCommon.goGP(activity);

			}
		});

		md.setNegativeButton(R.string.later, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				md.dismiss();

			}
		});

		md.show();
	}
}
