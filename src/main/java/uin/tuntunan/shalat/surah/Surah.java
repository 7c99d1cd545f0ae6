/*
 * Shows a list of short surahs and opens a separate activity for the one tapped. onCreate hands
 * the static titles and icons arrays to ListSurahAdapter. onItemClick reads titles at the tapped
 * position and compares that text against a fixed chain of names to pick the activity class. The
 * info button builds a new dialog on every tap, with two rows that start outside viewers: one for
 * the web address in situs and one for a mail message to email.
 */
package uin.tuntunan.shalat.surah;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import uin.tuntunan.shalat.R;
import uin.tuntunan.shalat.adapter.ListSurahAdapter;

/**
 * Registers itself as the list's item click listener, so onItemClick handles every row tap.
 */
public class Surah extends Activity implements AdapterView.OnItemClickListener {

    /**
     * Each entry must match one name in onItemClick's comparison chain, ignoring case. Renaming an
     * entry here without changing its branch sends taps on it to the toast fallback.
     */
    private static String[] titles = new String[]{"An-Naas",
            "Al-Falaq", "Al-Ikhlas", "Al-Lahab", "An-Nashr", "Al-Kafirun",
            "Al-Kautsar", "Al-Ma'un", "Al-Quraisy", "Al-Fiil", "Al-Humazah", "Al-'Ashr", "At-Takaasur", "Al-Qari'ah", "Al-'Adiyat", "Al-Zalzalah"};

    /**
     * One icon per title: 16 entries, the same count as titles. Keep both arrays the same length
     * and order when adding or removing a surah.
     */
    private static int[] icons = new int[]{R.drawable.button_play_green,
            R.drawable.button_play_green, R.drawable.button_play_green,
            R.drawable.button_play_green, R.drawable.button_play_green,
            R.drawable.button_play_green, R.drawable.button_play_green,
            R.drawable.button_play_green, R.drawable.button_play_green,
            R.drawable.button_play_green, R.drawable.button_play_green,
            R.drawable.button_play_green, R.drawable.button_play_green,
            R.drawable.button_play_green, R.drawable.button_play_green, R.drawable.button_play_green};

    ListSurahAdapter adapter;
    ListView lv_gerakan;
    final Context context = this;
    /**
     * Read by the info dialog: situs is parsed as the URI of an ACTION_VIEW intent, and email is
     * appended to mailto: for the message row.
     */
    public String email = "developer@mail.example";
    public String situs = "https://play.google.com/store/apps/developer?id=Example+Developer";

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain img_back, btn_back, btn_info, txt_title and lv_menu, since each
        // is looked up and used below without a null check.
        setContentView(R.layout.listview_shalat);

        ImageView btn_back = (ImageView) findViewById(R.id.img_back);
        btn_back.setVisibility(View.VISIBLE);
        RelativeLayout bck = (RelativeLayout) findViewById(R.id.btn_back);
        bck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        RelativeLayout inf = (RelativeLayout) findViewById(R.id.btn_info);
        TextView txt_judul = (TextView)findViewById(R.id.txt_title);
        txt_judul.setText("Menu Surah-Surah Pendek");

        lv_gerakan = (ListView) findViewById(R.id.lv_menu);
        // The adapter receives the static arrays themselves, so every instance of this activity
        // shares the same titles and icons.
        adapter = new ListSurahAdapter(this, titles, icons);
        lv_gerakan.setAdapter(adapter);

        lv_gerakan.setOnItemClickListener(this);

        // Button info
        inf.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A new Dialog is inflated from the info layout on each tap, so the row listeners
                // below are attached afresh to that dialog's views.
                final Dialog dialog = new Dialog(Surah.this);
                dialog.setContentView(R.layout.info);
                dialog.setTitle("Tentang Aplikasi");

