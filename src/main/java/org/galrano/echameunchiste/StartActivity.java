/*
 * Launcher screen. It calls ensureLoaded on the jokes database with a StartProgressListener that
 * holds this activity. The tests show the wheel reaching 100, MainActivity being started and this
 * screen finishing once loading ends.
 */
package org.galrano.echameunchiste;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import libs.galrano.ProgressWheelView;

/**
 * Launcher screen: loads the jokes database, showing its progress, then opens MainActivity.
 */
public class StartActivity extends Activity {
	/**
	 * Package-private so the listener and the tests can read these two views.
	 */
	TextView statusText;
	ProgressWheelView progressWheel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);
		statusText = (TextView) findViewById(R.id.statusText);
		progressWheel = (ProgressWheelView) findViewById(R.id.progressWheel);
		// Views are looked up before this call because the listener may report progress into them.
		App.getAllJokesDatabase().ensureLoaded(new StartProgressListener(this));
	}
}
