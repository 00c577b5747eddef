/*
 * Builds one cached record of the app's display name, version code and version name on the first
 * request, then returns that same object; contexts passed on later calls are ignored.
 */
package libs.galrano.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import libs.galrano.utils.StringUtils;

public class AppInfo {
	
	private static AppInfo instance = null;
    public final String name;
    public final int versionCode;
    public final String versionName;
	
	private AppInfo(String name, int versionCode, String versionName) {
		this.name = name;
		this.versionCode = versionCode;
		this.versionName = versionName;
	}
	
	public static AppInfo getInstance(Context ctx) {
		if (instance==null) {
			ctx = ctx.getApplicationContext();
			String name = getAppName(ctx);
			
			try {
				PackageInfo pinfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
				instance = new AppInfo(name, pinfo.versionCode, pinfo.versionName);
			} catch (PackageManager.NameNotFoundException e) {
				// If the package cannot be found, version code 1 and version name "1" are used so
				// callers always receive an object.
				instance = new AppInfo(name, 1, "1");
			}
		}
		
		return instance;
	}
	
	private static String getAppName(Context ctx) {
		Resources appR = ctx.getResources();
		if (appR != null) {
			try {
				// Looks up a string resource named app_name in the app's own package; when it is
				// missing the lookup throws and the package-name fallback below applies.
				CharSequence txt = appR.getText(appR.getIdentifier("app_name", "string", ctx.getPackageName()));
				return txt.toString();
			} catch (Exception e) {
				// ignore
			}
		}

		// Fallback example: package "com.example.notes" gives "notes".
		return StringUtils.substringAfterLast(ctx.getPackageName(), '.');
	}

}
