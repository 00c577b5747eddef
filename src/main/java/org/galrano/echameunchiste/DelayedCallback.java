/*
 * Runnable that notifyLoaded posts with a 500 ms delay to call the listener's onLoaded.
 */
package org.galrano.echameunchiste;

class DelayedCallback implements Runnable {
	final JokesDbHelper helper;
	private final DbLoadListener listener;

	DelayedCallback(JokesDbHelper helper, DbLoadListener listener) {
		this.helper = helper;
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.onLoaded();
	}
}
