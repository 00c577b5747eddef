package org.galrano.echameunchiste;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric, and prints what each screen shows. Not a test: it is
 * left out of the default run and started by name, mvn -q test -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() {
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		// This line prints before the copy ends, so it shows the wheel's progress at that moment.
		System.out.println("[Inicio] " + start.statusText.getText() + " (" + start.progressWheel.getValue() + "%)");
		// This runs the looper until MainActivity is started; the next line shows the final status
		// and 100.
		Intent main = Loading.waitForStartedActivity(start);
		System.out.println("[Inicio] " + start.statusText.getText() + " (" + start.progressWheel.getValue() + "%)");

		// MainActivity is built from the started intent so it gets whatever StartActivity put in
		// it.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
		System.out.println("[" + activity.getTitle() + "] " + ((TextView) activity.findViewById(R.id.joke_text)).getText());
	}
}
