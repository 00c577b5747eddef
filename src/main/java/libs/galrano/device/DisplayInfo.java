/*
 * Reads the default display once at construction and stores its density, pixel sizes, pixels per
 * inch and physical size, logging each value. The real pixel size comes from the newest size call
 * the platform provides, and the dp and inch values are derived from it.
 */
package libs.galrano.device;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import libs.galrano.log.Logger;

public class DisplayInfo {
	public final float density;
	public final int densityDpi;

	public final int widthPixels;
	public final int heightPixels;

	public final int realWidth;
	public final int realHeight;

	public final float widthDp;
	public final float heightDp;

	public final float xdpi;
	public final float ydpi;

	public final float widthInches;
	public final float heightInches;
	public final float diagonalInches;

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	public DisplayInfo(Context ctx) {
		Display display = ((WindowManager) ctx.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

		DisplayMetrics dm = new DisplayMetrics();
		Point realS = new Point();

		// getMetrics gives the density figures and the usable pixel size, which can be smaller
		// than the real panel when system bars are excluded.
		display.getMetrics(dm);

		// Densidad
		density = dm.density;
		densityDpi = dm.densityDpi;
		Logger.log("Densidad: " + density);
		Logger.log("Densidad DPI: " + densityDpi);

		xdpi = dm.xdpi;
		ydpi = dm.ydpi;
		Logger.log("Pixeles por pulgada: " + formatFloatSize(xdpi, ydpi));

		heightPixels = dm.heightPixels;
		widthPixels = dm.widthPixels;
		Logger.log("Pixeles normales: " + formatIntSize(widthPixels, heightPixels));

		// On API 17 and up getRealSize includes system decorations; if it is missing at run time,
		// getSize or the usable metrics size is used, and older releases use getSize or the
		// deprecated width and height calls.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
			try {
				display.getRealSize(realS);
				Logger.log("> getRealSize: " + realS);
			} catch (NoSuchMethodError err) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
					display.getSize(realS);
					Logger.log("> getSize (1): " + realS);
				} else {
					realS.x = widthPixels;
					realS.y = heightPixels;
					Logger.log("> getSize (2): " + realS);
				}
			}
		else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			display.getSize(realS);
			Logger.log("> getSize (3): " + realS);
		} else {
			realS.x = display.getWidth();
			realS.y = display.getHeight();
			Logger.log("> getSize (4): " + realS);
		}

		realHeight = realS.y;
		realWidth = realS.x;
		Logger.log("Pixeles reales: " + formatIntSize(realWidth, realHeight));

		// Pixels divided by the density factor give dp: 1920 px at density 3.0 is 640 dp.
		heightDp = realHeight / dm.density;
		widthDp = realWidth / dm.density;
		Logger.log("DPI: " + formatFloatSize(widthDp, heightDp));

		// Each axis divides pixels by its own pixels per inch: 1920 px at 480 ydpi is 4.0 inches,
		// and 1080 px at 480 xdpi is 2.25 inches.
		heightInches = realHeight / ydpi;
		widthInches = realWidth / xdpi;
		Logger.log("Tamaño pantalla: " + formatFloatSize(widthInches, heightInches));

		// Diagonal by Pythagoras: sqrt(4.0² + 2.25²) is about 4.59 inches.
		diagonalInches = (float) (Math.sqrt((heightInches * heightInches) + (widthInches * widthInches)) * 100 / 100);
		Logger.log("Tamaño pantalla: " + diagonalInches + "\"");
	}

	@SuppressLint("DefaultLocale")
	public static String formatFloatSize(float width, float height) {
		return String.format("%.1fx%.1f", width, height);
	}

	public static String formatIntSize(int width, int height) {
		return width + "x" + height;
	}

}
