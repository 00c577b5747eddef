/*
 * Reports whether the device has a Wi-Fi or mobile data link, checking Wi-Fi first, and offers a
 * yes/no wrapper on top.
 */
package libs.galrano.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import libs.galrano.log.Logger;

public final class NetworkUtils {
	
	/**
	 * Verifica el tipo de conexión de red
	 * @return Si es EDGE/3G o WiFi retorna el Connection type
	 */
	public static ConnectionType getConnectionType(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getNetworkInfo returns null when the device has no radio of that type, which is why both
		// results are null-checked below.
		NetworkInfo currentNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo otherNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

		ConnectionType type = ConnectionType.NONE;
		// A network counts when it is available and either connected or still connecting; Wi-Fi is
		// tested first, so a device with both links reports WIFI.
		if ((currentNetworkInfo != null) && currentNetworkInfo.isAvailable() && ((currentNetworkInfo.getState() == NetworkInfo.State.CONNECTED) || (currentNetworkInfo.getState() == NetworkInfo.State.CONNECTING))) {
			type = ConnectionType.WIFI;
			Logger.log("ConnectionInfo(): Connection WiFi");
		}
		else if ((otherNetworkInfo != null) && otherNetworkInfo.isAvailable() && ((otherNetworkInfo.getState() == NetworkInfo.State.CONNECTED) || (otherNetworkInfo.getState() == NetworkInfo.State.CONNECTING))) {
			type = ConnectionType.EDGE2G3G;
			Logger.log("ConnectionInfo(): Connection EDGE/2G/3G/4G");
		} else
			Logger.log("ConnectionInfo(): No Connection to Internet");

		return type;
	}
	
	/**
	 * True for WIFI or EDGE2G3G; each call queries the system again.
	 */
	public static boolean isConnected(Context ctx) {
		return (getConnectionType(ctx) != ConnectionType.NONE);
	}

}
