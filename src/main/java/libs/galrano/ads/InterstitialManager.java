/*
 * Wraps one interstitial ad. The constructor sets its unit id and a listener that shows the ad
 * once loaded, so calling load() both fetches it and displays it.
 */
package libs.galrano.ads;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

public class InterstitialManager {

	InterstitialAd interstitial;

	public InterstitialManager(Context context, String adUnitId) {
		interstitial = new InterstitialAd(context);
		interstitial.setAdUnitId(adUnitId);
		
		interstitial.setAdListener(new InterstitialAdListener(this));
	}
	
	public void load() {
		interstitial.loadAd(AdRequests.buildAdRequest());		
	}
	
}
