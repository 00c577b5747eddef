package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the ad service's full-screen ad: a load reports onAdLoaded on the main thread, and
 * show() covers the screen with a solid placeholder that a tap closes.
 */
public class InterstitialAd {
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final Context context;
	private AdListener listener;
	private String adUnitId;
	private boolean loaded = false;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void loadAd(AdRequest request) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				// No ad is fetched: any set ad unit ID counts as loaded, with no network request.
				loaded = adUnitId != null;
				if (listener != null) {
					if (loaded)
						listener.onAdLoaded();
					else
						listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
				}
			}
		});
	}

	public void show() {
		if (!loaded) return;
		// Each load is shown once.
		loaded = false;
		final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		View placeholder = new View(context);
		placeholder.setBackgroundColor(0xFF455A64);
		placeholder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (listener != null) listener.onAdClosed();
			}
		});
		dialog.setContentView(placeholder);
		dialog.show();
		if (listener != null) listener.onAdOpened();
	}
}
