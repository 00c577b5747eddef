package libs.galrano.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import libs.galrano.log.Logger;
import libs.galrano.utils.HashUtils;

public class DeviceId {
	
	/**
	 * Retorna el hash MD5 del Android ID en mayúsculas
	 */
	@SuppressLint("DefaultLocale")
	public static String getDeviceId(Context ctx) {
		// Upper-case hex so the result matches the upper-case constant compared in isTestDevice.
		String sAndroidId = HashUtils.md5(getAndroidId(ctx)).toUpperCase();
		Logger.log("Device Android ID: " + sAndroidId);
		return sAndroidId;
	}

	public static String getAndroidId(Context ctx) {
		// Null on some devices becomes an empty string, so that md5 can hash it.
		String androidId = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (androidId == null) androidId = "";
		Logger.log("Android ID: " + androidId);
		return androidId;
	}

	public static boolean isTestDevice(Context ctx) {
		return "026B3A4C53A904A2DBA587509E1255FC".equalsIgnoreCase(getDeviceId(ctx));
	}

}
