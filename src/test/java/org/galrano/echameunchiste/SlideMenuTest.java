/*
 * Robolectric tests of the sliding menu. Each row is tapped by position, and the test checks the
 * intent it starts or the dialog it shows. Header rows must start nothing and keep the menu
 * showing. The home item opens the menu, and back closes it without finishing the activity.
 */
package org.galrano.echameunchiste;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SlideMenuTest {

	/** Opens the menu where it is closed, taps the row at the position and returns what it started. */
	private static Intent tapRow(MainActivity main, int position) {
		// The home item is clicked only while isMenuShowing is false, so every row tap starts with
		// the menu showing.
		if (!main.a().isMenuShowing()) shadowOf(main).clickMenuItem(android.R.id.home);
		ListView menu = (ListView) main.findViewById(android.R.id.list);
		// A null view is enough because performItemClick still calls the list's item click
		// listener.
		menu.performItemClick(null, position, menu.getItemIdAtPosition(position));
		// Null when the row started no activity.
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void eachRowRunsItsActionAndHeadersDoNothing() {
		MainActivity main = Loading.startApp().get();
		String pkg = main.getPackageName();

		// Rows 0, 4 and 7 are headers: they start nothing, show no dialog and leave the menu
		// showing.
		for (int header : new int[]{0, 4, 7}) {
			assertNull(tapRow(main, header));
			assertNull(ShadowAlertDialog.getLatestAlertDialog());
			assertTrue(main.a().isMenuShowing());
		}

		// The about row starts nothing but shows a dialog titled with the full name, and the menu
		// then hides.
		assertNull(tapRow(main, 1));
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(App.getFullName(), shadowOf(about).getTitle().toString());
		assertFalse(main.a().isMenuShowing());

		assertEquals("market://details?id=" + pkg, tapRow(main, 2).getDataString());

		Intent share = tapRow(main, 3);
		assertEquals("text/html", share.getType());
		assertEquals(App.getAppName(), share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("details?id=" + pkg));

		// The contact row's started intent wraps the mail intent under EXTRA_INTENT, where the
		// recipient and subject are read.
		Intent contact = tapRow(main, 5).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(main.getString(R.string.author_email), contact.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals(App.getFullName(), contact.getStringExtra(Intent.EXTRA_SUBJECT));

		// The other-apps row opens a store search for the publisher.
		assertTrue(tapRow(main, 6).getDataString().startsWith("market://search?q=pub:"));

		assertEquals(FavoritesActivity.class.getName(), tapRow(main, 8).getComponent().getClassName());
	}

	@Test
	public void homeButtonOpensTheMenuAndBackClosesIt() {
		MainActivity main = Loading.startApp().get();
		shadowOf(main).clickMenuItem(android.R.id.home);
		assertTrue(main.a().isMenuShowing());

		// Both the down and the up event are sent so that the back key is handled as a full press.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(main.a().isMenuShowing());
		// Back closed the menu instead of finishing the activity.
		assertFalse(main.isFinishing());
	}
}
