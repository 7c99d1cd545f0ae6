/*
 * Adds nothing to ListWaktuShalatAdapter, so surah rows pair titles[i] with icons[i] the same way.
 */
package uin.tuntunan.shalat.adapter;

import android.content.Context;

/**
 * Rows of the surah menu, drawn as the prayer menus' rows.
 */
public class ListSurahAdapter extends ListWaktuShalatAdapter {

	public ListSurahAdapter(Context context, String[] titles, int[] icons) {
		super(context, titles, icons);
	}
}
