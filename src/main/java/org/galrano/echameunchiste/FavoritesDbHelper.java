/*
 * Keeps the user's favorites in their own database, one favs row per saved joke holding the joke
 * id and an alias. setFavorite inserts or deletes rows, getFavorites lists them sorted by alias,
 * and fillFavoriteInfo copies the stored state onto a Joke loaded from the jokes database. Each
 * query goes through openDatabase. Failures come back as false, an empty list or not-favorite
 * rather than as exceptions.
 */
package org.galrano.echameunchiste;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import libs.galrano.log.Logger;

public class FavoritesDbHelper extends AbstractDbHelper {
    public FavoritesDbHelper(Context context) {
        super(context, AppConstants.DB_NAME);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        String sql = "CREATE TABLE IF NOT EXISTS favs (_id INTEGER PRIMARY KEY AUTOINCREMENT, alias VARCHAR(100), id_jokes INTEGER)";
        database.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.execSQL("DROP TABLE IF EXISTS jokes");
    }

    @Override
    protected boolean openDatabase() {
        // Opens lazily and reopens after close, so callers need no separate open step.
        if ((database == null) || (!database.isOpen())) {
            database = getWritableDatabase();
        }
        return database.isOpen();
    }

    public boolean setFavorite(int jokeId, boolean isFavorite, String alias) {
        boolean done = false;
        if (openDatabase()) {
            String sql;
            Object[] args;
            if (isFavorite) {
                // The alias is user text, so it is bound rather than concatenated
                sql = "INSERT INTO favs (alias, id_jokes) VALUES (?, " + jokeId + ")";
                args = new Object[]{alias};
            } else {
                // Deletes every favs row for that joke, so repeated inserts for the same joke are
                // all removed together.
                sql = "DELETE FROM favs WHERE (id_jokes = " + jokeId + ")";
                args = new Object[0];
            }
            try {
                database.execSQL(sql, args);
                // done is true whenever execSQL did not throw, including a delete that matched no
                // rows.
                done = true;
            } catch (Exception e) {
                Logger.log("changeFavorite: " + e.getMessage());
            }
        }
        return done;
    }

    public int countFavorites() {
        return countRows("favs");
    }

    public List<FavoriteEntry> getFavorites() {
        List<FavoriteEntry> favorites = new ArrayList<FavoriteEntry>();
        String sql = "SELECT id_jokes, alias FROM favs ORDER BY alias";
        Cursor cursor = queryCursor(sql);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    favorites.add(new FavoriteEntry(cursor.getInt(0), cursor.getString(1)));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return favorites;
    }

    public void fillFavoriteInfo(Joke joke) {
        String sql = "SELECT _id, alias FROM favs WHERE (id_jokes = " + joke.getId() + ")";
        boolean isFavorite = false;
        Cursor cursor = queryCursor(sql);
        if (cursor != null) {
            // A joke with zero favs rows, or with several, is reported as not favorite.
            if (cursor.getCount() == 1) {
                if (cursor.moveToFirst()) {
                    isFavorite = true;
                    joke.setAlias(cursor.getString(1));
                }
            }
            cursor.close();
        }
        joke.setFavorite(isFavorite);
    }
}
