/*
 * Robolectric tests of the main screen and of AddFavoriteActivity. They cover joke rotation,
 * speech toggling in Spanish, adding a favorite through the alias screen and removing it, and
 * refusing a blank alias. SpeakingTextToSpeech is installed so that isSpeaking reports true once
 * text has been spoken.
 */
package org.galrano.echameunchiste;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SpeakingTextToSpeech.class)
public class MainActivityTest {

	private static String shownJoke(MainActivity main) {
		return ((TextView) main.findViewById(R.id.joke_text)).getText().toString();
	}

	private static int favoriteIcon(MainActivity main) {
		// getCreatedFromResId gives the drawable resource the icon was set from, so fav_on and
		// fav_off can be told apart.
		return shadowOf(((ImageButton) main.findViewById(R.id.favorite_button)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void nextJokeButtonShowsEveryJokeBeforeAnyRepeats() {
		MainActivity main = Loading.startApp().get();
		Set<String> shown = new HashSet<String>();
		shown.add(shownJoke(main));
		// The first joke plus 19 presses is 20 shows. A set of size 20 means no joke repeated, and
		// 20 is the count of jokes the load copies.
		for (int i = 1; i < 20; i++) {
			main.findViewById(R.id.next_button).performClick();
			shown.add(shownJoke(main));
		}
		assertEquals(20, shown.size());
		// The static currentJoke has to match what is on screen.
		assertEquals(MainActivity.currentJoke.getText(), shownJoke(main));
	}

	@Test
	public void tapOnTheJokeReadsItInSpanishAndTapWhileSpeakingStops() {
		// Spanish is registered as available before the app starts, so the engine can select it.
		ShadowTextToSpeech.addLanguageAvailability(new Locale("es"));
		MainActivity main = Loading.startApp().get();
		TextView jokeText = (TextView) main.findViewById(R.id.joke_text);

		jokeText.performClick();
		TextToSpeech first = ShadowTextToSpeech.getLastTextToSpeechInstance();
		// Not speaking while its engine starts: a second tap speaks on a new engine and shuts the first.
		jokeText.performClick();
		// The second tap found the first engine not yet speaking, so it created a second engine
		// and shut the first.
		assertTrue(shadowOf(first).isShutdown());
		ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		// Only once the engine reports SUCCESS does the queued joke get spoken.
		tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals(shownJoke(main), tts.getLastSpokenText());
		assertEquals("es", tts.getCurrentLanguage().getLanguage());

		// With the shadow now reporting speaking, this third tap shuts the engine down.
		jokeText.performClick();
		assertTrue(tts.isShutdown());
	}

	@Test
	public void favoriteWithAliasIsStoredAndTheToggleRemovesIt() {
		MainActivity main = Loading.startApp().get();
		main.findViewById(R.id.favorite_button).performClick();
		// On a joke that is not a favorite, the button starts AddFavoriteActivity for a result.
		Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
		assertEquals(AddFavoriteActivity.class.getName(), request.getComponent().getClassName());

		AddFavoriteActivity add = Robolectric.buildActivity(AddFavoriteActivity.class, request).setup().get();
		((EditText) add.findViewById(R.id.alias_text)).setText("El del perro");
		add.findViewById(R.id.accept_button).performClick();
		assertTrue(add.isFinishing());
		// Handing the alias screen's result back to main runs onActivityResult, which stores the
		// favorite.
		shadowOf(main).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());

		List<FavoriteEntry> favorites = App.getFavoritesDatabase().getFavorites();
		assertEquals(1, favorites.size());
		assertEquals("El del perro", favorites.get(0).getAlias());
		// The stored favorite must belong to the joke on screen.
		assertEquals(MainActivity.currentJoke.getId(), favorites.get(0).getId());
		assertEquals(R.drawable.fav_on, favoriteIcon(main));

		// Pressed on a favorite, the button removes it directly, with no alias screen.
		main.findViewById(R.id.favorite_button).performClick();
		assertEquals(0, App.getFavoritesDatabase().countFavorites());
		assertEquals(R.drawable.fav_off, favoriteIcon(main));
	}

	@Test
	public void emptyAliasIsRefusedAndCancelReturnsNothing() {
		// Built with no intent, because the alias screen needs no extras.
		AddFavoriteActivity add = Robolectric.buildActivity(AddFavoriteActivity.class).setup().get();
		((EditText) add.findViewById(R.id.alias_text)).setText("  ");
		add.findViewById(R.id.accept_button).performClick();
		// Not finishing means the blank alias was refused and the screen stayed open.
		assertFalse(add.isFinishing());
		assertEquals(add.getString(R.string.alias_empty), ShadowToast.getTextOfLatestToast());

		add.findViewById(R.id.cancel_button).performClick();
		assertTrue(add.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(add).getResultCode());
	}
}
