package libs.galrano.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.lang.ref.WeakReference;

import libs.galrano.device.DisplayInfo;

/**
 * Banner ad placed in a container view, sized by screen width and reloaded every 30 seconds while
 * resumed.
 */
public class BannerAd {

	/**
	 * Weak reference lets the refresh timer check whether the activity is gone or finishing.
	 */
	private final WeakReference<Activity> activityRef;
	
	Activity activity;

	AdView adView;
	ViewGroup container;

	private AdRefreshTimer refreshTimer;

	public BannerAd(Activity _activity, String adUnitId, int containerViewId) {
		activityRef = new WeakReference<Activity>(_activity);

		activity = _activity;
		// When the id is not found, adView and refreshTimer stay null and every method below does
		// nothing.
		container = (ViewGroup)activity.findViewById(containerViewId);
		
		// Inicia el Banner sólo si se ha especificado un contenedor de vistas
		// válido. En caso contrario el banner será invisible
		
		if (container != null) {
			// Obtiene información de pantalla de cara al tamaño del Banner
			DisplayInfo displayInfo = new DisplayInfo(activity);
			AdSize adSize;
			// Widths of 728dp or more get a leaderboard, 468dp or more a full banner, anything
			// narrower a standard banner.
			if (displayInfo.widthDp >= 728f)
				adSize = AdSize.LEADERBOARD;
			else
				if (displayInfo.widthDp >= 468f)
					adSize = AdSize.FULL_BANNER;
				else
					adSize = AdSize.BANNER;

			// Crea la vista
			adView = new AdView(activity);
			adView.setAdUnitId(adUnitId);
			adView.setAdSize(adSize);

			adView.setAdListener(new BannerAdListener(this, activity));
			// Hidden until the listener's onAdLoaded makes it visible.
			adView.setVisibility(View.GONE);
			adView.loadAd(AdRequests.buildAdRequest());
			
			// Inserta el anuncio en el contenedor
			container.addView(adView);
	
			// Inicia el thread de refresco de publicidad
			refreshTimer = new AdRefreshTimer(this, 30000l);
		}
	}

	public void destroy() {
		// Stops the timer first so no refresh is posted against an ad view being destroyed.
		pause();
		
		if (adView != null) {
			if (container != null) container.removeView(adView);
			adView.setVisibility(View.GONE);
			adView.destroy();
		}
	}

	public void pause() {
		if (adView != null) adView.pause();
		if (refreshTimer != null) {
			refreshTimer.cancel();
			// Cleared so resume knows to start a new timer; a cancelled Timer cannot be
			// rescheduled.
			refreshTimer = null;
		}
	}

	public void refresh() {
		if (adView != null) adView.loadAd(AdRequests.buildAdRequest());
	}

	public void resume() {
		if (adView != null) {
			adView.resume();
			// The null check prevents a second timer when resume is called without a prior pause.
			if (refreshTimer == null)
				refreshTimer = new AdRefreshTimer(this, 30000l);
		}
	}

	protected boolean isActivityAlive() {
		return ((activityRef.get() != null) && !activityRef.get().isFinishing());
	}
	
}
