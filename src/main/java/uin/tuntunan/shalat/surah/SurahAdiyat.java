/*
 * Sets up the surah screen in onCreate by binding views, putting the reshaped Arabic text into its
 * font, wiring the back, play/stop and language buttons, and showing the Indonesian texts.
 * Playback shares one MediaPlayer field: play() swaps in a fresh player loaded from the alaadiyaat
 * clip and starts it, and stop() halts it. onCompletion restores the play icon, and onDestroy
 * releases whichever player is current. The language handler switches between Indonesia() and
 * English() based on the language value those methods store.
 */
package uin.tuntunan.shalat.surah;

import android.app.Activity;
import android.graphics.Typeface;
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
 * Shows the surah in the me_quran font with a play/stop button for its recitation and an
 * Indonesian/English toggle. The language field is 0 for Indonesian, 1 for English. Unlike the
 * tutor layout, this one has no explanation field.
 */
public class SurahAdiyat extends Activity implements MediaPlayer.OnCompletionListener,
        View.OnClickListener {
    /**
     * Replaced by loadClips on every play, so other methods must read this field rather than keep
     * their own reference to a player.
     */
    public MediaPlayer mp;
    TextView tx_judul, tx_arabic, tx_latin, tx_arti;
    TextView jx_arti, jx_latin;
    RelativeLayout btnplaystop, btnbahasa;
    ImageView  playstop, bahasa;
    public int language;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutor_surah);

        // Gives the isPlaying() check in onClick and the release() in loadClips and onDestroy an
        // object to work on before the first clip is loaded.
        mp = new MediaPlayer();

        ImageView btn_back = findViewById(R.id.img_back);
        btn_back.setVisibility(View.VISIBLE);
        RelativeLayout bck = findViewById(R.id.btn_back);
        bck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });

        tx_judul = findViewById(R.id.txt_title);
        tx_arabic = findViewById(R.id.txt_arabic);
        tx_latin = findViewById(R.id.txt_latin);
        tx_arti = findViewById(R.id.txt_arti);

        jx_latin = findViewById(R.id.j_latin);
        jx_arti = findViewById(R.id.j_arti);
        playstop = findViewById(R.id.img_playstop);
        bahasa = findViewById(R.id.img_bahasa);

        btnbahasa = findViewById(R.id.btn_bahasa);
        btnplaystop = findViewById(R.id.btn_playstop);

        // The Arabic text is first reshaped by ArabicUtilities and then drawn in the me_quran
        // asset font, so the asset has to ship under exactly this name.
        Typeface tf = Typeface.createFromAsset(getAssets(), "me_quran.ttf");
        tx_arabic
                .setText(ArabicUtilities
                        .reshape("\u0648\u064e\u0627\u0644\u0652\u0639\u064e\u0627\u062f\u0650\u064a\u064e\u0627\u062a\u0650 \u0636\u064e\u0628\u0652\u062d\u064b\u0627 \u06de \u0641\u064e\u0627\u0644\u0652\u0645\u064f\u0648\u0631\u0650\u064a\u064e\u0627\u062a\u0650 \u0642\u064e\u062f\u0652\u062d\u064b\u0627 \u06de \u0641\u064e\u0627\u0644\u0652\u0645\u064f\u063a\u0650\u064a\u0631\u064e\u0627\u062a\u0650 \u0635\u064f\u0628\u0652\u062d\u064b\u0627 \u06de \u0641\u064e\u0623\u064e\u062b\u064e\u0631\u0652\u0646\u064e \u0628\u0650\u0647\u0650 \u0646\u064e\u0642\u0652\u0639\u064b\u0627 \u06de \u0641\u064e\u0648\u064e\u0633\u064e\u0637\u0652\u0646\u064e \u0628\u0650\u0647\u0650 \u062c\u064e\u0645\u0652\u0639\u064b\u0627 \u06de \u0625\u0650\u0646\u0651\u064e \u0627\u0644\u0652\u0625\u0650\u0646\u0652\u0633\u064e\u0627\u0646\u064e \u0644\u0650\u0631\u064e\u0628\u0651\u0650\u0647\u0650 \u0644\u064e\u0643\u064e\u0646\u064f\u0648\u062f\u064c \u06de \u0648\u064e\u0625\u0650\u0646\u0651\u064e\u0647\u064f \u0639\u064e\u0644\u064e\u0649 \u0630\u064e\u0644\u0650\u0643\u064e \u0644\u064e\u0634\u064e\u0647\u0650\u064a\u062f\u064c \u06de \u0648\u064e\u0625\u0650\u0646\u0651\u064e\u0647\u064f \u0644\u0650\u062d\u064f\u0628\u0651\u0650 \u0627\u0644\u0652\u062e\u064e\u064a\u0652\u0631\u0650 \u0644\u064e\u0634\u064e\u062f\u0650\u064a\u062f\u064c \u06de \u0623\u064e\u0641\u064e\u0644\u064e\u0627 \u064a\u064e\u0639\u0652\u0644\u064e\u0645\u064f \u0625\u0650\u0630\u064e\u0627 \u0628\u064f\u0639\u0652\u062b\u0650\u0631\u064e \u0645\u064e\u0627 \u0641\u0650\u064a \u0627\u0644\u0652\u0642\u064f\u0628\u064f\u0648\u0631\u0650 \u06de \u0648\u064e\u062d\u064f\u0635\u0651\u0650\u0644\u064e \u0645\u064e\u0627 \u0641\u0650\u064a \u0627\u0644\u0635\u0651\u064f\u062f\u064f\u0648\u0631\u0650 \u06de \u0625\u0650\u0646\u0651\u064e \u0631\u064e\u0628\u0651\u064e\u0647\u064f\u0645\u0652 \u0628\u0650\u0647\u0650\u0645\u0652 \u064a\u064e\u0648\u0652\u0645\u064e\u0626\u0650\u0630\u064d \u0644\u064e\u062e\u064e\u0628\u0650\u064a\u0631\u064c \u06de"));
        tx_arabic.setTypeface(tf);

        btnplaystop.setOnClickListener(this);
        btnbahasa.setOnClickListener(this);

        // Must come after the findViewById calls because it writes into the text fields. It also
        // sets language to 0, so the first language tap selects English.
        Indonesia();
    }

    protected void play() {
        loadClips();
        mp.start();
    }

    /**
     * Releases the old player before its field is overwritten and loads a new one, so every play
     * starts the clip from its beginning. The completion listener is registered again because each
     * newly created player starts without one.
     */
    private void loadClips() {
        try {
            mp.release();
            mp = MediaPlayer.create(SurahAdiyat.this, R.raw.alaadiyaat);
            mp.setOnCompletionListener(this);
        } catch (Throwable t) {
        }
    }

    /**
     * Leaves the stopped player in place; the next play() releases it and loads a new one, so no
     * prepare call is needed here.
     */
    private void stop() {
        mp.stop();
    }

    /**
     * The parameter shadows the field. Only the icon is reset, and the next tap plays again
     * because isPlaying() then reports false.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        playstop.setImageResource(R.drawable.button_play);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.btn_playstop) {
            // Example: on the first tap the empty player reports that it is not playing, so play()
            // loads and starts the clip and the icon turns to pause. A second tap while it plays
            // stops it and restores the play icon.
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
            // Any non-zero language counts as English, so this tap switches to Indonesian. The icon
            // then shows the language the next tap selects, and the toast names the new language.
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
        mp.release();
        super.onDestroy();
    }

    /**
     * Unlike English(), this method sets tx_latin, so it must run at least once before English()
     * for the Latin field to hold the transliteration.
     */
    public void Indonesia() {
        language = 0;
        jx_arti.setText("Arti :");
        jx_latin.setText("Latin :");
        tx_judul.setText(R.string.al_adiyat);
        tx_latin.setText(R.string.adiyat_latin);
        tx_arti.setText(R.string.adiyat_arti);
    }

    /**
     * tx_latin is not set here, so the Latin transliteration stays as Indonesia() left it. The
     * title switches to its own English string.
     */
    public void English() {
        language = 1;
        jx_arti.setText(R.string.eartinya);
        jx_latin.setText(R.string.elatin);
        tx_judul.setText(R.string.al_adiyat_eng);
        tx_arti.setText(R.string.adiyat_artie);
    }
}
