/*
 * Background task that loads the jokes database. Opening the database through the helper triggers
 * onCreate or onUpgrade, which only set flags. If either flag is set, the bundled asset file is
 * copied over the database file and every joke gets a new random sort key. Phases and progress go
 * to the listener while the task runs, and on finish or cancel the helper's notifyLoaded hands
 * control back.
 */
package org.galrano.echameunchiste;

import android.database.Cursor;
import android.os.AsyncTask;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import libs.galrano.log.Logger;
import libs.galrano.utils.Stopwatch;

class DatabaseCopyTask extends AsyncTask<Void, Integer, Void> {
	final JokesDbHelper helper;
	private DbLoadListener listener;

	public DatabaseCopyTask(JokesDbHelper helper, DbLoadListener listener) {
		this.helper = helper;
		this.listener = listener;
	}

	@Override
	protected Void doInBackground(Void... arg0) {
		boolean created = false;
		Stopwatch sw = new Stopwatch();
		sw.start();
		// Opening and closing once lets SQLiteOpenHelper run onCreate or onUpgrade, which set the
		// flags that createDatabaseIfNeeded reads before the file is overwritten.
		helper.getWritableDatabase().close();
		try {
			created = createDatabaseIfNeeded();
		} catch (Exception e) {
			Logger.logException(e);
			// Version 0 makes the next load run onCreate, so the failed copy is tried again.
			helper.getWritableDatabase().setVersion(0);
		}
		// Reopened after the copy so the handle sees the new file; randomizeJokes and later
		// queries use this field.
		helper.database = helper.getWritableDatabase();
		// Jokes may need to be re randomized.
		if (created) {
			randomizeJokes();
		}
		sw.stop();
		Logger.log("Elapsed time: " + sw.formatElapsed());
		Logger.log("Chistes: " + helper.countJokes());
		return null;
	}

	@Override
	protected void onCancelled(Void result) {
		helper.notifyLoaded(listener);
	}

	@Override
	protected void onPostExecute(Void result) {
		helper.notifyLoaded(listener);
	}

	@Override
	protected void onProgressUpdate(Integer... progress) {
		if (listener != null) {
			listener.onProgress(progress[0]);
		}
	}

	private void copyAssetDatabase() throws IOException {
		Logger.log("Intentando copiar la base de datos...");
		try (InputStream is = helper.context.getAssets().open(AppConstants.DB_JOKES_NAME);
				OutputStream os = new FileOutputStream(JokesDbHelper.dbPath)) {
			byte[] buffer = new byte[1024];
			int totalRead = 0;
			int pct = 0;
			int sz = is.available();
			if (listener != null) {
				listener.onSizeKnown(sz);
			}
			int bytesRead = 0;
			while ((bytesRead = is.read(buffer)) > 0) {
				os.write(buffer, 0, bytesRead);
				totalRead += bytesRead;
				// Example: 51200 of 102400 bytes read gives 50.
				pct = (int) ((totalRead * 100.0) / sz);
				if (listener != null) {
					listener.onProgress(pct);
				}
			}
			os.flush();
		}
	}

	private boolean createDatabaseIfNeeded() throws IOException {
		boolean created = false;
		if (helper.created || helper.upgraded) {
			// Both flags are cleared before copying, so a later task copies again only if the
			// helper reports a new create or upgrade.
			helper.created = false;
			helper.upgraded = false;
			copyAssetDatabase();
			Logger.log("createDatabase database created");
			created = true;
		}
		return created;
	}

	private void randomizeJokes() {
		String sql = "SELECT _id FROM " + AppConstants.DB_TABLE_NAME;
		Cursor cursor = helper.queryCursor(sql);
		if (cursor != null) {
			int count = 1;
			if (listener != null) {
				// count stays 1 without a listener, since it is used only for progress.
				count = cursor.getCount();
				listener.onRecordCount(count);
			}
			if (cursor.moveToFirst()) {
				sql = "UPDATE jokes SET random = {0} WHERE (_id = '{1}')";
				int iter = 0;
				do {
					helper.database.execSQL(sql.replace("{0}", String.valueOf(helper.nextRandom())).replace("{1}", String.valueOf(cursor.getInt(0))));
					if (listener != null) {
						iter++;
						// Example: the 250th of 1000 rows reports 25.
						listener.onProgress((int) ((100.0 * iter) / count));
					}
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
	}
}
