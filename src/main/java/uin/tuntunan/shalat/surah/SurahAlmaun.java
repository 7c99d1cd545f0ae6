/*
 * Presents one surah on the common tutor_surah layout: a reshaped, fixed Arabic string in the
 * me_quran.ttf face, a Latin line, a meaning text and two buttons. Taps on play/stop and on
 * language both go to onClick. Playback uses the mp field, which is released and recreated from
 * R.raw.almaun on each play, reset to the play icon by onCompletion, and released in onDestroy.
 * Language switching rewrites the title, labels and meaning from Indonesian or English string
 * resources and stores the current choice in language.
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

public class SurahAlmaun extends Activity implements OnCompletionListener, OnClickListener {

	ImageView playstop;
	ImageView bahasa;
	TextView tx_judul, tx_latin, tx_arabic, tx_arti,jx_latin,jx_arti;
	RelativeLayout btnplaystop;
	RelativeLayout btnbahasa;
	/**
	 * 0 means the Indonesian texts are on screen, 1 means English; only Indonesia() and English()
	 * assign it.
	 */
	public int language;
	/**
	 * Replaced on every play by loadClips, so any reference kept elsewhere can point at a released
	 * player.
	 */
	public MediaPlayer mp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutor_surah);

		// Gives onClick a real idle player to query before anything has been played; its
		// isPlaying() is false, so the first tap plays.
		this.mp = new MediaPlayer();
		ImageView back=(ImageView) findViewById(R.id.img_back);
		back.setVisibility(View.VISIBLE);
		RelativeLayout btn_back=(RelativeLayout) findViewById(R.id.btn_back);
		// Closes the screen straight away and does not call stop(); onDestroy still releases the
		// player.
		btn_back.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				SurahAlmaun.this.finish();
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
		// Read from the app's assets; only the Arabic view uses it.
		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				"me_quran.ttf");
		tx_arabic.setText(ArabicUtilities
				.reshape("\u0623\u064e\u0631\u064e\u0623\u064e\u064a\u0652\u062a\u064e \u0627\u0644\u0651\u064e\u0630\u0650\u064a \u064a\u064f\u0643\u064e\u0630\u0651\u0650\u0628\u064f \u0628\u0650\u0627\u0644\u062f\u0651\u0650\u064a\u0646\u0650\u06de \u0641\u064e\u0630\u064e\u0644\u0650\u0643\u064e \u0627\u0644\u0651\u064e\u0630\u0650\u064a \u064a\u064e\u062f\u064f\u0639\u0651\u064f \u0627\u0644\u0652\u064a\u064e\u062a\u0650\u064a\u0645\u064e\u06de \u0648\u064e\u0644\u064e\u0627 \u064a\u064e\u062d\u064f\u0636\u0651\u064f \u0639\u064e\u0644\u064e\u0649 \u0637\u064e\u0639\u064e\u0627\u0645\u0650 \u0627\u0644\u0652\u0645\u0650\u0633\u0652\u0643\u0650\u064a\u0646\u0650\u06de \u0641\u064e\u0648\u064e\u064a\u0652\u0644\u064c \u0644\u0650\u0644\u0652\u0645\u064f\u0635\u064e\u0644\u0651\u0650\u064a\u0646\u064e\u06de \u0627\u0644\u0651\u064e\u0630\u0650\u064a\u0646\u064e \u0647\u064f\u0645\u0652 \u0639\u064e\u0646\u0652 \u0635\u064e\u0644\u064e\u0627\u062a\u0650\u0647\u0650\u0645\u0652 \u0633\u064e\u0627\u0647\u064f\u0648\u0646\u064e\u06de \u0627\u0644\u0651\u064e\u0630\u0650\u064a\u0646\u064e \u0647\u064f\u0645\u0652 \u064a\u064f\u0631\u064e\u0627\u0621\u064f\u0648\u0646\u064e\u06de \u0648\u064e\u064a\u064e\u0645\u0652\u0646\u064e\u0639\u064f\u0648\u0646\u064e \u0627\u0644\u0652\u0645\u064e\u0627\u0639\u064f\u0648\u0646\u064e\u06de"));
		tx_arabic.setTypeface(typeFace);
		btnplaystop.setOnClickListener(this);
		btnbahasa.setOnClickListener(this);
		// Called after all lookups because it writes into those views; it starts the screen in
		// Indonesian with language at 0.
		Indonesia();
	}


	/**
	 * Because loadClips builds a new player every time, a replay after stop() starts from the
	 * beginning rather than resuming.
	 */
	protected void play() {
		loadClips();
		mp.start();
	}


	/**
	 * The old instance is released before the new one is created, so at most one player holds
	 * resources. Registering this activity as completion listener lets the icon return to play
	 * when the clip ends. Throwables are caught and ignored.
	 */
	private void loadClips() {
		try {
			mp.release();
			mp = MediaPlayer.create(this,R.raw.almaun);
			mp.setOnCompletionListener(this);
		} catch (Throwable pe) {
		}
	}

	/**
	 * Leaves the player stopped; play() does not reuse it but replaces it.
	 */
	private void stop() {
		mp.stop();		
	}

	/**
	 * The parameter shadows the field; only the icon is changed, and the player stays as it is.
	 */
	public void onCompletion(MediaPlayer mp) {
		playstop.setImageResource(R.drawable.button_play);
	}

	/**
	 * Both buttons arrive here and are told apart by view id. Example: a tap while the clip runs
	 * shows "stop", stops it and sets the play icon; a tap while idle shows "Play", starts a fresh
	 * clip and sets the pause icon.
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
			// language is 0 for Indonesian and 1 for English; the check flips to whichever is not
			// shown.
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
		// Audio stops first, then the activity finishes; onDestroy releases the player afterwards.
		stop();
		finish();
	}

	@Override
	protected void onDestroy() {
		// Releases whichever player loadClips created last, or the initial empty one if nothing
		// was played.
		mp.release();
		super.onDestroy();
	}

	public void Indonesia(){
		language=0;
		jx_arti.setText("Arti :");
		jx_latin.setText("Latin :");
		tx_judul.setText(R.string.al_maun);
		tx_latin.setText(R.string.maun_latin);
		tx_arti.setText(R.string.maun_arti);
	}
	
	/**
	 * Only the labels, title and meaning change; the Latin transliteration set by Indonesia()
	 * remains.
	 */
	public void English(){
		language=1;
		jx_arti.setText(R.string.eartinya);
		jx_latin.setText(R.string.elatin);
		tx_judul.setText(R.string.al_maun_eng);
		tx_arti.setText(R.string.maun_artie);
	}
}
