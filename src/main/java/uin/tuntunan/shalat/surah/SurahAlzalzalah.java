/*
 * Shows one surah screen: onCreate loads the shared tutor_surah layout, passes the escaped text
 * through ArabicUtilities.reshape and displays it in the me_quran.ttf asset font, then fills the
 * title, transliteration and meaning views with Indonesian strings. This activity listens for both
 * the play/stop and language buttons, and onClick tells them apart by view id. Playback state
 * lives in the mp field. Each play builds a fresh player from the raw clip, while onCompletion,
 * stop and onDestroy act on whatever player mp holds at that moment.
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

public class SurahAlzalzalah extends Activity implements MediaPlayer.OnCompletionListener, View.OnClickListener{
    TextView tx_judul;
	TextView tx_arabic;
	TextView tx_latin;
	TextView tx_arti;
	TextView jx_latin;
	TextView jx_arti;
	
	ImageView playstop;
	ImageView bahasa;
	RelativeLayout btnplaystop;
	RelativeLayout btnbahasa;
	
	/**
	 * Non-null from onCreate onward, but loadClips replaces it on every play, so other methods
	 * must read the field rather than keep their own reference.
	 */
	public MediaPlayer mp;
	public int language;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutor_surah);
		
		// An unprepared player, so that isPlaying() in onClick and release() in loadClips and
		// onDestroy have an object to act on before the first play.
		mp = new MediaPlayer();
		
		ImageView img_back = (ImageView) findViewById(R.id.img_back);
		img_back.setVisibility(View.VISIBLE);
		RelativeLayout btn = (RelativeLayout) findViewById(R.id.btn_back);
	    btn.setOnClickListener(new View.OnClickListener(){
	           public void onClick(View v){      
	              finish();          
	           }});
	    
		tx_judul = (TextView) findViewById(R.id.txt_title);
	    tx_arabic = (TextView) findViewById(R.id.txt_arabic);
	    tx_latin = (TextView) findViewById(R.id.txt_latin);
	    tx_arti = (TextView) findViewById(R.id.txt_arti);
	    jx_latin = (TextView) findViewById(R.id.j_latin);
	    jx_arti = (TextView) findViewById(R.id.j_arti);
	    
	    playstop = (ImageView) findViewById(R.id.img_playstop);
	    bahasa = (ImageView) findViewById(R.id.img_bahasa);
	    btnbahasa = (RelativeLayout) findViewById(R.id.btn_bahasa);
	    btnplaystop = (RelativeLayout) findViewById(R.id.btn_playstop);
	    
	    Typeface tf = Typeface.createFromAsset(getAssets(), "me_quran.ttf");
	    String arab = "\u0625\u0650\u0630\u064e\u0627 \u0632\u064f\u0644\u0652\u0632\u0650\u0644\u064e\u062a\u0650 \u0627\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u064f \u0632\u0650\u0644\u0652\u0632\u064e\u0627\u0644\u064e\u0647\u064e\u0627 \u06de \u0648\u064e\u0623\u064e\u062e\u0652\u0631\u064e\u062c\u064e\u062a\u0650 \u0627\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u064f \u0623\u064e\u062b\u0652\u0642\u064e\u0627\u0644\u064e\u0647\u064e\u0627 \u06de \u0648\u064e\u0642\u064e\u0627\u0644\u064e \u0627\u0644\u0652\u0625\u0650\u0646\u0652\u0633\u064e\u0627\u0646\u064f \u0645\u064e\u0627 \u0644\u064e\u0647\u064e\u0627 \u06de \u064a\u064e\u0648\u0652\u0645\u064e\u0626\u0650\u0630\u064d \u062a\u064f\u062d\u064e\u062f\u0651\u0650\u062b\u064f \u0623\u064e\u062e\u0652\u0628\u064e\u0627\u0631\u064e\u0647\u064e\u0627 \u06de \u0628\u0650\u0623\u064e\u0646\u0651\u064e \u0631\u064e\u0628\u0651\u064e\u0643\u064e \u0623\u064e\u0648\u0652\u062d\u064e\u0649 \u0644\u064e\u0647\u064e\u0627 \u06de \u064a\u064e\u0648\u0652\u0645\u064e\u0626\u0650\u0630\u064d \u064a\u064e\u0635\u0652\u062f\u064f\u0631\u064f \u0627\u0644\u0646\u0651\u064e\u0627\u0633\u064f \u0623\u064e\u0634\u0652\u062a\u064e\u0627\u062a\u064b\u0627 \u0644\u0650\u064a\u064f\u0631\u064e\u0648\u0652\u0627 \u0623\u064e\u0639\u0652\u0645\u064e\u0627\u0644\u064e\u0647\u064f\u0645\u0652 \u06de \u0641\u064e\u0645\u064e\u0646\u0652 \u064a\u064e\u0639\u0652\u0645\u064e\u0644\u0652 \u0645\u0650\u062b\u0652\u0642\u064e\u0627\u0644\u064e \u0630\u064e\u0631\u0651\u064e\u0629\u064d \u062e\u064e\u064a\u0652\u0631\u064b\u0627 \u064a\u064e\u0631\u064e\u0647\u064f \u06de \u0648\u064e\u0645\u064e\u0646\u0652 \u064a\u064e\u0639\u0652\u0645\u064e\u0644\u0652 \u0645\u0650\u062b\u0652\u0642\u064e\u0627\u0644\u064e \u0630\u064e\u0631\u0651\u064e\u0629\u064d \u0634\u064e\u0631\u0651\u064b\u0627 \u064a\u064e\u0631\u064e\u0647\u064f \u06de";
        // The reshaped result, not the raw escaped string, is what gets displayed, together with
        // the typeface loaded from assets just above.
        String mArabic = ArabicUtilities.reshape(arab);
        tx_arabic.setText(mArabic);
	    tx_arabic.setTypeface(tf);
	    
	    btnplaystop.setOnClickListener(this);
	    btnbahasa.setOnClickListener(this);
	    
	    // Must run after the view lookups above, since it writes into those views. It also sets
	    // language to 0.
	    Indonesia();
	}

	/**
	 * Starts the clip from its beginning every time, because loadClips throws away the previous
	 * player; nothing resumes from where stop() left off.
	 */
	protected void play() { 
		loadClips();
		mp.start();
	}
	
	private void loadClips(){  
		// set up MediaPlayer    
		try {
			// Release comes before the field is overwritten, since afterwards nothing would
			// reference the old player to free its resources.
			mp.release();
			mp = MediaPlayer.create(this, R.raw.azzalzalah);
			mp.setOnCompletionListener(this);

		} catch (Throwable t) {

		}
	}  
	
	private void stop() {
		mp.stop();
	}

	/**
	 * Runs when the clip ends on its own, so the icon returns to play without a tap; the parameter
	 * shadows the mp field.
	 */
	@Override
		public void onCompletion(MediaPlayer mp) {
			playstop.setImageResource(R.drawable.button_play);
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId()==R.id.btn_playstop) {
			// isPlaying() is false before the first play and after the clip has ended or been
			// stopped, so a tap in any of those states starts playback.
			if (!(mp.isPlaying())) {
				Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
				play();
				playstop.setImageResource(R.drawable.button_pause);

			} else {
				Toast.makeText(getApplication(), "stop", Toast.LENGTH_SHORT).show();
				stop();
				playstop.setImageResource(R.drawable.button_play);
			}
		}
		if(v.getId()==R.id.btn_bahasa){
			// Example: with language at 0, a tap calls English(), which sets language to 1, and
			// the icon becomes ic_id; the next tap calls Indonesia(), which sets it back to 0, and
			// the icon becomes ic_eng.
			if(language != 0){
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
		// Frees whichever player mp holds now, which is the unprepared placeholder if play was
		// never pressed.
		mp.release();
		super.onDestroy();
	}
	
	public void Indonesia(){
		language = 0;
		jx_arti.setText("Arti :");
		jx_latin.setText("Latin :");
		tx_judul.setText(R.string.al_zalzalah);
		tx_latin.setText(R.string.zalzalah_latin);
		tx_arti.setText(R.string.zalzalah_arti);
	}
	
	/**
	 * Leaves tx_latin untouched, so the transliteration set by Indonesia() stays on screen; only
	 * the labels, the title and the meaning switch to the English resources.
	 */
	public void English(){
		language = 1;
		jx_arti.setText(R.string.eartinya);
		jx_latin.setText(R.string.elatin);
		tx_judul.setText(R.string.al_zalzalah_eng);
		tx_arti.setText(R.string.zalzalah_artie);
	}
}
