/*
 * Robolectric walk through the favorites screens. Two favorites are stored directly, and the menu
 * opens the list. The test then checks alias order, opens a favorite from a tap and reads it
 * aloud. Finally it removes a favorite between pause and resume to prove that onResume reloads.
 */
package org.galrano.echameunchiste;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class FavoritesActivityTest {

	@Test
	public void listShowsFavoritesByAliasAndATapOpensTheJoke() {
		MainActivity main = Loading.startApp().get();
		// Favorites are written straight to the database, with no UI involved.
		App.getFavoritesDatabase().setFavorite(3, true, "Zorro");
		App.getFavoritesDatabase().setFavorite(5, true, "Abeja");
		main.handleMenuAction(SlideMenuItem.FAVORITOS);
		ActivityController<FavoritesActivity> favorites =
				Robolectric.buildActivity(FavoritesActivity.class, shadowOf(main).getNextStartedActivity()).setup();
		ListView list = (ListView) favorites.get().findViewById(android.R.id.list);
		assertEquals(2, list.getCount());
		// Abeja was stored second but comes first, so the list is ordered by alias, not by
		// insertion.
		assertEquals("Abeja", ((FavoriteEntry) list.getItemAtPosition(0)).getAlias());

		// Position 1 is Zorro, which is joke 3.
		list.performItemClick(null, 1, list.getItemIdAtPosition(1));
		// The intent the list started carries the id and alias that FavoriteActivity reads.
		Intent open = shadowOf(favorites.get()).getNextStartedActivity();
		FavoriteActivity favorite = Robolectric.buildActivity(FavoriteActivity.class, open).setup().get();
		assertEquals("Zorro", favorite.getTitle().toString());
		TextView jokeText = (TextView) favorite.findViewById(R.id.joke_text);
		assertEquals(App.getAllJokesDatabase().getJoke(3).getText(), jokeText.getText().toString());

		jokeText.performClick();
		ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		// Robolectric does not start the engine itself. Reporting SUCCESS by hand lets the queued
		// text be spoken.
		tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals(jokeText.getText().toString(), tts.getLastSpokenText());

		// A favorite removed meanwhile is gone when the list shows again.
		favorites.pause();
		App.getFavoritesDatabase().setFavorite(5, false, null);
		favorites.resume();
		// The same ListView reference shows the refilled adapter.
		assertEquals(1, list.getCount());
	}
}
