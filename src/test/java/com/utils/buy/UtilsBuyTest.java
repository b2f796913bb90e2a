/*
 * Robolectric tests for UtilsBuy's licence-key offer dialogs and its licence check. Each test
 * clicks the real dialog's button views and then reads the activity's shadow to see which intent,
 * if any, was started, or reads the default shared preferences.
 */
package com.utils.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UtilsBuyTest {

	/**
	 * JUnit creates a new instance for each test method, so every test gets its own set-up
	 * activity.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void licenceOfferNamesTheKeyAndOkOpensItsStorePage() {
		UtilsBuy.showLicenseAA(activity);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The offer's message text must name the key app.
		assertTrue(((TextView) dialog.findViewById(R.id.message)).getText().toString().contains("LicenseAA"));
		// The negative button must close the dialog without starting anything, as the null next
		// intent confirms.
		dialog.findViewById(R.id.btn_n).performClick();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());

		UtilsBuy.showLicenseGorser(activity);
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btn_p).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(Uri.parse("market://details?id=" + UtilsBuyParent.PACKAGE_LICENSE_GORSER),
				shadowOf(activity).getNextStartedActivity().getData());
	}

	@Test
	public void licenceCheckWithoutKeyAppStaysFreeAndForgetsTheKeyTime() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
		// This seeds a stored key time of 1, so the test can see the check remove it. With no key
		// app installed, the check must leave the app free and delete that entry.
		sp.edit().putLong(UtilsBuyParent.PREF_STORE_TIME, 1L).commit();
		UtilsBuy.checkLicenseAA(activity);
		assertFalse(UtilsBuy.isFullVersion());
		assertFalse(sp.contains(UtilsBuyParent.PREF_STORE_TIME));
	}
}
