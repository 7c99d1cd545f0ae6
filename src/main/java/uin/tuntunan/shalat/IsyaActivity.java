/*
 * Presents the Isya prayer as a list of 12 steps, each tap opening the activity that teaches that
 * step. The label and icon arrays are static and built once, then passed as a pair to
 * ListWaktuShalatAdapter, which draws icons[i] next to titles[i]. Because the activity registers
 * itself as the click listener, onItemClick receives the row position, reads that label from
 * titles and starts the matching screen. A back control finishes the activity, and an info control
 * pops up a dialog with the Isya description.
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
import uin.tuntunan.shalat.niat.Isya;
import uin.tuntunan.shalat.surah.Surah;

/**
 * The activity is its own item-click handler, so no listener object is created for the list.
 */
public class IsyaActivity extends Activity implements AdapterView.OnItemClickListener {

	/**
	 * Static labels, created once for the class. onItemClick branches on these exact texts, so an
	 * edit here needs the same edit in the matching condition.
	 */
	private static String[] titles;
	/**
	 * Same length and order as titles (12): the adapter pairs icons[i] with titles[i].
	 */
	private static int[] icons;
	ListWaktuShalatAdapter adapter;
	/**
	 * Needed because the anonymous info listener cannot pass `this` as a Context. Inside it,
	 * `this` is the listener.
	 */
	final Context context = this;
	
	static {
		titles = new String[] { "Niat Shalat Isya", "Takbiratul Ihram", "Do'a Iftitah", "Al-Fatihah", "Surah - Surah Pendek", "Ruku", "I'tidal", "Sujud", "Duduk Antara Dua Sujud", "Tasyahud / Tahiyat Awal", "Tasyahud / Tahiyat Akhir", "Salam" };
		// Paired with titles by position. For example, "Al-Fatihah" at index 3 shows img_iftitah,
		// the same icon as indices 2 and 4.
		icons = new int[] { R.drawable.img_itidal, R.drawable.img_takbir, R.drawable.img_iftitah, R.drawable.img_iftitah, R.drawable.img_iftitah, R.drawable.img_ruku, R.drawable.img_itidal,
				R.drawable.img_sujud, R.drawable.img_duduk, R.drawable.img_tahyat_awal, R.drawable.img_tahyat_akhir, R.drawable.img_salam };
	}
	ListView lv_gerakan;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets the shared list layout, which the lookups below require. Before this call they
		// would return null.
		setContentView(R.layout.listview_shalat);
		
		ImageView back = (ImageView) findViewById(R.id.img_back);
		back.setVisibility(View.VISIBLE);
		RelativeLayout back_click = (RelativeLayout) findViewById(R.id.btn_back);
		// Tapping the btn_back container, around the icon shown above, closes this menu.
		back_click.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
		RelativeLayout info = (RelativeLayout) findViewById(R.id.btn_info);
		TextView title = (TextView) findViewById(R.id.txt_title);
		// The title view comes from the shared layout, so each prayer's menu writes its own
		// heading here.
		title.setText("Menu Shalat Isya");

		lv_gerakan = (ListView) findViewById(R.id.lv_menu);
		// The adapter receives the static arrays directly, so list rows line up with the indices
		// onItemClick uses.
		adapter = new ListWaktuShalatAdapter(this, titles, icons);
		lv_gerakan.setAdapter(adapter);
		lv_gerakan.setOnItemClickListener(this);
		
		info.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// A new Dialog is created every time info is tapped.
				final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.dialog_info_shalat);
                dialog.setTitle("Info Shalat Isya");
                // Found through the dialog, after its setContentView, since tv_info belongs to the
                // dialog's layout.
                TextView text = (TextView) dialog.findViewById(R.id.tv_info);
                text.setText(R.string.info_isya);
                
                dialog.show();
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes titles directly, so list rows must map one-to-one onto the array. Only
		// the first branch differs from the other prayer menus.
		if (titles[position].equalsIgnoreCase("Niat Shalat Isya")) {

			Intent i = new Intent(this, Isya.class);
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
