/*
 * Robolectric tests of the first load. The first start copies 20 jokes with random keys in
 * 1..10000 and opens MainActivity. A later load keeps existing rows, and a copy that failed is
 * made on the next load. A last check pins the order of the wheel's attribute ids.
 */
package org.galrano.echameunchiste;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;

import libs.galrano.ProgressStyleable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	/**
	 * Reads the first column of the first row, so the query must return at least one row, as
	 * COUNT(*) always does.
	 */
	private static int count(JokesDbHelper db, String sql) {
		Cursor cursor = db.queryCursor(sql);
		cursor.moveToFirst();
		int n = cursor.getInt(0);
		cursor.close();
		return n;
	}

	@Test
	public void firstStartCopiesAndRandomizesTheJokesThenOpensMainActivity() {
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		Intent next = Loading.waitForStartedActivity(start);

		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(start.isFinishing());
		// The wheel ends at 100 once the copy is done.
		assertEquals(100, start.progressWheel.getValue());
		JokesDbHelper db = App.getAllJokesDatabase();
		assertEquals(20, db.countJokes());
		// The asset's keys are all 0; each copied joke gets one in 1..10000.
		assertEquals(0, count(db, "SELECT COUNT(*) FROM jokes WHERE random NOT BETWEEN 1 AND 10000"));
	}

	@Test
	public void laterLoadCopiesNothing() {
		Loading.waitForStartedActivity(Robolectric.buildActivity(StartActivity.class).setup().get());
		// Every row is marked with values a fresh copy would not have, so a recopy would show up
		// in the count below.
		App.getAllJokesDatabase().database.execSQL("UPDATE jokes SET veces_visto = 7, random = 5");
		App.getAllJokesDatabase().close();

		JokesDbHelper later = new JokesDbHelper(RuntimeEnvironment.getApplication());
		// false means no size or record count was reported, so nothing was copied again.
		assertFalse(loadAgain(later));
		// All 20 rows still hold the marked values.
		assertEquals(20, count(later, "SELECT COUNT(*) FROM jokes WHERE veces_visto = 7 AND random = 5"));
	}

	@Test
	public void failedCopyIsTriedAgainOnTheNextLoad() {
		// A folder in place of the file: the copy cannot write it.
		JokesDbHelper.dbPath = RuntimeEnvironment.getApplication().getDatabasePath(AppConstants.DB_JOKES_NAME).getParent();
		Loading.waitForStartedActivity(Robolectric.buildActivity(StartActivity.class).setup().get());
		// The copy failed and left no jokes, yet MainActivity was still started.
		assertEquals(0, App.getAllJokesDatabase().countJokes());
		App.getAllJokesDatabase().close();

		JokesDbHelper later = new JokesDbHelper(RuntimeEnvironment.getApplication());
		// A new helper loading again copies this time.
		assertTrue(loadAgain(later));
		assertEquals(20, later.countJokes());
	}

	/**
	 * Loads the jokes through a new helper, as the app's next start does; true when it copied.
	 */
	private static boolean loadAgain(JokesDbHelper later) {
		// One-element arrays serve as flags the anonymous listener can set.
		boolean[] copied = {false};
		boolean[] loaded = {false};
		later.ensureLoaded(new DbLoadListener() {
			public void onLoaded() { loaded[0] = true; }
			public void onProgress(int pctDone) { }
			// Reporting either the size or the record count counts as copying.
			public void onSizeKnown(int sizeInBytes) { copied[0] = true; }
			public void onRecordCount(int count) { copied[0] = true; }
		});
		// Runs the main looper until onLoaded fires.
		Loading.runUntil(() -> loaded[0]);
		return copied[0];
	}

	@Test
	public void wheelAttributesHaveTheIdsThatProgressStyleableReads() {
		// The ids must appear in exactly this order, and assertArrayEquals pins that order to
		// ProgressStyleable.ProgressWheelView.
		int[] byIndex = {R.attr.maxValue, R.attr.value, R.attr.barColor, R.attr.textColor, R.attr.textSize, R.attr.rimColor,
				R.attr.rimWidth, R.attr.circleColor, R.attr.barWidth, R.attr.barLength, R.attr.spinSpeed, R.attr.spinDelayMillis};
		assertArrayEquals(ProgressStyleable.ProgressWheelView, byIndex);
	}
}
