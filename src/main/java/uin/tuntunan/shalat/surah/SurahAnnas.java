/*
 * Displays one surah with its transliteration and meaning, and lets the user play its audio clip
 * and toggle between Indonesian and English text. onCreate finds the views, shows the reshaped
 * text in the asset font, registers this activity as the listener for both buttons, and starts in
 * Indonesian. onClick toggles playback by asking the current player whether it is playing. It
 * switches the text according to the language field.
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

public class SurahAnnas extends Activity implements MediaPlayer.OnCompletionListener, View.OnClickListener{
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
	
	public MediaPlayer mp;
	/**
	 * 0 while the Indonesian strings are shown, 1 after English(); onClick reads it to choose the
	 * other set.
	 */
	public int language;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutor_surah);
		
		mp = new MediaPlayer();
		
		ImageView img_back = (ImageView) findViewById(R.id.img_back);
		img_back.setVisibility(View.VISIBLE);
		RelativeLayout btn = (RelativeLayout) findViewById(R.id.btn_back);
	    // This on-screen back control only finishes the activity, while the hardware back key goes
	    // through onBackPressed, which stops playback first.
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
	    String arab = "\u0642\u064f\u0644\u0652 \u0623\u064e\u0639\u064f\u0648\u0630\u064f \u0628\u0650\u0631\u064e\u0628\u0651\u0650 \u0627\u0644\u0646\u0651\u064e\u0627\u0633\u0650 \u06de \u0645\u064e\u0644\u0650\u0643\u0650 \u0627\u0644\u0646\u0651\u064e\u0627\u0633\u0650 \u06de \u0625\u0650\u0644\u064e\u0647\u0650 \u0627\u0644\u0646\u0651\u064e\u0627\u0633\u0650 \u06de \u0645\u0650\u0646\u0652 \u0634\u064e\u0631\u0651\u0650 \u0627\u0644\u0652\u0648\u064e\u0633\u0652\u0648\u064e\u0627\u0633\u0650 \u0627\u0644\u0652\u062e\u064e\u0646\u0651\u064e\u0627\u0633\u0650 \u06de \u0627\u0644\u0651\u064e\u0630\u0650\u064a \u064a\u064f\u0648\u064e\u0633\u0652\u0648\u0650\u0633\u064f \u0641\u0650\u064a \u0635\u064f\u062f\u064f\u0648\u0631\u0650 \u0627\u0644\u0646\u0651\u064e\u0627\u0633\u0650 \u06de \u0645\u0650\u0646\u064e \u0627\u0644\u0652\u062c\u0650\u0646\u0651\u064e\u0629\u0650 \u0648\u064e\u0627\u0644\u0646\u0651\u064e\u0627\u0633\u0650 \u06de";
        String mArabic = ArabicUtilities.reshape(arab);
        tx_arabic.setText(mArabic);
	    tx_arabic.setTypeface(tf);
	    
	    // Both buttons share one listener, so onClick must check getId() to know which was
	    // pressed.
	    btnplaystop.setOnClickListener(this);
	    btnbahasa.setOnClickListener(this);
	    
	    // Must follow the view lookups, since it fills those views. It also sets language to 0.
	    Indonesia();
	}

	protected void play() { 
		loadClips();
		mp.start();
	}
	
	private void loadClips(){  
		// set up MediaPlayer    
		try {
			mp.release();
			mp = MediaPlayer.create(this, R.raw.annas);
			// Registered again on every new player, because the player that held the previous
			// registration has just been released.
			mp.setOnCompletionListener(this);

		} catch (Throwable t) {

		}
	}  
	
	/**
	 * A stopped player cannot start again without being prepared; play() never restarts it and
	 * builds a new one in loadClips instead.
	 */
	private void stop() {
		mp.stop();
	}

	@Override
		public void onCompletion(MediaPlayer mp) {
			playstop.setImageResource(R.drawable.button_play);
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId()==R.id.btn_playstop) {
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
			// A nonzero value means English is showing, so the tap returns to Indonesian and sets
			// the icon to ic_eng. Otherwise it goes to English and shows ic_id.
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
		// Stops before finishing so the audio ends with the screen instead of lasting until
		// onDestroy releases the player.
		stop();
		finish();
	}

	@Override
	protected void onDestroy() {
		mp.release();
		super.onDestroy();
	}
	
	/**
	 * The two labels are literal Indonesian text, and the title, transliteration and meaning come
	 * from string resources.
	 */
	public void Indonesia(){
		language = 0;
		jx_arti.setText("Arti :");
		jx_latin.setText("Latin :");
		tx_judul.setText(R.string.an_nass);
		tx_latin.setText(R.string.annass_latin);
		tx_arti.setText(R.string.annass_arti);
	}
	
	/**
	 * tx_latin is not set here, so the transliteration from Indonesia() stays visible after
	 * switching.
	 */
	public void English(){
		language = 1;
		jx_arti.setText(R.string.eartinya);
		jx_latin.setText(R.string.elatin);
		tx_judul.setText(R.string.an_nass_eng);
		tx_arti.setText(R.string.annass_artie);
	}
}
