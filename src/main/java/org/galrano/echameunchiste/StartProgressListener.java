/*
 * Drives the start screen during database loading. Progress goes to the wheel, and phase changes
 * swap the status text on the UI thread. Completion opens MainActivity and finishes this screen.
 */
package org.galrano.echameunchiste;

import android.content.Intent;

import libs.galrano.log.Logger;

class StartProgressListener implements DbLoadListener {
	final StartActivity activity;

	StartProgressListener(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoaded() {
		activity.statusText.setText(R.string.msg_wait);
		activity.startActivity(new Intent(activity, MainActivity.class));
		activity.finish();
	}

	@Override
	public void onProgress(int progress) {
		activity.progressWheel.setValue(progress);
	}

	@Override
	public void onSizeKnown(int sizeInBytes) {
		// The wheel restarts at 0 for each phase: copy first, then randomize.
		activity.progressWheel.setValue(0);
		activity.runOnUiThread(new CopyMessageUpdater(this));
		Logger.log("Tamaño: " + sizeInBytes);
	}

	@Override
	public void onRecordCount(int count) {
		activity.progressWheel.setValue(0);
		activity.runOnUiThread(new TestMessageUpdater(this));
		Logger.log("Registros: " + count);
	}
}
