/*
 * Click handler that asks MainActivity to show a joke, passing null to showJoke.
 */
package org.galrano.echameunchiste;

import android.view.View;

class MainButtonListener implements View.OnClickListener {
	final MainActivity activity;

	MainButtonListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showJoke(null);
	}
}
