/*
 * Runnable run on the UI thread that shows the database-test message in the start screen's status
 * text when record counting begins.
 */
package org.galrano.echameunchiste;

class TestMessageUpdater implements Runnable {
	final StartProgressListener listener;

	TestMessageUpdater(StartProgressListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.activity.statusText.setText(R.string.msg_db_test);
	}
}
