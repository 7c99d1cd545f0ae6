/*
 * Shows a surah's Arabic text with its transliteration and translation, toggles those labels
 * between Indonesian and English, and plays the recitation. Button taps reach onClick, which calls
 * play(), stop() or one of the language setters. The single mp field is recreated on each play and
 * released when the activity is destroyed.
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

public class SurahAlkautsar extends Activity implements MediaPlayer.OnCompletionListener, View.OnClickListener{

    public MediaPlayer mp;
    TextView tx_judul, tx_latin, tx_arti,tx_arabic,
	jx_latin, jx_arti;

    public int language;
    ImageView playstop;
    ImageView bahasa;
    RelativeLayout btnbahasa;
    RelativeLayout btnplaystop;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.tutor_surah);
	// An unprepared placeholder, so the first isPlaying() check and the later release() calls act
	// on a real object.
	mp = new MediaPlayer();

	((ImageView) findViewById(R.id.img_back)).setVisibility(View.VISIBLE);
	RelativeLayout back = (RelativeLayout) findViewById(R.id.btn_back);
	back.setOnClickListener(new View.OnClickListener() {

	    @Override
	    public void onClick(View v) {
		finish();
	    }
	});

	//init view
	tx_judul = (TextView) findViewById(R.id.txt_title);
	tx_arabic = (TextView) findViewById(R.id.txt_arabic);
	tx_latin = (TextView) findViewById(R.id.txt_latin);
	tx_arti = (TextView) findViewById(R.id.txt_arti);
	jx_latin = (TextView) findViewById(R.id.j_latin);
	jx_arti = (TextView) findViewById(R.id.j_arti);

	//button on/off
	playstop = (ImageView)findViewById(R.id.img_playstop);
	bahasa = (ImageView)findViewById(R.id.img_bahasa);
	btnbahasa = (RelativeLayout)findViewById(R.id.btn_bahasa);
	btnplaystop = (RelativeLayout)findViewById(R.id.btn_playstop);

	//font arabic
	Typeface tf = Typeface.createFromAsset(getAssets(),  "me_quran.ttf");

	//   value Surah
	String arab = "\u0625\u0650\u0646\u0651\u064e\u0627 \u0623\u064e\u0639\u0652\u0637\u064e\u064a\u0652\u0646\u064e\u0627\u0643\u064e \u0627\u0644\u0652\u0643\u064e\u0648\u0652\u062b\u064e\u0631\u064e \u06de \u0641\u064e\u0635\u064e\u0644\u0651\u0650 \u0644\u0650\u0631\u064e\u0628\u0651\u0650\u0643\u064e \u0648\u064e\u0627\u0646\u0652\u062d\u064e\u0631\u0652 \u06de \u0625\u0650\u0646\u0651\u064e \u0634\u064e\u0627\u0646\u0650\u0626\u064e\u0643\u064e \u0647\u064f\u0648\u064e \u0627\u0644\u0652\u0623\u064e\u0628\u0652\u062a\u064e\u0631\u064f \u06de";
	arab = ArabicUtilities.reshape(arab);

	//set value
	tx_arabic.setText(arab);
	tx_arabic.setTypeface(tf);

	//button ON/OFF
	btnplaystop.setOnClickListener(this);
	btnbahasa.setOnClickListener(this);

	//set default
	Indonesia();
    }

	/**
	 * Rebuilds the player from R.raw.kautsar through loadClips, then starts it, so playback always
	 * begins at the start of the recording.
	 */
	protected void play() {
		loadClips();
		mp.start();
	}

	private void loadClips() {
		try {
			mp.release();
			mp = MediaPlayer.create(this, R.raw.kautsar);
			mp.setOnCompletionListener(this);
            } catch (Throwable t) {
               }
	}

	/**
	 * Halts without releasing; loadClips or onDestroy frees this instance later.
	 */
	private void stop(){
		mp.stop();
	}

	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {

		playstop.setImageResource(R.drawable.button_play);

	}

	@Override
    public void onClick(View v) {
	if(v.getId() == R.id.btn_playstop) {
        // The check is false for a new, stopped or completed player, so any of those states leads
        // to a fresh play and the pause icon.
        if(!mp.isPlaying()) {
		Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
		play();
		playstop.setImageResource(R.drawable.button_pause);
        } else {
		Toast.makeText(getApplication(), "stop", Toast.LENGTH_SHORT).show();
	        stop();
		playstop.setImageResource(R.drawable.button_play);

        }
    }
	if(v.getId() == R.id.btn_bahasa){
        // A nonzero language switches to Indonesian with the ic_eng icon; zero switches to English
        // with the ic_id icon.
        if(language!=0){
		Indonesia();
		bahasa.setImageResource(R.drawable.ic_eng);
		Toast.makeText(getApplication(), "Indonesia", Toast.LENGTH_SHORT).show();
        }else{
		English();
		bahasa.setImageResource(R.drawable.ic_id);
		Toast.makeText(getApplication(), "Inggris", Toast.LENGTH_SHORT).show();
        }
        }
    }



    @Override
    public void onBackPressed() {
	stop();
	finish();
    }

    /**
     * Releases whichever player mp holds last, including one that was stopped by onBackPressed.
     */
    @Override
    protected void onDestroy() {
	mp.release();
	super.onDestroy();
    }

    /*****************************************
     * SET VALUE INDONESIA
     */
    public void Indonesia(){
	// Sets language to 0 and fills the title, the transliteration, the translation and both
	// captions.
	language  = 0;
	jx_arti.setText("Arti :");
	jx_latin.setText("Latin :");
	tx_judul.setText(R.string.al_kautsar);
	tx_latin.setText(R.string.kautsar_latin);
	tx_arti.setText(R.string.kautsar_arti);
    }
    /*********************************************
     * SET VALUE ENGLISH
     */
    public void English(){
	// Sets language to 1 and changes every field except tx_latin, which keeps its Indonesian-mode
	// text.
	language = 1;
	jx_arti.setText(R.string.eartinya);
	jx_latin.setText(R.string.elatin);
	tx_judul.setText(R.string.al_kautsar_eng);
	tx_arti.setText(R.string.kautsar_artie);
    }
}
