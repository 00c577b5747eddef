/*
 * Routes a tapped slide-menu row to MainActivity.handleMenuAction by its item id; header rows
 * carry id 0.
 */
package org.galrano.echameunchiste;

import android.view.View;
import android.widget.AdapterView;

class MenuItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;

	MenuItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		SlideMenuItem item = (SlideMenuItem) parent.getItemAtPosition(position);
		activity.handleMenuAction(item.getId());
	}
}
