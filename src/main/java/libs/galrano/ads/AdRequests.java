/*
 * Builds ad requests. When logging is enabled, it adds the cached device id as a test device.
 */
package libs.galrano.ads;

import com.google.android.gms.ads.AdRequest;

import libs.galrano.app.BaseApplication;
import libs.galrano.log.Logger;

public class AdRequests {

	public static AdRequest buildAdRequest() {
		if (Logger.isEnabled())
			return new AdRequest.Builder().addTestDevice(BaseApplication.getCachedDeviceId()).build();
		else
			return new AdRequest.Builder().build();
	}

}
