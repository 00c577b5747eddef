/*
 * An Application subclass that starts logging and caches the app name, package name, version and
 * device id in static fields, which the static getters return. onCreate calls init with an empty
 * tag and logging off. getInstance returns the running instance, or a new unregistered one before
 * init or after onTerminate.
 */
package libs.galrano.app;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import libs.galrano.device.AppInfo;
import libs.galrano.device.DeviceId;
import libs.galrano.log.Logger;

public class BaseApplication extends Application {

	private static BaseApplication instance = null;

	/**
	 * These fields are static, so every new instance, including one made by getInstance, resets
	 * the cached values to empty strings.
	 */
	public BaseApplication() {
		appName = "";
		packageName = "";
		version = "";
		versionLabel = "";
		deviceId = "";
	}

	@Override
	public void onCreate() {
		this.init("", false);
	}
	
	public void init(String appTag, boolean showLogs) {
		String tag = appTag;
    
		AppInfo appInfo = AppInfo.getInstance(this);
		
		// An empty tag falls back to the app name. For example, onCreate's call init("", false)
		// tags logs with appInfo.name.
		if (tag.length() == 0) tag = appInfo.name;
		Logger.init(tag, showLogs);
		// The superclass onCreate runs here, after Logger.init, instead of in the onCreate
		// override.
		super.onCreate();
    
    instance = this;

	    //--- Inicia los componentes comunes
    
    appName = appInfo.name;
    packageName = this.getPackageName();
    
    version = appInfo.versionName;
    versionLabel = "v" + version;

    deviceId = DeviceId.getDeviceId(this);
	}

	@Override
	public void onTerminate() {
		instance = null;
		super.onTerminate();
	}
	
	public static BaseApplication getInstance() {
		synchronized (BaseApplication.class) {
			BaseApplication app;
			
			if (instance == null)
				app = new BaseApplication();
			else
				app = instance;
			
			return app;
		}
	}
	
	//////////
	// App
		
	private static String appName;
	private static String packageName;
	private static String version;
	
	public static String getAppName()
	{
		return appName;
	}
	
	/**
	 * Joins the name and the v-prefixed label with a space. With name X and version 1.2, this
	 * gives "X v1.2".
	 */
	public static String getFullName() {
		return getAppName() + " " + getVersionLabel();
	}
	
	//////////
	// Preferencias de la aplicación

	public static SharedPreferences getPreferences() {
		return PreferenceManager.getDefaultSharedPreferences(getInstance());
	}
	
	//////////
	// Device
	
	private static String deviceId;
	
	public static String getCachedDeviceId() {
		return deviceId;
	}
	
	//////////
	// Version
	
	private static String versionLabel;
	
	public static String getVersionLabel() {
		return versionLabel;
	}
	
}
