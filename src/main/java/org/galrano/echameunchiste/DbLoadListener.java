/*
 * Callbacks for jokes database loading: phase announcements, 0-100 progress and completion.
 */
package org.galrano.echameunchiste;

public interface DbLoadListener {
	public abstract void onLoaded();

	public abstract void onProgress(int pctDone);

	public abstract void onSizeKnown(int sizeInBytes);

	public abstract void onRecordCount(int count);
}
