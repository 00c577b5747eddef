/*
 * Callback that a TextSpeaker's engine calls once it has started: on success it switches to
 * Spanish when installed and speaks the stored text, and on error it shows a toast.
 */
package libs.galrano.utils;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import java.util.Locale;

class SpeechInitListener implements TextToSpeech.OnInitListener {
	private final String text;
	final TextSpeaker speaker;

	SpeechInitListener(TextSpeaker speaker, String text) {
		this.speaker = speaker;
		this.text = text;
	}

	@Override
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {
			Locale loc = new Locale("es", "", "");
			// A non-negative result means the language is available; otherwise the engine keeps
			// its current language.
			if (speaker.tts.isLanguageAvailable(loc) >= 0)
				speaker.tts.setLanguage(loc);

			speaker.ready = true;
			speaker.tts.speak(text, TextToSpeech.QUEUE_ADD, null);

		} else if (status == TextToSpeech.ERROR)
			Toast.makeText(speaker.activity, "Error occurred while initializing Text-To-Speech engine", Toast.LENGTH_LONG).show();
	}

}
