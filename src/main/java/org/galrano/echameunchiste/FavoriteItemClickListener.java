/*
 * Opens FavoriteActivity for the tapped favorite, passing the joke id and alias as the JOKE_ID and
 * JOKE_ALIAS extras.
 */
package org.galrano.echameunchiste;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FavoriteItemClickListener implements AdapterView.OnItemClickListener {
	final FavoritesActivity activity;
	private final FavoritesAdapter adapter;

	FavoriteItemClickListener(FavoritesActivity activity, FavoritesAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, FavoriteActivity.class);
		// position indexes the adapter, so the adapter must still hold the list the view is
		// showing.
		intent.putExtra("JOKE_ID", adapter.getItem(position).getId());
		intent.putExtra("JOKE_ALIAS", adapter.getItem(position).getAlias());
		activity.startActivity(intent);
	}
}
