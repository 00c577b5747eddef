package com.jeremyfeinstein.slidingmenu.lib.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

/**
 * Stand-in for the sliding menu library's activity helper (not served here), with the members that
 * c calls: it builds the SlidingMenu, places it around the activity's content once that is set,
 * and keeps whether the menu shows across saved states.
 */
public class a {
	private static final String KEY_MENU_SHOWING = "slidingmenu.menuShowing";

	private final Activity activity;
	private SlidingMenu slidingMenu;
	private View content;
	private View menu;
	/** When set, the action bar slides with the content. */
	private boolean slidingActionBar = false;

	public a(Activity activity) {
		this.activity = activity;
	}

	/** Creates the sliding menu. */
	public void a(Bundle savedInstanceState) {
		slidingMenu = new SlidingMenu(activity);
	}

	/** Places the sliding menu around the content and restores whether the menu showed. */
	public void b(Bundle savedInstanceState) {
		// Without both views this returns quietly; the library instead throws
		// IllegalStateException.
		if (content == null || menu == null) return;
		View above = content;
		if (slidingActionBar) above = ((ViewGroup) activity.getWindow().getDecorView()).getChildAt(0);
		ViewGroup parent = (ViewGroup) above.getParent();
		ViewGroup.LayoutParams params = above.getLayoutParams();
		parent.removeView(above);
		slidingMenu.setContent(above);
		parent.addView(slidingMenu, params);
		if (savedInstanceState != null && savedInstanceState.getBoolean(KEY_MENU_SHOWING))
			slidingMenu.showMenu();
	}

	/** Finds a view in the menu. */
	public View a(int id) {
		return menu == null ? null : menu.findViewById(id);
	}

	/** Saves whether the menu shows. */
	public void c(Bundle outState) {
		outState.putBoolean(KEY_MENU_SHOWING, slidingMenu.isMenuShowing());
	}

	/** Takes the activity's content view. */
	public void a(View v, ViewGroup.LayoutParams params) {
		content = v;
	}

	/** Sets the menu behind the content. */
	public void b(View v, ViewGroup.LayoutParams params) {
		menu = v;
		menu.setLayoutParams(params);
		slidingMenu.setMenu(v);
	}

	public SlidingMenu a() {
		return slidingMenu;
	}

	/** Shows the menu when hidden, else hides it. */
	public void b() {
		slidingMenu.toggle();
	}

	/** Shows the content. */
	public void c() {
		slidingMenu.showContent();
	}

	public void a(boolean b) {
		slidingActionBar = b;
	}

	/** The back key closes an open menu and is then handled. */
	public boolean a(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && slidingMenu.isMenuShowing()) {
			slidingMenu.showContent();
			return true;
		}
		return false;
	}
}
