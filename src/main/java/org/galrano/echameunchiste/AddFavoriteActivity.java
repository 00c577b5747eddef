/*
 * Collects a favorite's alias and hands it back to the caller, which is
 * MainActivity.onActivityResult. Blank input keeps the screen open with a toast, accept finishes
 * with the alias, and any other button finishes with RESULT_CANCELED.
 */
package org.galrano.echameunchiste;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.internal.widget.IcsToast;

/**
 * Asks for the alias of a new favorite; accepting returns it as the extra ALIAS with RESULT_OK.
 */
public class AddFavoriteActivity extends SherlockActivity implements View.OnClickListener {
	/**
	 * MainActivity reads the alias back under this same key.
	 */
	static final String EXTRA_ALIAS = "ALIAS";

	private EditText aliasText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_favorite);
		aliasText = (EditText) findViewById(R.id.alias_text);
		findViewById(R.id.accept_button).setOnClickListener(this);
		findViewById(R.id.cancel_button).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.accept_button) {
			// Trimming makes an input of only spaces count as empty, as MainActivityTest checks
			// with "  ".
			String alias = aliasText.getText().toString().trim();
			if (alias.length() == 0) {
				IcsToast.makeText(this, R.string.alias_empty, IcsToast.LENGTH_SHORT).show();
				// Returns without setResult or finish, so the screen stays open for another try.
				return;
			}
			setResult(RESULT_OK, new Intent().putExtra(EXTRA_ALIAS, alias));
		} else {
			// MainActivity acts only on RESULT_OK, so a cancel stores nothing.
			setResult(RESULT_CANCELED);
		}
		// setResult runs before finish, because a result set after finishing is not delivered.
		finish();
	}
}
