/*
 * Runnable run on the UI thread that switches the start screen's status text to the database-copy
 * message.
 */
package org.galrano.echameunchiste;

class CopyMessageUpdater implements Runnable {
	final StartProgressListener listener;

	CopyMessageUpdater(StartProgressListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.activity.statusText.setText(R.string.msg_db_copy);
	}
}
