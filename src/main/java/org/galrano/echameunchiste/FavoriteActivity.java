/*
 * Shows one stored joke whose id and alias come from the starting intent's JOKE_ID and JOKE_ALIAS
 * extras. The alias becomes the title. A tap on the text toggles speech through a TextSpeaker that
 * lives as long as the screen.
 */
package org.galrano.echameunchiste;

import android.os.Bundle;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;

import libs.galrano.utils.TextSpeaker;

/**
 * One favorite joke, titled with its alias; a tap on the text reads it aloud.
 */
public class FavoriteActivity extends SherlockActivity {
	private Joke joke;
	private TextSpeaker speaker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favorite);
		setTitle(getIntent().getStringExtra("JOKE_ALIAS"));
		// A missing JOKE_ID falls back to 0 before the lookup.
		joke = App.getAllJokesDatabase().getJoke(getIntent().getIntExtra("JOKE_ID", 0));
		TextView jokeText = (TextView) findViewById(R.id.joke_text);
		jokeText.setText(joke.getText());
		jokeText.setOnClickListener(new FavoriteClickListener(this));
		speaker = new TextSpeaker(this);
	}

	/**
	 * A tap while speaking shuts the speaker down; otherwise the tap speaks the joke text.
	 */
	void toggleSpeech() {
		if (speaker.isSpeaking())
			speaker.shutdown();
		else
			speaker.speak(joke.getText());
	}

	@Override
	protected void onDestroy() {
		// Shutting the speaker before super.onDestroy keeps speech from outliving the screen.
		speaker.shutdown();
		super.onDestroy();
	}
}