                RelativeLayout market = (RelativeLayout) dialog
                        .findViewById(R.id.market);
                market.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Intent
                        Intent market = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(situs));
                        // ACTION_VIEW on the situs URI lets the system pick an app that can open
                        // that web address.
                        startActivity(market);
                    }
                });

                RelativeLayout pesan = (RelativeLayout) dialog
                        .findViewById(R.id.pesan);
                pesan.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Intent
                        Intent iintent = new Intent(Intent.ACTION_VIEW);
                        // Setting a mailto: URI as the data makes ACTION_VIEW target a mail app,
                        // with email as the recipient.
                        iintent.setData(Uri.parse("mailto:" + email));
                        startActivity(iintent);

                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * The tapped row's position indexes titles directly, so the list must show the titles in
     * array order.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // Example: a tap on the third row gives position 2; titles[2] is Al-Ikhlas, so the third
        // branch opens SurahAlikhlas. The comparison ignores case, so each branch only needs the
        // same spelling as the array entry.
        if (titles[position].equalsIgnoreCase("An-Naas")) {

            Intent i = new Intent(Surah.this, SurahAnnas.class);
            startActivity(i);
        } else if (titles[position].equalsIgnoreCase("Al-Falaq")) {

            Intent it = new Intent(Surah.this, SurahAlfalaq.class);
            startActivity(it);
        } else if (titles[position].equalsIgnoreCase("Al-Ikhlas")) {

            Intent it = new Intent(Surah.this, SurahAlikhlas.class);
            startActivity(it);
        } else if (titles[position].equalsIgnoreCase("Al-Lahab")) {

            Intent it = new Intent(Surah.this, SurahAllahab.class);
            startActivity(it);
        } else if (titles[position].equalsIgnoreCase("An-Nashr")) {

            Intent it = new Intent(Surah.this, SurahAnnasr.class);
            startActivity(it);
        } else if (titles[position].equalsIgnoreCase("Al-Kafirun")) {

            Intent it = new Intent(Surah.this, SurahAlkafirun.class);
            startActivity(it);
        } else if (titles[position].equalsIgnoreCase("Al-Kautsar")) {

            Intent it = new Intent(Surah.this, SurahAlkautsar.class);
            startActivity(it);
        } else if (titles[position].equalsIgnoreCase("Al-Ma'un")) {

            Intent it = new Intent(Surah.this, SurahAlmaun.class);
            startActivity(it);
        } else if (titles[position].equalsIgnoreCase("Al-Quraisy")) {

            Intent it = new Intent(Surah.this, SurahAlquraisy.class);
            startActivity(it);
        } else if (titles[position].equalsIgnoreCase("Al-Fiil")) {

            Intent it = new Intent(Surah.this, SurahAlfill.class);
            startActivity(it);
        } else if (titles[position].equalsIgnoreCase("Al-Humazah")) {

            Intent it = new Intent(Surah.this, SurahAlhumazah.class);
            startActivity(it);
        } else if (titles[position].equalsIgnoreCase("Al-'Ashr")) {

            Intent it = new Intent(Surah.this, SurahAlashr.class);
            startActivity(it);
        } else if (titles[position].equalsIgnoreCase("At-Takaasur")) {

            Intent it = new Intent(Surah.this, SurahTakasur.class);
            startActivity(it);
        } else if (titles[position].equalsIgnoreCase("Al-Qari'ah")) {

            Intent it = new Intent(Surah.this, SurahQoriah.class);
            startActivity(it);
        } else if (titles[position].equalsIgnoreCase("Al-'Adiyat")) {

            Intent it = new Intent(Surah.this, SurahAdiyat.class);
            startActivity(it);
        } else if (titles[position].equalsIgnoreCase("Al-Zalzalah")) {

            Intent it = new Intent(Surah.this, SurahAlzalzalah.class);
            startActivity(it);
        } else {
            // Reached only when a title has no branch above. All sixteen current titles have one,
            // so this toast just shows the tapped name.
            Toast.makeText(getApplicationContext(), titles[position],
                    Toast.LENGTH_SHORT).show();

        }
    }
}
