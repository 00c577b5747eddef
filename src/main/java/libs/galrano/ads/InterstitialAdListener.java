/*
 * Shows the interstitial as soon as it finishes loading, once it confirms that it is loaded. A
 * failure only passes through to the base listener.
 */
package libs.galrano.ads;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {

	final InterstitialManager manager;
	
	InterstitialAdListener(InterstitialManager _manager) {
		manager = _manager;
	}
	
	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		if (manager.interstitial.isLoaded())
			manager.interstitial.show();
	}
	
	@Override
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
	}
	
}
