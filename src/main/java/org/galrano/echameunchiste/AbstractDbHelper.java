/*
 * Base for the app's SQLite helpers: it opens the named database at the shared schema version, and
 * each subclass supplies openDatabase, which must leave the database field open before queries
 * run. queryCursor, queryFirstString and countRows form a chain in which a count query's first
 * column is read as text and then parsed. Errors along that chain are logged or turned into zero
 * rather than thrown. close shuts the cached handle first and then the helper itself.
 */
package org.galrano.echameunchiste;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import libs.galrano.log.Logger;

public abstract class AbstractDbHelper extends SQLiteOpenHelper {
    /**
     * Cached handle that subclasses assign in openDatabase; close reads it, and null means it was
     * never opened.
     */
    protected SQLiteDatabase database = null;
    protected final Context context;

    public AbstractDbHelper(Context context, String databaseName) {
        super(context, databaseName, null, AppConstants.DATABASE_VERSION);
        this.context = context;
    }

    protected abstract boolean openDatabase();

    @Override
    public synchronized void close() {
        if (database != null) {
            try {
                database.close();
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
        try {
            super.close();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    protected int countRows(String tableName) {
        String sql = "SELECT COUNT(*) AS count FROM " + tableName;
        String countStr = queryFirstString(sql);
        int count = 0;
        try {
            // An empty string from an empty or failed query, or a null column, makes parseInt
            // throw, so the count stays 0.
            count = Integer.parseInt(countStr);
        } catch (Exception e) {// Do nothing.
        }
        return count;
    }

    protected Cursor queryCursor(String sql) {
        Cursor cursor = null;
        if (openDatabase()) {
            try {
                // On a query error the exception is only logged and null is returned, so every
                // caller must check the cursor for null.
                cursor = database.rawQuery(sql, null);
            } catch (Exception e) {
                try {
                    Logger.log("HelperDB.getCursor.1: " + e.getMessage());
                } catch (Exception e1) {
                    Logger.log("HelperDB.getCursor.2: " + e1.getMessage());
                }
            }
        }
        return cursor;
    }

    private String queryFirstString(String sql) {
        Cursor cursor = queryCursor(sql);
        String result = "";
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                result = cursor.getString(0);
            }
            cursor.close();
        }
        return result;
    }
}
