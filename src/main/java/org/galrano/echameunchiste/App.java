package org.galrano.echameunchiste;

import libs.galrano.app.BaseApplication;

/**
 * The application: holds the two databases, the favorites (getJokeDatabase) and the jokes
 * (getAllJokesDatabase).
 */
public class App extends BaseApplication {

	private static FavoritesDbHelper jokeDatabase;
	private static JokesDbHelper allJokesDatabase;

	@Override
	public void onCreate() {
		super.onCreate();
		jokeDatabase = new FavoritesDbHelper(this);
		allJokesDatabase = new JokesDbHelper(this);
	}

	public static FavoritesDbHelper getJokeDatabase() {
		return jokeDatabase;
	}

	public static JokesDbHelper getAllJokesDatabase() {
		return allJokesDatabase;
	}
}
