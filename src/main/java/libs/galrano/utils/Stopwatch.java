/*
 * Measures time between start and stop with the monotonic elapsed-real-time clock; a start while
 * running, or a stop while stopped, is ignored.
 */
package libs.galrano.utils;

import android.os.SystemClock;

public class Stopwatch {
	private boolean running = false;
	private long startTime = 0;
	private long stopTime = 0;

	// Empieza el conteo
	public void start() {
		if (!this.running) {
			this.running = true;
			this.startTime = SystemClock.elapsedRealtime();
		}
	}

	// Detiene el conteo
	public void stop() {
		if (this.running) {
			this.running = false;
			this.stopTime = SystemClock.elapsedRealtime();
		}
	}
	
	// Retorna el tiempo transcurrido en milisegundos
	public long getElapsed() {
		return this.stopTime - this.startTime;
	}

	// Retorna el tiempo transcurrido en formato hh:mm:ss.ms
	public String formatElapsed() {
		long currentTime = getElapsed();

		// Splits milliseconds into hours, minutes, seconds and remainder without zero padding:
		// 3723045 ms gives "1:2:3.45".
		int hr = (int) (currentTime / (3600 * 1000));
		int min = (int) (currentTime - (hr * 3600 * 1000)) / (60 * 1000);
		int sec = (int) (currentTime - (hr * 3600 * 1000) - (min * 60 * 1000)) / 1000;
		int ms = (int) (currentTime - (hr * 3600 * 1000) - (min * 60 * 1000) - (sec * 1000));
		return hr + ":" + min + ":" + sec + "." + ms;
	}
}
