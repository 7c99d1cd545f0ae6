/*
 * Shows one surah screen with its Arabic text, transliteration and translation, plus one button
 * that plays the recitation and another that switches the labels between Indonesian and English.
 * onCreate looks up the views, fills the Arabic text once and then applies the Indonesian labels
 * as the default. Play taps go from onClick to play(), which rebuilds the player in loadClips, and
 * onCompletion resets the icon when the clip ends. Every playback method shares the mp field, and
 * onDestroy releases it.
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

public class SurahAlhumazah extends Activity implements MediaPlayer.OnCompletionListener, View.OnClickListener{

    /**
     * Replaced by a new instance on each play(), so a reference taken earlier may point to a
     * player that has already been released.
     */
    public MediaPlayer mp;
    TextView tx_judul, tx_latin, tx_arti,tx_arabic,
	jx_latin, jx_arti;

    /**
     * 0 means the Indonesian labels are showing and 1 the English ones; onClick reads it to decide
     * which way to switch.
     */
    public int language;
    ImageView playstop;
    ImageView bahasa;
    RelativeLayout btnbahasa;
    RelativeLayout btnplaystop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.tutor_surah);
	// An idle placeholder, so that isPlaying() in onClick and release() in loadClips and onDestroy
	// have an object to act on before the first play.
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
	String arab = "\u0648\u064e\u064a\u0652\u0644\u064c \u0644\u0650\u0643\u064f\u0644\u0651\u0650 \u0647\u064f\u0645\u064e\u0632\u064e\u0629\u064d \u0644\u064f\u0645\u064e\u0632\u064e\u0629\u064d \u06de \u0627\u0644\u0651\u064e\u0630\u0650\u064a \u062c\u064e\u0645\u064e\u0639\u064e \u0645\u064e\u0627\u0644\u064b\u0627 \u0648\u064e\u0639\u064e\u062f\u0651\u064e\u062f\u064e\u0647\u064f \u06de \u064a\u064e\u062d\u0652\u0633\u064e\u0628\u064f \u0623\u064e\u0646\u0651\u064e \u0645\u064e\u0627\u0644\u064e\u0647\u064f \u0623\u064e\u062e\u0652\u0644\u064e\u062f\u064e\u0647\u064f \u06de \u0643\u064e\u0644\u0651\u064e\u0627 \u0644\u064e\u064a\u064f\u0646\u0652\u0628\u064e\u0630\u064e\u0646\u0651\u064e \u0641\u0650\u064a \u0627\u0644\u0652\u062d\u064f\u0637\u064e\u0645\u064e\u0629\u0650 \u06de \u0648\u064e\u0645\u064e\u0627 \u0623\u064e\u062f\u0652\u0631\u064e\u0627\u0643\u064e \u0645\u064e\u0627 \u0627\u0644\u0652\u062d\u064f\u0637\u064e\u0645\u064e\u0629\u064f \u06de \u0646\u064e\u0627\u0631\u064f \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0652\u0645\u064f\u0648\u0642\u064e\u062f\u064e\u0629\u064f \u06de \u0627\u0644\u0651\u064e\u062a\u0650\u064a \u062a\u064e\u0637\u0651\u064e\u0644\u0650\u0639\u064f \u0639\u064e\u0644\u064e\u0649 \u0627\u0644\u0652\u0623\u064e\u0641\u0652\u0626\u0650\u062f\u064e\u0629\u0650 \u06de \u0625\u0650\u0646\u0651\u064e\u0647\u064e\u0627 \u0639\u064e\u0644\u064e\u064a\u0652\u0647\u0650\u0645\u0652 \u0645\u064f\u0624\u0652\u0635\u064e\u062f\u064e\u0629\u064c \u06de \u0641\u0650\u064a \u0639\u064e\u0645\u064e\u062f\u064d \u0645\u064f\u0645\u064e\u062f\u0651\u064e\u062f\u064e\u0629\u064d \u06de";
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
	 * Each call loads the clip afresh, so playback always begins at the start of the recording
	 * rather than resuming where stop() left off.
	 */
	protected void play() {
		loadClips();
		mp.start();
	}

	/**
	 * Releases the previous player before creating the next one from R.raw.alhumazah. The
	 * completion listener has to be set again because it belonged to the old instance.
	 */
	private void loadClips() {
		try {
			mp.release();
			mp = MediaPlayer.create(this, R.raw.alhumazah);
			mp.setOnCompletionListener(this);
            } catch (Throwable t) {
               }
	}

	private void stop(){
		mp.stop();
	}

	/**
	 * Registered in loadClips. Turning the icon back to play matches isPlaying() now returning
	 * false, so the next tap starts the clip again.
	 */
	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {

		playstop.setImageResource(R.drawable.button_play);

	}

	@Override
    public void onClick(View v) {
	if(v.getId() == R.id.btn_playstop) {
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
        // Any nonzero value switches to Indonesian and zero switches to English. The icon becomes
        // ic_eng after the Indonesian switch and ic_id after the English one.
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

    @Override
    protected void onDestroy() {
	mp.release();
	super.onDestroy();
    }

    /*****************************************
     * SET VALUE INDONESIA
     */
    public void Indonesia(){
	language  = 0;
	jx_arti.setText("Arti :");
	jx_latin.setText("Latin :");
	tx_judul.setText(R.string.al_humazah);
	tx_latin.setText(R.string.humazah_latin);
	tx_arti.setText(R.string.humazah_arti);
    }
    /*********************************************
     * SET VALUE ENGLISH
     */
    public void English(){
	// Sets language to 1 and changes the title, the translation and both captions, but leaves
	// tx_latin with the text last written by Indonesia().
	language = 1;
	jx_arti.setText(R.string.eartinya);
	jx_latin.setText(R.string.elatin);
	tx_judul.setText(R.string.al_humazah_eng);
	tx_arti.setText(R.string.humazah_artie);
    }
}
