/*
 * Lists the 12 steps of the Dzuhur prayer and opens a dedicated screen for each step the user
 * taps. Labels and icons are two static arrays filled once in a static block and passed together
 * to ListWaktuShalatAdapter. The activity is its own item-click listener: onItemClick looks up the
 * tapped row's label in titles and starts the activity that matches it. Header controls finish the
 * screen (back) or show a dialog with the Dzuhur info text (info).
 */
package uin.tuntunan.shalat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import uin.tuntunan.shalat.adapter.ListWaktuShalatAdapter;
import uin.tuntunan.shalat.gerak.BerdiriAlfatihah;
import uin.tuntunan.shalat.gerak.BerdiriIftitah;
import uin.tuntunan.shalat.gerak.Duduk;
import uin.tuntunan.shalat.gerak.Itidal;
import uin.tuntunan.shalat.gerak.Ruku;
import uin.tuntunan.shalat.gerak.Salam;
import uin.tuntunan.shalat.gerak.Sujud;
import uin.tuntunan.shalat.gerak.TahiyatAkhir;
import uin.tuntunan.shalat.gerak.TahiyatAwal;
import uin.tuntunan.shalat.gerak.Takbir;
import uin.tuntunan.shalat.niat.Dzuhur;
import uin.tuntunan.shalat.surah.Surah;

/**
 * Acts as the list's OnItemClickListener, so taps arrive in onItemClick below.
 */
public class DhuhurActivity extends Activity implements AdapterView.OnItemClickListener {
	
	/**
	 * Step labels, static and shared across instances. They double as the keys onItemClick matches
	 * on, so each entry's text must equal the string in its branch.
	 */
	private static String[] titles;
	/**
	 * icons[i] belongs to titles[i]. Adding, removing or reordering a step means changing both
	 * arrays together (12 entries each).
	 */
	private static int[] icons;
	ListWaktuShalatAdapter adapter;
	/**
	 * Captured for the anonymous OnClickListener below, where `this` would mean the listener
	 * rather than the activity.
	 */
	final Context context = this;
	
	static {
		titles = new String[] { "Niat Shalat Dzuhur", "Takbiratul Ihram", "Do'a Iftitah", "Al-Fatihah", "Surah - Surah Pendek", "Ruku", "I'tidal", "Sujud", 
			"Duduk Antara Dua Sujud", "Tasyahud / Tahiyat Awal", "Tasyahud / Tahiyat Akhir", "Salam" };
		// Index by index with titles. For example, row 5 ("Ruku") shows img_ruku, while rows 0 and
		// 6 both show img_itidal.
		icons = new int[] { R.drawable.img_itidal, R.drawable.img_takbir, R.drawable.img_iftitah, R.drawable.img_iftitah, R.drawable.img_iftitah, R.drawable.img_ruku, R.drawable.img_itidal,
				R.drawable.img_sujud, R.drawable.img_duduk, R.drawable.img_tahyat_awal, R.drawable.img_tahyat_akhir, R.drawable.img_salam };
	}
	ListView lv_gerakan;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflates the shared list layout. Every findViewById that follows depends on it having
		// run first.
		setContentView(R.layout.listview_shalat);
			
		ImageView back = (ImageView) findViewById(R.id.img_back);
		back.setVisibility(View.VISIBLE);
		RelativeLayout back_click = (RelativeLayout) findViewById(R.id.btn_back);
		// The click is bound to the btn_back container around the icon made visible above, so the
		// whole area responds.
		back_click.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
		RelativeLayout info = (RelativeLayout) findViewById(R.id.btn_info);
		TextView title = (TextView) findViewById(R.id.txt_title);
		// The layout's title view is shared with the other prayer menus, so the heading text is
		// set in code for each prayer.
		title.setText("Menu Shalat Dzuhur");
		
		lv_gerakan = (ListView) findViewById(R.id.lv_menu);
		// Both static arrays go to the adapter as they are, which keeps the drawn rows in the same
		// order that onItemClick indexes.
		adapter = new ListWaktuShalatAdapter(this, titles, icons);
		lv_gerakan.setAdapter(adapter);
		lv_gerakan.setOnItemClickListener(this);
		
		info.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Each tap on info creates and shows a new Dialog built from the shared info
				// layout.
				final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.dialog_info_shalat);
                dialog.setTitle("Info Shalat Dzuhur");
                // The lookup goes through the dialog, after its setContentView, because tv_info
                // exists only in the dialog's layout.
                TextView text = (TextView) dialog.findViewById(R.id.tv_info);
                text.setText(R.string.info_dzuhur);
                
                dialog.show();
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Rows are matched by label, ignoring case, not by position. position must still stay
		// within titles, which holds while no header rows are added. There is no else branch, so an
		// unmatched label does nothing.
		if (titles[position].equalsIgnoreCase("Niat Shalat Dzuhur")) {

			Intent i = new Intent(this, Dzuhur.class);
			startActivity(i);

		} else if (titles[position].equalsIgnoreCase("Takbiratul Ihram")) {

			Intent it = new Intent(this, Takbir.class);
			startActivity(it);

		} else if (titles[position].equalsIgnoreCase("Do'a Iftitah")) {

			Intent i = new Intent(this, BerdiriIftitah.class);
			startActivity(i);
		} else if (titles[position].equalsIgnoreCase("Al-Fatihah")) {

			Intent i = new Intent(this, BerdiriAlfatihah.class);
			startActivity(i);
		} else if (titles[position].equalsIgnoreCase("Surah - Surah Pendek")) {

			Intent i = new Intent(this, Surah.class);
			startActivity(i);
		} else if (titles[position].equalsIgnoreCase("Ruku")) {

			Intent ir = new Intent(this, Ruku.class);
			startActivity(ir);
		} else if (titles[position].equalsIgnoreCase("I'tidal")) {

			Intent ii = new Intent(this, Itidal.class);
			startActivity(ii);
		} else if (titles[position].equalsIgnoreCase("Sujud")) {

			Intent is = new Intent(this, Sujud.class);
			startActivity(is);
		} else if (titles[position].equalsIgnoreCase("Duduk Antara Dua Sujud")) {

			Intent idd = new Intent(this, Duduk.class);
			startActivity(idd);
		} else if (titles[position].equalsIgnoreCase("Tasyahud / Tahiyat Awal")) {

			Intent itw = new Intent(this, TahiyatAwal.class);
			startActivity(itw);
		} else if (titles[position].equalsIgnoreCase("Tasyahud / Tahiyat Akhir")) {

			Intent ita = new Intent(this, TahiyatAkhir.class);
			startActivity(ita);
		} else if (titles[position].equalsIgnoreCase("Salam")) {

			Intent im = new Intent(this, Salam.class);
			startActivity(im);
		}
	}
}
