package org.galrano.echameunchiste;

/**
 * Runs on the UI thread to show the record pass message.
 */
class TestMessageUpdater implements Runnable {
	final StartProgressListener outer;

	TestMessageUpdater(StartProgressListener outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		outer.activity.statusText.setText(R.string.msg_db_test);
	}
}
