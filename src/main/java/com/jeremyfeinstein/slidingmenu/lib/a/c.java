package com.jeremyfeinstein.slidingmenu.lib.a;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockActivity;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

/**
 * Activity that hosts a sliding menu by delegating lifecycle, content and key handling to the
 * helper held in the field a.
 */
public class c extends SherlockActivity {

	private a a;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The helper must exist before any other override runs, since every override below
		// dereferences it.
		a = new a(this);
		a.a(savedInstanceState);
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Runs after super.onPostCreate so the helper sees the activity's content already
		// attached.
		a.b(savedInstanceState);
	}

	/**
	 * Finds the view that was identified by the given id.
	 */
	@Override
	public View findViewById(int id) {
		View v = super.findViewById(id);
		// Views in the activity's own hierarchy win; only ids not found there are looked up
		// through the helper.
		if (v != null) return v;
		return a.a(id);
	}

	/**
	 * Saves the state of the slider.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		a.c(outState);
	}

	/**
	 * Sets the content view from an inflated layout resource.
	 */
	@Override
	public void setContentView(int id) {
		// Inflating with a null parent drops the layout's root params; the FILL_PARENT overload
		// below supplies them.
		setContentView(getLayoutInflater().inflate(id, null));
	}

	/**
	 * Sets the content view, filling the parent.
	 */
	@Override
	public void setContentView(View v) {
		setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
	}

	/**
	 * Sets the content view and passes it on to the helper.
	 */
	@Override
	public void setContentView(View v, ViewGroup.LayoutParams params) {
		// The helper is told about the view only after the platform has set it, so both share the
		// same view and params.
		super.setContentView(v, params);
		a.a(v, params);
	}

	/**
	 * Set the Behind View's content to an inflated view resource ID.
	 *
	 * This inflates a layout resource and sets it as the content of the Behind view.
	 */
	public void a(int id) {
		setBehindContentView(getLayoutInflater().inflate(id, null));
	}

	/**
	 * Set the Behind View's content to the given view.
	 */
	public void setBehindContentView(View v) {
		a(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
	}

	/**
	 * Set the Behind View's content to the given view with the given layout parameters.
	 */
	public void a(View v, ViewGroup.LayoutParams params) {
		a.b(v, params);
	}

	/**
	 * Gets the sliding menu.
	 *
	 * @return The sliding menu.
	 */
	public SlidingMenu a() {
		return a.a();
	}

	/**
	 * Forwards to the helper's b().
	 */
	public void b() {
		a.b();
	}

	/**
	 * Forwards to the helper's c().
	 */
	public void c() {
		a.c();
	}

	/**
	 * Passes the flag on to the helper.
	 */
	public void a(boolean b) {
		a.a(b);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The helper gets the first chance at the key; the activity default only runs when the
		// helper returns false.
		boolean handled = a.a(keyCode, event);
		if (!handled) handled = super.onKeyUp(keyCode, event);
		return handled;
	}

}
