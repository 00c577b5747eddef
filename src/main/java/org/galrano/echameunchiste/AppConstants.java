/*
 * Shared names and schema version for the favorites and jokes databases and the jokes table;
 * raising DATABASE_VERSION makes the helpers run onUpgrade on existing files.
 */
package org.galrano.echameunchiste;

public final class AppConstants {
	public static final int DATABASE_VERSION = 16;
	public static final String DB_NAME = "jokes.db";
	public static final String DB_JOKES_NAME = "jokes_all.db";
	public static final String DB_TABLE_NAME = "jokes";
}
