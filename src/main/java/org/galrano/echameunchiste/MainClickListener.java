/*
 * Click handler that forwards taps to MainActivity.toggleSpeech.
 */
package org.galrano.echameunchiste;

import android.view.View;

class MainClickListener implements View.OnClickListener {
	final MainActivity activity;

	MainClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.toggleSpeech();
	}
}
