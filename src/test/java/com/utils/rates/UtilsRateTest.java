/*
 * Robolectric tests for UtilsRate's rating prompt, both the periodic prompt and the on-demand one.
 * Tests click buttons on the newest shown dialog and then check the count of shown dialogs, the
 * started store intent and the rated flag.
 */
package com.utils.rates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UtilsRateTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * Clicks the given button on the newest dialog and asserts that the click also closed it.
	 */
	private void clickOnLatestDialog(int button) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(button).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void showRateByTimesShowsEveryTimesThCallUntilRated() {
		// Each entry is the number of dialogs shown so far after the next call with a period of 3.
		// Calls 1 and 2 show none, call 3 shows the first prompt, and call 6 shows the second.
		for (int shown : new int[] {0, 0, 1, 1, 1, 2}) {
			UtilsRate.showRateByTimes(activity, "Emu", 3);
			assertEquals(shown, ShadowDialog.getShownDialogs().size());
		}
		// Rating from the second prompt marks the app as rated and opens the activity's own store
		// page.
		clickOnLatestDialog(R.id.btn_p);
		assertTrue(UtilsRate.isRated(activity));
		assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()),
				shadowOf(activity).getNextStartedActivity().getData());
		// Three more calls would reach a third prompt, but once the app is rated the count stays
		// at 2.
		for (int i = 0; i < 3; i++) {
			UtilsRate.showRateByTimes(activity, "Emu", 3);
		}
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void showRateOnDemandOpensTheStoreWithoutMarkingRatedAndLaterOnlyCloses() {
		UtilsRate.showRate(activity, "Emu");
		// Choosing Later on an on-demand prompt starts no intent.
		clickOnLatestDialog(R.id.btn_n);
		assertNull(shadowOf(activity).getNextStartedActivity());
		UtilsRate.showRate(activity, "Emu");
		clickOnLatestDialog(R.id.btn_p);
		assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()),
				shadowOf(activity).getNextStartedActivity().getData());
		// Rating on demand opens the store but leaves the rated flag unset, unlike the periodic
		// prompt.
		assertFalse(UtilsRate.isRated(activity));
	}
}
