/*
 * Gives access to the bundled jokes database and picks the next joke to show. The SQLiteOpenHelper
 * hooks only raise the created and upgraded flags, which DatabaseCopyTask reads to decide whether
 * to copy the asset file to dbPath. getRandomJoke returns the least-viewed joke, breaking ties by
 * a random key. It then adds favorite info and bumps that joke's view count.
 */
package org.galrano.echameunchiste;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import java.util.Random;

public class JokesDbHelper extends AbstractDbHelper {
	/**
	 * Static; each constructor sets it, and DatabaseCopyTask reads it as the destination of the
	 * copy.
	 */
	static String dbPath;
	boolean created = false;
	boolean upgraded = false;

	public JokesDbHelper(Context context) {
		super(context, AppConstants.DB_JOKES_NAME);
		dbPath = context.getDatabasePath(AppConstants.DB_JOKES_NAME).getAbsolutePath();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// No tables are made here; the copy task fills the file afterwards.
		created = true;
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		upgraded = true;
	}

	/**
	 * Prepare the internal database. When it is not open yet, this runs a background task that copies the database
	 * from the assets directory if needed; otherwise the listener is notified right away.
	 * 
	 * @param listener
	 *            Database loading callback listener
	 */
	public void ensureLoaded(DbLoadListener listener) {
		if (database == null || !database.isOpen()) {
			new DatabaseCopyTask(this, listener).execute((Void) null);
		} else {
			notifyLoaded(listener);
		}
	}

	void notifyLoaded(DbLoadListener listener) {
		if (listener != null) {
			listener.onProgress(100);
			// Progress is set to 100 first, and onLoaded follows half a second later on the thread
			// that builds this Handler.
			new Handler().postDelayed(new DelayedCallback(this, listener), 500);
		}
	}

	final int nextRandom() {
		// Range is 1 to 10000; the value only orders jokes that have equal view counts.
		return new Random().nextInt(10000) + 1;
	}

	@Override
	protected boolean openDatabase() {
		if ((database == null) || (!database.isOpen())) {
			database = getWritableDatabase();
		}
		return database.isOpen();
	}

	public int countJokes() {
		return countRows(AppConstants.DB_TABLE_NAME);
	}

	public Joke getJoke(int jokeId) {
		String sql = "SELECT es_politico, es_grosero, es_racista, chiste, veces_visto FROM jokes WHERE (_id = " + jokeId + ")";
		Joke joke = null;
		Cursor cursor = queryCursor(sql);
		if (cursor != null) {
			// Null is returned when no row, or more than one, has this id.
			if (cursor.getCount() == 1) {
				if (cursor.moveToFirst()) {
					joke = new Joke();
					joke.setId(String.valueOf(jokeId)).setPolitical(cursor.getInt(0) == 1).setOffensive(cursor.getInt(1) == 1)
							.setRacist(cursor.getInt(2) == 1).setText(cursor.getString(3)).setTimesViewed(cursor.getInt(4));
				}
			}
			cursor.close();
		}
		return joke;
	}

	public Joke getRandomJoke() {
		String sql = "SELECT _id, es_politico, es_grosero, es_racista, chiste, veces_visto FROM jokes ORDER BY veces_visto ASC, random ASC LIMIT 0, 1";
		Joke joke = null;
		Cursor cursor = queryCursor(sql);
		if (cursor != null) {
			if (cursor.getCount() == 1) {
				if (cursor.moveToFirst()) {
					joke = new Joke();
					joke.setId(cursor.getString(0)).setPolitical(cursor.getInt(1) == 1).setOffensive(cursor.getInt(2) == 1)
							.setRacist(cursor.getInt(3) == 1).setText(cursor.getString(4)).setTimesViewed(cursor.getInt(5));
					App.getFavoritesDatabase().fillFavoriteInfo(joke);
					markViewed(joke.getId());
				}
			}
			cursor.close();
		}
		return joke;
	}

	private void markViewed(int jokeId) {
		if (openDatabase()) {
			// Raising veces_visto moves this joke behind less-viewed ones, and the fresh random
			// value reshuffles it among jokes with the same count, so repeated calls walk through
			// the jokes.
			String sql = "UPDATE jokes SET veces_visto = veces_visto + 1, random = " + nextRandom() + " WHERE (_id = '" + jokeId + "')";
			database.execSQL(sql);
		}
	}
}
