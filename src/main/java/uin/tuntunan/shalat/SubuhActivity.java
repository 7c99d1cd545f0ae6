/*
 * Shows the Subuh prayer menu, which lists the same steps as the other prayer-time menus plus Do'a
 * Qunut. onCreate sets up the shared list layout, passes the parallel titles and icons arrays to
 * ListWaktuShalatAdapter and listens for row taps on this activity. onItemClick turns the tapped
 * position into its title and starts that step's activity. The info button shows a dialog filled
 * from the info_subuh string resource.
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
import uin.tuntunan.shalat.gerak.Qunut;
import uin.tuntunan.shalat.gerak.Ruku;
import uin.tuntunan.shalat.gerak.Salam;
import uin.tuntunan.shalat.gerak.Sujud;
import uin.tuntunan.shalat.gerak.TahiyatAkhir;
import uin.tuntunan.shalat.gerak.TahiyatAwal;
import uin.tuntunan.shalat.gerak.Takbir;
import uin.tuntunan.shalat.niat.Subuh;
import uin.tuntunan.shalat.surah.Surah;

public class SubuhActivity extends Activity implements AdapterView.OnItemClickListener {

	/**
	 * Thirteen labels in display order, with "Do'a Qunut" at position 7 between I'tidal and Sujud;
	 * each must match a branch string in onItemClick (case ignored) or tapping that row does
	 * nothing.
	 */
	private static String[] titles = { "Niat Shalat Subuh", "Takbiratul Ihram",
			"Do'a Iftitah", "Al-Fatihah", "Surah - Surah Pendek", "Ruku",
			"I'tidal", "Do'a Qunut", "Sujud", "Duduk Antara Dua Sujud",
			"Tasyahud / Tahiyat Awal", "Tasyahud / Tahiyat Akhir", "Salam" };

	/**
	 * Kept index for index with titles (thirteen each); the Qunut row at index 7 reuses
	 * img_itidal, so inserting a title without an icon at the same index would shift every later
	 * pairing.
	 */
	private static int[] icons = { R.drawable.img_itidal, R.drawable.img_takbir,
			R.drawable.img_iftitah, R.drawable.img_iftitah, R.drawable.img_iftitah,
			R.drawable.img_ruku, R.drawable.img_itidal, R.drawable.img_itidal,
			R.drawable.img_sujud, R.drawable.img_duduk, R.drawable.img_tahyat_awal,
			R.drawable.img_tahyat_akhir, R.drawable.img_salam };

	ListView lv_gerakan;
	ListWaktuShalatAdapter adapter;
	/**
	 * Lets the anonymous info listener reach the activity as a Context for the Dialog, since this
	 * inside that listener is the listener.
	 */
	final Context context = this;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.listview_shalat);

		final ImageView img_back = (ImageView) findViewById(R.id.img_back);
		img_back.setVisibility(View.VISIBLE);

		final RelativeLayout btn_back = (RelativeLayout) findViewById(R.id.btn_back);
		btn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Finishing removes this menu and shows the screen beneath it.
				finish();
			}
		});

		final RelativeLayout btn_info = (RelativeLayout) findViewById(R.id.btn_info);

		final TextView tv_title = (TextView) findViewById(R.id.txt_title);
		tv_title.setText("Menu Shalat Subuh");

		lv_gerakan = (ListView) findViewById(R.id.lv_menu);
		// The adapter gets both static arrays, so the list contents are the same for every
		// instance.
		adapter = new ListWaktuShalatAdapter(this, titles, icons);
		lv_gerakan.setAdapter(adapter);
		lv_gerakan.setOnItemClickListener(this);

		btn_info.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				

				// Each tap builds and shows a separate dialog; no reference is kept after show.
				Dialog dialog1 = new Dialog(context);
				dialog1.setContentView(R.layout.dialog_info_shalat);
				dialog1.setTitle("Info Shalat Subuh");

				final TextView tv_info = (TextView) dialog1.findViewById(R.id.tv_info);
				tv_info.setText(R.string.info_subuh);

				dialog1.show();

			}
		});
	}

	/**
	 * Maps the tapped position to its title and starts the matching activity, e.g. position 7
	 * gives "Do'a Qunut" and opens Qunut, while position 8 gives "Sujud". Only one branch can
	 * match a given title; a title without a branch starts nothing.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// ===================================== Niat ========================================//
		if (titles[position].equalsIgnoreCase("Niat Shalat Subuh")) {

			Intent i = new Intent(this, Subuh.class);
	        startActivity(i);

		} // ===================================== Takbir ========================================//
		else if (titles[position].equalsIgnoreCase("Takbiratul Ihram")) {

			Intent it = new Intent(this, Takbir.class);
			startActivity(it);

		} // ===================================== Bacaan ========================================//
		else if (titles[position].equalsIgnoreCase("Do'a Iftitah")) {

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

		} else if (titles[position].equalsIgnoreCase("Do'a Qunut")) {

			Intent iq = new Intent(this, Qunut.class);
			startActivity(iq);

		}
	}

}
