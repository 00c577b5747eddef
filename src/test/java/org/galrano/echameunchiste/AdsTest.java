/*
 * Robolectric checks of the ads on the main screen: the banner sits in its container until the
 * activity is destroyed, and the sixteenth joke shown brings up an interstitial dialog.
 */
package org.galrano.echameunchiste;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Test
	public void bannerShowsInItsContainerUntilTheScreenIsDestroyed() {
		ActivityController<MainActivity> controller = Loading.startApp();
		ViewGroup container = (ViewGroup) controller.get().findViewById(R.id.ad_container);
		assertTrue(container.getChildAt(0) instanceof AdView);
		assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());

		// Driving the full pause, stop and destroy path runs onPause and onDestroy, which tear the
		// banner down.
		controller.pause().stop().destroy();
		assertEquals(0, container.getChildCount());
	}

	@Test
	public void everySixteenthJokeShowsAnInterstitial() {
		MainActivity main = Loading.startApp().get();
		// onCreate already showed joke 1, so these 14 presses show jokes 2 to 15, none of which
		// should bring an interstitial.
		for (int joke = 2; joke <= 15; joke++) {
			main.findViewById(R.id.next_button).performClick();
			// Idling the main looper runs callbacks the ad views posted after each press.
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNull(ShadowDialog.getLatestDialog());

		// This press shows joke 16, and the interstitial dialog is expected to appear.
		main.findViewById(R.id.next_button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
