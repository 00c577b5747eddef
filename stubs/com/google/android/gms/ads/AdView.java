package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the ad service's banner view: a plain view of the banner's size that shows a solid
 * placeholder, and reports each load to its listener on the main thread.
 */
public class AdView extends View {
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private AdSize adSize = AdSize.BANNER;
	private AdListener listener;
	private String adUnitId;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(0xFF607D8B);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					// Success depends only on whether an ad unit ID was set; nothing is fetched.
					if (adUnitId == null)
						listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
					else
						listener.onAdLoaded();
				}
			}
		});
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (adSize.widthDp * density), widthMeasureSpec),
				resolveSize((int) (adSize.heightDp * density), heightMeasureSpec));
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
		mainHandler.removeCallbacksAndMessages(null);
		listener = null;
	}
}
