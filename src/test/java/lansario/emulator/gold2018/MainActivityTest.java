/*
 * Robolectric tests of MainActivity's start-up state and its buttons. Each test builds a new
 * activity, clicks a view and checks the resulting intent, toast or dialog. The rate test depends
 * on a launch count that persists across activities within one test.
 */
package lansario.emulator.gold2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.utils.buy.UtilsBuy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity start() {
		// setup runs create, start and resume, so any start-up work, including counting launches
		// toward the rate prompt, happens inside this call.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void startsAsFreeVersionWithBannerAndNoBadge() {
		MainActivity activity = start();
		assertFalse(UtilsBuy.isFullVersion());
		// The free version shows the banner view, and the badge's count text stays hidden.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.promapps_badgebtn_txt).getVisibility());
	}

	@Test
	public void playStartsTheEmulator() {
		MainActivity activity = start();
		activity.findViewById(R.id.playButton).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		// Play must start P4SPActivity by explicit class name.
		assertEquals(P4SPActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void searchOpensAChooserForTheRomSearch() {
		MainActivity activity = start();
		activity.findViewById(R.id.searchButton).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser's title must be exactly this text.
		assertEquals("Search PSP Rom", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// The wrapped view intent must point at the URI held in the search_rom_string resource.
		assertEquals(Uri.parse(activity.getString(R.string.search_rom_string)), view.getData());
	}

	@Test
	public void badgeHandsOnToThePromotionService() {
		start().findViewById(R.id.promapps_badgebtn).performClick();
		// This only checks that some toast appeared after the badge click.
		assertNotNull(ShadowToast.getLatestToast());
	}

	@Test
	public void ratePromptShowsOnEverySecondStart() {
		// The first launch must not prompt and the second must, which pins the prompt period at
		// two launches within one test.
		start();
		assertNull(ShadowDialog.getLatestDialog());
		start();
		TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.title);
		assertEquals("Rate Emulator", title.getText().toString());
	}
}
