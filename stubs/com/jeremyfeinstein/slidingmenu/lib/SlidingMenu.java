package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the sliding menu library (not served here): a layout that holds the menu behind the
 * content, and shows the menu by sliding the content most of the way to the right.
 */
public class SlidingMenu extends FrameLayout {
	/** Part of the width that the content slides aside while the menu shows. */
	private static final float OPEN_OFFSET = 0.8f;

	private View menu;
	private View content;
	private boolean menuShowing = false;

	public SlidingMenu(Context context) {
		super(context);
	}

	public void setMenu(View v) {
		if (menu != null) removeView(menu);
		menu = v;
		addView(v, 0);
		update();
	}

	public void setContent(View v) {
		if (content != null) removeView(content);
		content = v;
		addView(v);
		update();
	}

	public boolean isMenuShowing() {
		return menuShowing;
	}

	public void showMenu() {
		menuShowing = true;
		update();
	}

	public void showContent() {
		menuShowing = false;
		update();
	}

	public void toggle() {
		if (menuShowing)
			showContent();
		else
			showMenu();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		update();
	}

	private void update() {
		if (menu != null) menu.setVisibility(menuShowing ? VISIBLE : INVISIBLE);
		// The content jumps aside with no animation or touch dragging, unlike the library, which
		// slides it.
		if (content != null) content.setTranslationX(menuShowing ? getWidth() * OPEN_OFFSET : 0f);
	}
}
