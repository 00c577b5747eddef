/*
 * Click handler that forwards taps on the favorite screen to FavoriteActivity.toggleSpeech.
 */
package org.galrano.echameunchiste;

import android.view.View;

class FavoriteClickListener implements View.OnClickListener {
	final FavoriteActivity activity;

	FavoriteClickListener(FavoriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.toggleSpeech();
	}
}
