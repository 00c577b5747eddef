package org.galrano.echameunchiste;

import libs.galrano.app.BaseApplication;

/**
 * The application: holds the two databases, the favorites (getFavoritesDatabase) and the jokes
 * (getAllJokesDatabase).
 */
public class App extends BaseApplication {

	/**
	 * Both are set in onCreate, so the getters return null before the application's onCreate has
	 * run.
	 */
	private static FavoritesDbHelper favoritesDatabase;
	private static JokesDbHelper allJokesDatabase;

	@Override
	public void onCreate() {
		super.onCreate();
		favoritesDatabase = new FavoritesDbHelper(this);
		allJokesDatabase = new JokesDbHelper(this);
	}

	public static FavoritesDbHelper getFavoritesDatabase() {
		return favoritesDatabase;
	}

	public static JokesDbHelper getAllJokesDatabase() {
		return allJokesDatabase;
	}
}
