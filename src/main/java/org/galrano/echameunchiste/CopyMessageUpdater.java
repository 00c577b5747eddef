package org.galrano.echameunchiste;

/**
 * Runs on the UI thread to show the copy message.
 */
class CopyMessageUpdater implements Runnable {
	final StartProgressListener outer;

	CopyMessageUpdater(StartProgressListener outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		outer.activity.statusText.setText(R.string.msg_db_copy);
	}
}
