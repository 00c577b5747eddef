package org.galrano.echameunchiste;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part of a start: runs the main looper while the copy task works on its own thread.
 */
final class Loading {

	static void runUntil(BooleanSupplier done) {
		// A 20-second cap turns a stalled copy into a failure instead of a run that never ends.
		long end = System.currentTimeMillis() + 20000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
			// Each round advances the main looper clock 100 ms, so delayed posts from the copy
			// also run.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			try {
				// The sleep gives the copy thread real time, which idling the looper does not.
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	static Intent waitForStartedActivity(Activity activity) {
		Intent[] started = new Intent[1];
		// getNextStartedActivity consumes the intent, so it is kept the first time it is not null.
		// The array works around lambdas capturing only effectively final locals.
		runUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
		return started[0];
	}

	/** Starts the app from its launcher screen and returns the main screen it opens. */
	static ActivityController<MainActivity> startApp() {
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		return Robolectric.buildActivity(MainActivity.class, waitForStartedActivity(start)).setup();
	}
}
