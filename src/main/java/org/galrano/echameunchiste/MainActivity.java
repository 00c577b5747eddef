/*
 * Main screen for a single joke. onCreate builds the menu list, wires the buttons and ads, and
 * shows the first joke through showJoke(null). The joke on screen is kept in the static
 * currentJoke, which the speech toggle, the favorite result and the tests read. A favorite is
 * added by starting AddFavoriteActivity, and its alias comes back through onActivityResult. Menu
 * rows reach handleMenuAction, and the banner follows the resume, pause and destroy calls.
 */
package org.galrano.echameunchiste;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.internal.widget.IcsToast;
import com.actionbarsherlock.view.MenuItem;
import com.jeremyfeinstein.slidingmenu.lib.a.c;

import libs.galrano.ads.BannerAd;
import libs.galrano.ads.InterstitialManager;
import libs.galrano.utils.ShareUtils;
import libs.galrano.utils.TextSpeaker;

/**
 * Shows one joke at a time, with the sliding menu behind it and the ads below.
 */
public class MainActivity extends c {
	/**
	 * Static, so it outlives the instance. It is overwritten by every showJoke call, and tests
	 * compare it with the text on screen.
	 */
	static Joke currentJoke;

	private TextView jokeText;
	private ImageButton favoriteButton;
	private TextSpeaker speaker;
	private BannerAd bannerAd;
	private InterstitialManager interstitialManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// The menu is built in code and given android.R.id.list, so tests find it with
		// findViewById.
		ListView menuList = new ListView(this);
		menuList.setId(android.R.id.list);
		menuList.setBackgroundColor(0xFF263238);
		menuList.setAdapter(new SlideMenuAdapter(this));
		menuList.setOnItemClickListener(new MenuItemClickListener(this));
		setBehindContentView(menuList);
		// Turns on the home item that onOptionsItemSelected handles.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		jokeText = (TextView) findViewById(R.id.joke_text);
		jokeText.setOnClickListener(new MainClickListener(this));
		findViewById(R.id.next_button).setOnClickListener(new MainButtonListener(this));
		favoriteButton = (ImageButton) findViewById(R.id.favorite_button);
		favoriteButton.setOnClickListener(new FavoriteToggleListener(this));
		// Created once here and shut down in onDestroy.
		speaker = new TextSpeaker(this);

		bannerAd = new BannerAd(this, getString(R.string.ad_banner_id), R.id.ad_container);
		interstitialManager = new InterstitialManager(this, getString(R.string.ad_interstitial_id));
		// Runs last because showJoke needs jokeText, favoriteButton and interstitialManager to be
		// set already.
		showJoke(null);
	}

	/**
	 * Shows the joke, or with null the next joke from the jokes database, which marks it viewed.
	 */
	public void showJoke(Joke joke) {
		// With null, the next joke comes from the database. MainActivityTest shows that 20 presses
		// give 20 distinct jokes before any repeats.
		if (joke == null) joke = App.getAllJokesDatabase().getRandomJoke();
		currentJoke = joke;
		jokeText.setText(joke.getText());
		updateFavoriteIcon(joke.isFavorite());
		// The load depends on AdCounter. AdsTest shows no dialog through the 15th joke and one on
		// the 16th.
		if (AdCounter.shouldShowInterstitial()) interstitialManager.load();
	}

	void toggleSpeech() {
		if (speaker.isSpeaking())
			speaker.shutdown();
		else
			speaker.speak(currentJoke.getText());
	}

	void updateFavoriteIcon(boolean favorite) {
		favoriteButton.setImageResource(favorite ? R.drawable.fav_on : R.drawable.fav_off);
	}

	/**
	 * The alias from AddFavoriteActivity (request 1001) stores the current joke as a favorite.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Other request codes, and cancels, are ignored. data is read only on RESULT_OK, when
		// AddFavoriteActivity set an alias.
		if (requestCode == 1001 && resultCode == RESULT_OK) {
			String alias = data.getStringExtra(AddFavoriteActivity.EXTRA_ALIAS);
			// Storage is written first. The joke object and the icon change only when setFavorite
			// returns true, so the screen never shows a favorite that was not stored.
			if (App.getFavoritesDatabase().setFavorite(currentJoke.getId(), true, alias)) {
				currentJoke.setFavorite(true).setAlias(alias);
				updateFavoriteIcon(true);
			} else {
				IcsToast.makeText(this, "No se pudo agregar el chiste como favorito", IcsToast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			b();
			// Returning true consumes the home item so the superclass does not also handle it.
			// SlideMenuTest shows the home item opening the menu.
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Runs the action of a sliding menu row; header rows (id 0) do nothing.
	 */
	void handleMenuAction(int id) {
		// Each handled case breaks out to the call after the switch. Any other id, headers
		// included, returns early and skips it. SlideMenuTest checks that the menu is still
		// showing after a header row and hidden after the about row.
		switch (id) {
			case SlideMenuItem.ACERCA_DE:
				new AlertDialog.Builder(this).setTitle(App.getFullName()).setIcon(R.drawable.ic_launcher)
						.setMessage(R.string.about_text).setPositiveButton(R.string.accept, null).show();
				break;
			case SlideMenuItem.CALIFICAR:
				ShareUtils.openStoreListing(this);
				break;
			case SlideMenuItem.COMPARTIR_MAIL:
				// The package name makes the link point to this app's own store listing.
				String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
				ShareUtils.shareHtml(this, null, App.getAppName(), "Te recomiendo <b>" + App.getAppName()
						+ "</b>, chistes para leer y escuchar: <a href=\"" + url + "\">" + url + "</a>");
				break;
			case SlideMenuItem.CONTACTAR:
				// The author's address is the only recipient, the full name is the subject, and
				// the body is null.
				ShareUtils.shareText(this, new String[]{getString(R.string.author_email)}, App.getFullName(), null);
				break;
			case SlideMenuItem.OTRAS_APP:
				ShareUtils.openPublisherPage(this);
				break;
			case SlideMenuItem.FAVORITOS:
				startActivity(new Intent(this, FavoritesActivity.class));
				break;
			default:
				return;
		}
		c();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The banner resumes after super.onResume and pauses before super.onPause, in mirrored
		// order.
		bannerAd.resume();
	}

	@Override
	protected void onPause() {
		bannerAd.pause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Banner and speaker are released before super.onDestroy. AdsTest checks that the ad
		// container is empty afterwards.
		bannerAd.destroy();
		speaker.shutdown();
		super.onDestroy();
	}
}
