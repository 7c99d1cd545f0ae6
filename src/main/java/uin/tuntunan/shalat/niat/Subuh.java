/*
 * Builds the intention screen once in onCreate: it binds the layout views into fields, reshapes
 * and sets the fixed Arabic text in the bundled Quran font, wires the back, play/stop and language
 * buttons, and fills in the Indonesian texts. Playback goes through a single MediaPlayer field,
 * which play() replaces with a fresh player from the raw clip on each start. onCompletion resets
 * the button icon when a clip ends. The language button calls Indonesia() or English(), which
 * rewrite the label and body texts and store the choice in language for the next toggle.
 */
package uin.tuntunan.shalat.niat;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import uin.tuntunan.shalat.ArabicUtilities;
import uin.tuntunan.shalat.R;

/**
 * Shows the dawn-prayer intention text with a recitation clip and a language toggle. language holds
 * the current language: 0 is Indonesian, 1 is English.
 */
public class Subuh extends Activity implements MediaPlayer.OnCompletionListener,
        View.OnClickListener {
    public MediaPlayer mp;
    TextView tx_judul, tx_arabic, tx_latin, tx_arti, tx_ket;
    TextView jx_arti, jx_latin, jx_ket;
    RelativeLayout btnplaystop, btnbahasa;
    ImageView img_shalat, playstop, bahasa;
    public int language;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutor);


        // An empty player is made here so that the isPlaying() check in onClick and the release()
        // in loadClips and onDestroy have an object to work on before the first clip is loaded.
        mp = new MediaPlayer();

        ImageView btn_back = findViewById(R.id.img_back);
        btn_back.setVisibility(View.VISIBLE);
        RelativeLayout bck = findViewById(R.id.btn_back);
        bck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });

        img_shalat = findViewById(R.id.imgv_shalat);
        tx_judul = findViewById(R.id.txt_title);
        tx_arabic = findViewById(R.id.txt_arabic);
        tx_latin = findViewById(R.id.txt_latin);
        tx_arti = findViewById(R.id.txt_arti);
        tx_ket = findViewById(R.id.txt_ket);

        jx_latin = findViewById(R.id.j_latin);
        jx_arti = findViewById(R.id.j_arti);
        jx_ket = findViewById(R.id.j_ket);
        playstop = findViewById(R.id.img_playstop);
        bahasa = findViewById(R.id.img_bahasa);

        btnbahasa = findViewById(R.id.btn_bahasa);
        btnplaystop = findViewById(R.id.btn_playstop);

        // The text is reshaped with ArabicUtilities and then drawn in this asset font, so the font
        // file has to ship under exactly this name.
        Typeface tf = Typeface.createFromAsset(getAssets(), "me_quran.ttf");
        tx_arabic.setText(ArabicUtilities
                .reshape("\u0627\u064f\u0635\u064e\u0644\u0650\u0651\u064a\u0652 \u0641\u064e\u0631\u0652\u0636\u064e \u0627\u0644\u0635\u064f\u0651\u0628\u0652\u062d\u0650 \u0631\u064e\u0643\u0652\u0639\u064e\u062a\u064e\u064a\u0652\u0646\u0650 \u0645\u064f\u0633\u0652\u062a\u064e\u0642\u0652\u0628\u0650\u0644\u064e \u0627\u0652\u0644\u0642\u0650\u0628\u0652\u0644\u064e\u0629\u0650 \u0627\u064e\u062f\u064e\u0627\u0621\u064b \u0644\u0650\u0644\u064e\u0651\u0647\u0650 \u062a\u064e\u0639\u064e\u0627\u0644\u064e\u0649"));
        tx_arabic.setTypeface(tf);

        btnplaystop.setOnClickListener(this);
        btnbahasa.setOnClickListener(this);

        Drawable tempImage = getResources().getDrawable(
                R.drawable.img_itidal);
        img_shalat.setImageDrawable(tempImage);

        // Runs last, after every TextView field has been looked up, because Indonesia() writes
        // into them. It also sets language to 0, so the first tap on the language button selects
        // English.
        Indonesia();
    }

    protected void play() {
        loadClips();
        mp.start();
    }

    /**
     * Releases the previous player and creates a new one from the raw clip, so each play starts
     * the recitation from the beginning rather than resuming. The completion listener is set again
     * because it belongs to the new instance.
     */
    private void loadClips() {
        try {
            mp.release();
            mp = MediaPlayer.create(Subuh.this, R.raw.subuh);
            mp.setOnCompletionListener(this);
        } catch (Throwable t) {
        }
    }

    /**
     * Only stops the player without releasing it; the next play() releases and replaces it in
     * loadClips.
     */
    private void stop() {
        mp.stop();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Fires when the clip ends on its own, so the button returns to the play icon without a
        // tap.
        playstop.setImageResource(R.drawable.button_play);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.btn_playstop) {
            // Chooses by the player's state rather than by the icon, so after a clip finishes by
            // itself the next tap plays it again.
            if (mp.isPlaying() == false) {
                Toast toast = Toast.makeText(getApplication(), "Play",
                        Toast.LENGTH_SHORT);
                toast.show();
                play();
                playstop.setImageResource(R.drawable.button_pause);
            } else {
                Toast toast = Toast.makeText(getApplication(), "stop",
                        Toast.LENGTH_SHORT);
                toast.show();
                stop();
                playstop.setImageResource(R.drawable.button_play);
            }
        }

        if (v.getId() == R.id.btn_bahasa) {
            // Any non-zero language counts as English, so this tap switches back to Indonesian. The
            // icon shows the language the next tap will select.
            if (language != 0) {
                Indonesia();
                bahasa.setImageResource(R.drawable.ic_eng);
                Toast toast = Toast.makeText(getApplication(), "Indonesia",
                        Toast.LENGTH_SHORT);
                toast.show();
            } else {
                English();
                bahasa.setImageResource(R.drawable.ic_id);
                Toast toast = Toast.makeText(getApplication(), "Inggris",
                        Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Stops the recitation before the activity finishes; the player is released afterwards in
        // onDestroy.
        stop();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Frees the current player, which after any play() is the one created in loadClips.
        mp.release();
        super.onDestroy();
    }

    /**
     * The labels are set from literal Indonesian text, while the title and bodies come from string
     * resources.
     */
    public void Indonesia() {
        language = 0;
        jx_arti.setText("Arti :");
        jx_latin.setText("Latin :");
        jx_ket.setText("Keterangan :");
        tx_judul.setText(R.string.niat_subuh);
        tx_latin.setText(R.string.niat_subuh_latin);
        tx_arti.setText(R.string.niat_subuh_arti);
        tx_ket.setText(R.string.ket_niat);
    }

    /**
     * tx_latin is not set here, so the Latin transliteration stays as Indonesia() left it. The
     * title uses the same string in both languages.
     */
    public void English() {
        language = 1;
        jx_arti.setText(R.string.eartinya);
        jx_latin.setText(R.string.elatin);
        jx_ket.setText(R.string.eket);
        tx_judul.setText(R.string.niat_subuh);
        tx_arti.setText(R.string.niat_subuh_artie);
        tx_ket.setText(R.string.ket_niate);
    }
}
