/*
 * Toggles the shown joke's favorite state. Removing deletes its rows and clears the flag and icon
 * only when the delete succeeds. Adding opens AddFavoriteActivity for a result with request code
 * 1001.
 */
package org.galrano.echameunchiste;

import android.content.Intent;
import android.view.View;

import com.actionbarsherlock.internal.widget.IcsToast;

class FavoriteToggleListener implements View.OnClickListener {
	final MainActivity activity;

	FavoriteToggleListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (MainActivity.currentJoke.isFavorite()) {
			// The alias is null because the delete branch ignores it.
			if (App.getFavoritesDatabase().setFavorite(MainActivity.currentJoke.getId(), false, null)) {
				MainActivity.currentJoke.setFavorite(false);
				activity.updateFavoriteIcon(false);
			} else {
				IcsToast.makeText(activity, "No se pudo eliminar el chiste como favorito", IcsToast.LENGTH_LONG).show();
			}
		} else {
			Intent intent = new Intent(activity, AddFavoriteActivity.class);
			activity.startActivityForResult(intent, 1001);
		}
	}
}
