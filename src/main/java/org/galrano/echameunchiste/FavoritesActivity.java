package org.galrano.echameunchiste;

import android.os.Bundle;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The favorites by alias; a tap opens the joke in FavoriteActivity.
 */
public class FavoritesActivity extends SherlockActivity {
	private FavoritesAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView list = new ListView(this);
		// This id is what the tests use to find the list.
		list.setId(android.R.id.list);
		adapter = new FavoritesAdapter(this);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new FavoriteItemClickListener(this, adapter));
		setContentView(list);
	}

	/**
	 * Reloads each time the screen shows, so favorites added or removed meanwhile show up.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Each onResume replaces every item, so an entry removed while paused disappears.
		adapter.replaceItems(App.getFavoritesDatabase().getFavorites());
	}
}
