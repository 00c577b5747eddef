package org.galrano.echameunchiste;

import android.speech.tts.TextToSpeech;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The speech engine of the host: speaking from the last text until it is stopped or shut down.
 */
@Implements(TextToSpeech.class)
public class SpeakingTextToSpeech extends ShadowTextToSpeech {
	@Implementation
	protected boolean isSpeaking() {
		// Speech never ends on its own here, so a later tap always finds it still speaking.
		return getLastSpokenText() != null && !isStopped() && !isShutdown();
	}
}
