/*
 * Shows one surah screen on the shared tutor_surah layout. onCreate finds the views, puts a fixed
 * escaped string, passed through ArabicUtilities.reshape, into the Arabic view in the me_quran.ttf
 * face, and routes both buttons to this activity's onClick. The play/stop button drives the single
 * mp field, which is rebuilt from R.raw.lahab on every play and released in onDestroy. The
 * language button swaps the title, labels and meaning between Indonesian and English string
 * resources, and language records which set is shown.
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

public class SurahAllahab extends Activity implements OnCompletionListener, OnClickListener {

	ImageView playstop;
	ImageView bahasa;
	TextView tx_judul, tx_latin, tx_arabic, tx_arti,jx_latin,jx_arti;
	RelativeLayout btnplaystop;
	RelativeLayout btnbahasa;
	/**
	 * Set to 0 by Indonesia() and 1 by English(); onClick reads it to pick the other set.
	 */
	public int language;
	/**
	 * Holds only one player at a time: loadClips releases it before assigning a new one, and
	 * onDestroy releases whichever instance is current.
	 */
	public MediaPlayer mp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutor_surah);

		// Created here so the first tap finds a non-null idle player whose isPlaying() is false,
		// which sends onClick down the play branch.
		this.mp = new MediaPlayer();
		ImageView back=(ImageView) findViewById(R.id.img_back);
		back.setVisibility(View.VISIBLE);
		RelativeLayout btn_back=(RelativeLayout) findViewById(R.id.btn_back);
		// Finishes directly, without the stop() that onBackPressed calls; the player is still
		// released in onDestroy.
		btn_back.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				SurahAllahab.this.finish();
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
		// Loaded from the app's assets and applied only to the Arabic view.
		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				"me_quran.ttf");
		tx_arabic.setText(ArabicUtilities
				.reshape("\u062a\u064e\u0628\u0651\u064e\u062a\u0652 \u064a\u064e\u062f\u064e\u0627 \u0623\u064e\u0628\u0650\u064a \u0644\u064e\u0647\u064e\u0628\u064d \u0648\u064e\u062a\u064e\u0628\u0651\u064e \u06de \u0645\u064e\u0627 \u0623\u064e\u063a\u0652\u0646\u064e\u0649 \u0639\u064e\u0646\u0652\u0647\u064f \u0645\u064e\u0627\u0644\u064f\u0647\u064f \u0648\u064e\u0645\u064e\u0627 \u0643\u064e\u0633\u064e\u0628\u064e \u06de \u0633\u064e\u064a\u064e\u0635\u0652\u0644\u064e\u0649 \u0646\u064e\u0627\u0631\u064b\u0627 \u0630\u064e\u0627\u062a\u064e \u0644\u064e\u0647\u064e\u0628\u064d \u06de \u0648\u064e\u0627\u0645\u0652\u0631\u064e\u0623\u064e\u062a\u064f\u0647\u064f \u062d\u064e\u0645\u0651\u064e\u0627\u0644\u064e\u0629\u064e \u0627\u0644\u0652\u062d\u064e\u0637\u064e\u0628\u0650 \u06de \u0641\u0650\u064a \u062c\u0650\u064a\u062f\u0650\u0647\u064e\u0627 \u062d\u064e\u0628\u0652\u0644\u064c \u0645\u0650\u0646\u0652 \u0645\u064e\u0633\u064e\u062f\u064d \u06de"));
		tx_arabic.setTypeface(typeFace);
		btnplaystop.setOnClickListener(this);
		btnbahasa.setOnClickListener(this);
		// Must follow the lookups above, since it writes into those views; leaves language at 0.
		Indonesia();
	}


	/**
	 * Always loads a fresh player before starting, so playback begins at the start of the clip,
	 * even after a stop().
	 */
	protected void play() {
		loadClips();
		mp.start();
	}


	/**
	 * Releases the current player, then builds a new one from the raw clip and registers this
	 * activity so onCompletion can reset the icon. Any Throwable on the way is caught and dropped.
	 */
	private void loadClips() {
		try {
			mp.release();
			mp = MediaPlayer.create(this,R.raw.lahab);
			mp.setOnCompletionListener(this);
		} catch (Throwable pe) {
		}
	}

	/**
	 * The stopped player is not restarted; the next play() replaces it through loadClips.
	 */
	private void stop() {
		mp.stop();		
	}

	/**
	 * Runs when the clip reaches its end. It restores the play icon, and the next tap plays again
	 * because isPlaying() is now false.
	 */
	public void onCompletion(MediaPlayer mp) {
		playstop.setImageResource(R.drawable.button_play);
	}

	/**
	 * Example: on the first tap, isPlaying() is false, so a new clip starts and the pause icon
	 * shows. A second tap during playback finds it true, stops the clip and restores the play
	 * icon.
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
			// language is 0 while Indonesian text is shown and 1 for English; each tap switches to
			// the other.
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
		// Stops the audio before finishing so it does not outlive the screen; the release follows
		// in onDestroy.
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
		tx_judul.setText(R.string.al_lahab);
		tx_latin.setText(R.string.lahab_latin);
		tx_arti.setText(R.string.lahab_arti);
	}
	
	/**
	 * tx_latin is not set here, so the Latin text written by Indonesia() stays shown in English
	 * mode.
	 */
	public void English(){
		language=1;
		jx_arti.setText(R.string.eartinya);
		jx_latin.setText(R.string.elatin);
		tx_judul.setText(R.string.al_lahab_eng);
		tx_arti.setText(R.string.lahab_artie);
	}
}
