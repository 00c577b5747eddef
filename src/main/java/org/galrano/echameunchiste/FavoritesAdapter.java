/*
 * List adapter that shows each favorite's alias in a single-line row; replaceItems swaps the whole
 * contents.
 */
package org.galrano.echameunchiste;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class FavoritesAdapter extends ArrayAdapter<FavoriteEntry> {
	private LayoutInflater inflater;

	public FavoritesAdapter(Context context) {
		super(context, android.R.layout.simple_list_item_1, new ArrayList<FavoriteEntry>());
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused, so only the text is reset for each position.
		if (convertView == null) {
			convertView = inflater.inflate(android.R.layout.simple_list_item_1, null);
		}
		TextView tv = (TextView) convertView.findViewById(android.R.id.text1);
		tv.setText(getItem(position).getAlias());
		return convertView;
	}

	public void replaceItems(List<FavoriteEntry> favorites) {
		// Clearing first means a null list empties the view; each add then appends in the given
		// order.
		clear();
		if (favorites != null) {
			for (FavoriteEntry fav : favorites) {
				add(fav);
			}
		}
	}
}
