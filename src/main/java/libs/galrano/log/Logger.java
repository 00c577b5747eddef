/*
 * Static log sink that writes messages at error level under a tag set by init; when it is
 * disabled, log and logException do nothing.
 */
package libs.galrano.log;

import android.util.Log;

public class Logger {
	
	private static String tag = "";
	private static boolean enabled = true;
	
	public static boolean init(String tag, boolean enabled) {
		// Only the first init with a non-empty tag takes effect; later calls return false and
		// leave both tag and flag unchanged.
		if (Logger.tag.length() <= 0) {
			Logger.tag = tag;
			Logger.enabled = enabled;
			
			return true;
		} else
			return false;
	}
	
	public static void logException(Exception e) {
		if (enabled)
			e.printStackTrace();
	}
	
    public static void log(String message) {
    	if (enabled)
    		writeLog(message);
    }
	
	/**
	 * Prints the stack trace even when logging is disabled.
	 */
	public static void logWithException(String message, Exception e) {
		log(message);
		e.printStackTrace();
	}
    
    /**
     * Writes whatever the enabled flag says.
     */
    public static void writeLog(String message) {
        Log.e(getTag(), message);
    }
    
    public static boolean isEnabled() {
    	return enabled;
    }

    private static String getTag() {
        return tag.length() > 0 ? tag : "org.example";
    }

}
