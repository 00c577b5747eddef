package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's banner sizes, in dp.
 */
public final class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);
	public static final AdSize FULL_BANNER = new AdSize(468, 60);
	public static final AdSize LEADERBOARD = new AdSize(728, 90);

	final int widthDp;
	final int heightDp;

	/**
	 * Private here, unlike the ad library, whose AdSize constructor is public.
	 */
	private AdSize(int widthDp, int heightDp) {
		this.widthDp = widthDp;
		this.heightDp = heightDp;
	}
}
