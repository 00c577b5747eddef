package libs.galrano.utils;

import android.app.Activity;
import android.speech.tts.TextToSpeech;

public class TextSpeaker {

	Activity activity;
	TextToSpeech tts;
	boolean ready = false;

	public TextSpeaker(Activity activity) {
		this.activity = activity;
	}
	
	public boolean isSpeaking() {
		if (this.tts != null)
			return tts.isSpeaking();
		else
			return false;
	}

	public void speak(String text) {
		// Each call shuts down the previous engine and creates a new one. Speech starts only after
		// asynchronous init, so isSpeaking is false until then.
		shutdown();
		tts = new TextToSpeech(activity, new SpeechInitListener(this, text));
	}

	/**
	 * ready is reset, but tts stays non-null after shutdown.
	 */
	public void shutdown() {
		if (tts != null) {
			tts.stop();
			tts.shutdown();
			ready = false;
		}
	}

}
