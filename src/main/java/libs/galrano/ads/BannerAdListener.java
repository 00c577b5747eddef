/*
 * Handles banner ad events: a successful load shows the banner's ad view, a failed load logs a
 * reason, and the open, close and leave-application events do nothing.
 */
package libs.galrano.ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import libs.galrano.log.Logger;

public class BannerAdListener extends AdListener {

	final BannerAd banner;
	
	public BannerAdListener(BannerAd _banner, Context context) {
		banner = _banner;
	}
	
	@Override
	public void onAdLoaded() {
		// Nothing changes when the banner has no container. BannerAd creates its ad view only when
		// a container was found.
		if (banner.container != null)
			if (banner.adView != null)
				banner.adView.setVisibility(View.VISIBLE);
			else
				banner.adView.setVisibility(View.GONE);
	}
	
	  
	@Override
	public void onAdFailedToLoad(int errorCode) {
		// An error code that matches none of the four cases keeps this initial value, so only the
		// fixed prefix is logged.
		String errorReason = "";
		
		
		switch(errorCode) {
			case AdRequest.ERROR_CODE_INTERNAL_ERROR:
					errorReason = "Internal error";
				break;

			case AdRequest.ERROR_CODE_INVALID_REQUEST:
					errorReason = "Invalid request";
				break;
				
			case AdRequest.ERROR_CODE_NETWORK_ERROR:
					errorReason = "Network Error";
				break;
				
			case AdRequest.ERROR_CODE_NO_FILL:
					errorReason = "No fill";
					break;
		}
			
		Logger.log("ERROR cargando AdMob: " + errorReason);
	}
	
	@Override
	public void onAdOpened() {
	}
		
	@Override
	public void onAdClosed() {
	}
	
	@Override
	public void onAdLeftApplication() {
	}
	
}
