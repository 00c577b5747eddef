/*
 * A timer that builds its own refresh task when constructed and runs it at a fixed rate, first
 * after refreshTime milliseconds.
 */
package libs.galrano.ads;

import java.util.Timer;

class AdRefreshTimer extends Timer {

	final BannerAd banner;
	
	public AdRefreshTimer(BannerAd _banner, long refreshTime) {
		super();
		
		banner = _banner;
		scheduleAtFixedRate(new AdRefreshTask(this), refreshTime, refreshTime);
	}
	
}
