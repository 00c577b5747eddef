/*
 * Counts calls per preference key and returns true on every (limit+1)th call, resetting the stored
 * count to 0; with the limit of 15, the 16th call returns true and the 17th starts again at 1.
 */
package org.galrano.echameunchiste;

public class AdCounter {
	private static boolean incrementAndCheck(String id, int limit) {
		int count = App.getPreferences().getInt(id, 0) + 1;
		boolean reached = count > limit;
		count = reached ? 0 : count;
		App.getPreferences().edit().putInt(id, count).commit();
		return reached;
	}

	public static boolean shouldShowInterstitial() {
		String key = "KEY_TIMES_AD_INTERSTITIAL";
		int maxCount = 15;
		return incrementAndCheck(key, maxCount);
	}
}
