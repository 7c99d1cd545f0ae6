/*
 * Presents one surah with the shared tutor_surah layout. A fixed escaped Arabic string is reshaped
 * through ArabicUtilities and shown in the me_quran.ttf face, and the play/stop and language
 * buttons both report to onClick. Each play releases mp and rebuilds it from R.raw.quraisy.
 * onCompletion puts the play icon back when the clip ends, and onDestroy frees the player. The
 * language button switches the title, labels and meaning between Indonesian and English resources,
 * with language holding the current choice.
 */
package uin.tuntunan.shalat.surah;

import android.app.Activity;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import uin.tuntunan.shalat.ArabicUtilities;
import uin.tuntunan.shalat.R;

public class SurahAlquraisy extends Activity implements OnCompletionListener, OnClickListener {

	ImageView playstop;
	ImageView bahasa;
	TextView tx_judul, tx_latin, tx_arabic, tx_arti,jx_latin,jx_arti;
	RelativeLayout btnplaystop;
	RelativeLayout btnbahasa;
	/**
	 * 0 after Indonesia(), 1 after English(); onClick uses it to choose the other language.
	 */
	public int language;
	/**
	 * Starts as an empty player and is swapped for a freshly created one by each play; onDestroy
	 * releases the current one.
	 */
	public MediaPlayer mp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutor_surah);

		// Exists before any play so that isPlaying() in onClick has a player to ask; it reports
		// false, so the first tap plays.
		this.mp = new MediaPlayer();
		ImageView back=(ImageView) findViewById(R.id.img_back);
		back.setVisibility(View.VISIBLE);
		RelativeLayout btn_back=(RelativeLayout) findViewById(R.id.btn_back);
		// Finishing here skips the stop() used by onBackPressed; the release in onDestroy still
		// runs.
		btn_back.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				SurahAlquraisy.this.finish();
			}
		});

		tx_judul = (TextView) findViewById(R.id.txt_title);
		tx_arabic = (TextView) findViewById(R.id.txt_arabic);
		tx_latin = (TextView) findViewById(R.id.txt_latin);
		tx_arti = (TextView) findViewById(R.id.txt_arti);
		jx_latin = (TextView) findViewById(R.id.j_latin);
		jx_arti = (TextView) findViewById(R.id.j_arti);
		this.playstop = (ImageView) findViewById(R.id.img_playstop);
		bahasa = (ImageView) findViewById(R.id.img_bahasa);
		this.btnbahasa = (RelativeLayout) findViewById(R.id.btn_bahasa);
		this.btnplaystop = (RelativeLayout) findViewById(R.id.btn_playstop);
		// Taken from the app's assets and set only on the Arabic view.
		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				"me_quran.ttf");
		tx_arabic.setText(ArabicUtilities
				.reshape("\u0644\u0650\u0625\u0650\u064a\u0644\u064e\u0627\u0641\u0650 \u0642\u064f\u0631\u064e\u064a\u0652\u0634\u064d \u06de \u0625\u0650\u064a\u0644\u064e\u0627\u0641\u0650\u0647\u0650\u0645\u0652 \u0631\u0650\u062d\u0652\u0644\u064e\u0629\u064e \u0627\u0644\u0634\u0651\u0650\u062a\u064e\u0627\u0621\u0650 \u0648\u064e\u0627\u0644\u0635\u0651\u064e\u064a\u0652\u0641\u0650 \u06de \u0641\u064e\u0644\u0652\u064a\u064e\u0639\u0652\u0628\u064f\u062f\u064f\u0648\u0627 \u0631\u064e\u0628\u0651\u064e \u0647\u064e\u0630\u064e\u0627 \u0627\u0644\u0652\u0628\u064e\u064a\u0652\u062a\u0650 \u06de \u0627\u0644\u0651\u064e\u0630\u0650\u064a \u0623\u064e\u0637\u0652\u0639\u064e\u0645\u064e\u0647\u064f\u0645\u0652 \u0645\u0650\u0646\u0652 \u062c\u064f\u0648\u0639\u064d \u0648\u064e\u0621\u064e\u0627\u0645\u064e\u0646\u064e\u0647\u064f\u0645\u0652 \u0645\u0650\u0646\u0652 \u062e\u064e\u0648\u0652\u0641\u064d \u06de"));
		tx_arabic.setTypeface(typeFace);
		btnplaystop.setOnClickListener(this);
		btnbahasa.setOnClickListener(this);
		Indonesia();
	}


	/**
	 * loadClips runs first on every call, so start() always applies to a just-created player and
	 * playback begins at the clip's start.
	 */
	protected void play() {
		loadClips();
		mp.start();
	}


	/**
	 * Release comes before create, so the old player's resources are freed before the new one
	 * takes the field. The completion listener is set again on each new instance. A Throwable at
	 * any step is caught and discarded.
	 */
	private void loadClips() {
		try {
			mp.release();
			mp = MediaPlayer.create(this,R.raw.quraisy);
			mp.setOnCompletionListener(this);
		} catch (Throwable pe) {
		}
	}

	/**
	 * The player is left stopped; the next play() swaps it out rather than restarting it.
	 */
	private void stop() {
		mp.stop();		
	}

	/**
	 * Puts back the play icon when the clip ends, so the icon matches the idle state that
	 * isPlaying() will report on the next tap.
	 */
	public void onCompletion(MediaPlayer mp) {
		playstop.setImageResource(R.drawable.button_play);
	}

	/**
	 * Example: with nothing playing, a tap on play/stop starts the clip and shows the pause icon;
	 * the next tap, before the clip ends, stops it and shows the play icon.
	 */
	public void onClick(View v) {
		if (v.getId() == R.id.btn_playstop) {
			boolean status = mp.isPlaying();
			if (status == false) {
				Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT)
				.show();
				play();
				playstop.setImageResource(R.drawable.button_pause);
			} else {
				Toast.makeText(getApplication(), "stop", Toast.LENGTH_SHORT)
				.show();
				stop();
				playstop.setImageResource(R.drawable.button_play);
			}
		}
		if(v.getId() == R.id.btn_bahasa){
			// language is 0 while Indonesian is shown and 1 while English is; a tap flips it.
			if(language != 0){
				Indonesia();
				bahasa.setImageResource(R.drawable.ic_eng);
				Toast.makeText(getApplication(), "Indonesia", Toast.LENGTH_SHORT)
				.show();
			}else{
				English();
				bahasa.setImageResource(R.drawable.ic_id);
				Toast.makeText(getApplication(), "Inggris", Toast.LENGTH_SHORT)
				.show();
			}
		}

	}

	@Override
	public void onBackPressed() {
		// Stopping before finish ends the audio together with the screen; release follows in
		// onDestroy.
		stop();
		finish();
	}

	@Override
	protected void onDestroy() {
		mp.release();
		super.onDestroy();
	}

	public void Indonesia(){
		language=0;
		jx_arti.setText("Arti :");
		jx_latin.setText("Latin :");
		tx_judul.setText(R.string.al_quaisy);
		tx_latin.setText(R.string.quaisy_latin);
		tx_arti.setText(R.string.quaisy_arti);
	}
	
	/**
	 * tx_latin is left as Indonesia() set it, so the Latin line is the same in both modes.
	 */
	public void English(){
		language=1;
		jx_arti.setText(R.string.eartinya);
		jx_latin.setText(R.string.elatin);
		tx_judul.setText(R.string.al_quaisy_eng);
		tx_arti.setText(R.string.quaisy_artie);
	}
}
