package uin.tuntunan.shalat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import uin.tuntunan.shalat.R;

/**
 * List rows of a menu: row i shows icons[i] beside titles[i].
 */
public class ListWaktuShalatAdapter extends ArrayAdapter<String> {

	private final int[] icons;

	public ListWaktuShalatAdapter(Context context, String[] titles, int[] icons) {
		super(context, R.layout.list_item, titles);
		this.icons = icons;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(R.layout.list_item, parent, false);
		((ImageView) row.findViewById(R.id.img_icon)).setImageResource(icons[position]);
		((TextView) row.findViewById(R.id.txt_item)).setText(getItem(position));
		return row;
	}
}
