/*
 * Array adapter for menu lists whose rows are list_item views, each with a text and an icon.
 */
package uin.tuntunan.shalat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import uin.tuntunan.shalat.R;

/**
 * List rows of a menu: row i shows icons[i] beside titles[i].
 */
public class ListWaktuShalatAdapter extends ArrayAdapter<String> {

	private final int[] icons;

	public ListWaktuShalatAdapter(Context context, String[] titles, int[] icons) {
		super(context, R.layout.list_item, R.id.txt_item, titles);
		this.icons = icons;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The base class inflates or reuses list_item and puts titles[position] in txt_item; icons
		// needs at least as many entries as titles, or this indexes past its end.
		View row = super.getView(position, convertView, parent);
		((ImageView) row.findViewById(R.id.img_icon)).setImageResource(icons[position]);
		return row;
	}
}
