/*
 * Runs on the UI thread and reloads the banner it reaches through its task's timer.
 */
package libs.galrano.ads;

class AdRefreshRunnable implements Runnable {

	final AdRefreshTask task;
	
	AdRefreshRunnable(AdRefreshTask _task) {
		task = _task;
	}
	
	@Override
	public void run() {
		task.timer.banner.refresh();
	}

}
