/*
 * A timer callback that, while the banner's activity is still alive, posts a refresh onto that
 * activity's UI thread and logs each post.
 */
package libs.galrano.ads;

import java.util.TimerTask;

import libs.galrano.log.Logger;

class AdRefreshTask extends TimerTask {

	final AdRefreshTimer timer;
	
	AdRefreshTask(AdRefreshTimer _timer) {
		timer = _timer;
	}
	
	@Override
	public void run() {
		if (timer.banner.isActivityAlive()) {
			timer.banner.activity.runOnUiThread(new AdRefreshRunnable(this));
			Logger.log("AdMob TimerTask...");
		}
	}

}
