/*
 * Shows one surah on a single screen: Arabic text passed through ArabicUtilities.reshape and drawn
 * in a font from the app assets, plus a title, transliteration and meaning in Indonesian or
 * English, and a button that plays a raw audio clip. Every method shares the field mp: onCreate
 * gives it an empty player, each play tap builds a new one in loadClips, stop taps and both back
 * paths only stop it, and onDestroy releases it. onClick and onCompletion keep the play/stop icon
 * matched to playback, while language records which text set is showing.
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

public class SurahAlashr extends Activity implements MediaPlayer.OnCompletionListener, View.OnClickListener{
	public MediaPlayer mp;
	ImageView playstop,bahasa;
	TextView tx_judul, tx_arabic, tx_latin,tx_arti,jx_latin, jx_arti;
	RelativeLayout btnplaystop, btnbahasa;
	public int language;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutor_surah);
		// An unprepared player is made here so that isPlaying, stop and release have an object to
		// act on before the first play tap.
		mp=new MediaPlayer();
		
		ImageView backImg = (ImageView) findViewById(R.id.img_back);
		backImg.setVisibility(View.VISIBLE);
		RelativeLayout back = (RelativeLayout) findViewById(R.id.btn_back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// the recitation must not keep playing once the screen is left
				stop();
				finish();
			}
		});
		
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
        
        String ss= "\u0648\u064e\u0627\u0644\u0652\u0639\u064e\u0635\u0652\u0631\u0650 \u06de \u0625\u0650\u0646\u0651\u064e \u0627\u0644\u0652\u0625\u0650\u0646\u0652\u0633\u064e\u0627\u0646\u064e \u0644\u064e\u0641\u0650\u064a \u062e\u064f\u0633\u0652\u0631\u064d \u06de \u0625\u0650\u0644\u0651\u064e\u0627 \u0627\u0644\u0651\u064e\u0630\u0650\u064a\u0646\u064e \u0621\u064e\u0627\u0645\u064e\u0646\u064f\u0648\u0627 \u0648\u064e\u0639\u064e\u0645\u0650\u0644\u064f\u0648\u0627 \u0627\u0644\u0635\u0651\u064e\u0627\u0644\u0650\u062d\u064e\u0627\u062a\u0650 \u0648\u064e\u062a\u064e\u0648\u064e\u0627\u0635\u064e\u0648\u0652\u0627 \u0628\u0650\u0627\u0644\u0652\u062d\u064e\u0642\u0651\u0650 \u0648\u064e\u062a\u064e\u0648\u064e\u0627\u0635\u064e\u0648\u0652\u0627 \u0628\u0650\u0627\u0644\u0635\u0651\u064e\u0628\u0652\u0631\u0650 \u06de";
        String sv = ArabicUtilities.reshape(ss);
   		Typeface tf1 = Typeface.createFromAsset(getAssets(), "me_quran.ttf");
   		tx_arabic.setText(sv);
   		tx_arabic.setTypeface(tf1);
        
   		btnplaystop.setOnClickListener(this);
   		btnbahasa.setOnClickListener(this);
   		
   		// The screen opens in Indonesian with language = 0, so the first tap on the language button
   		// switches to English.
   		Indonesia();
	}
						
	/**
	 * loadClips runs before start, so every play begins at the start of the clip on a newly
	 * created player.
	 */
	protected void play() {
		loadClips();
		mp.start();
	}
	
	private void loadClips() {
		try{
			// The previous player is released before mp is overwritten, so its native resources
			// are not left behind on each play tap.
			mp.release();
			mp=MediaPlayer.create(this, R.raw.alashr);
			// The listener is registered again on each new instance because it was attached to the
			// old player, not to the field.
			mp.setOnCompletionListener(this);
		}catch(Throwable t){
			
		}
	}
	
	/**
	 * The player is only stopped, not released; a stopped player is never restarted, since play
	 * rebuilds it through loadClips.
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
	  if (v.getId() == R.id.btn_playstop) {
	   // The branch follows the player's own state rather than a flag: on the first tap the fresh
	   // player is not playing, so the clip starts and the icon becomes pause; a tap during
	   // playback stops it and restores the play icon.
	   if (mp.isPlaying()==false) {
	    Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
	    play();
	    playstop.setImageResource(R.drawable.button_pause);
	   }
	   else
	   {
	    Toast.makeText(getApplication(), "stop", Toast.LENGTH_SHORT).show();
	    stop();
	    
	    playstop.setImageResource(R.drawable.button_play);

	   }
	  }
	  
	if (v.getId()==R.id.btn_bahasa){
		// language is 0 while Indonesian is shown and 1 while English is shown.
		if(language!=0)
			{
			Indonesia();
			// The icon shows the language the next tap switches to, so Indonesian text is paired
			// with the English icon.
			bahasa.setImageResource(R.drawable.ic_eng);
			Toast.makeText(getApplication(), "Indonesia", Toast.LENGTH_SHORT).show();
			}
			else{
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
		// The player is released before super.onDestroy, whichever way the screen was closed.
		mp.release();
		super.onDestroy();
	}
	
	public void Indonesia()
	{
		language=0;
		jx_arti.setText("Arti :");
	   	jx_latin.setText("Latin :");
		tx_judul.setText(R.string.al_ashr);
		tx_latin.setText(R.string.ashr_latin);
		tx_arti.setText(R.string.ashr_arti);
	}
	
	/**
	 * Only labels, title and meaning change; tx_latin keeps the transliteration written by
	 * Indonesia().
	 */
	public void English()
	{
		language=1;
		jx_arti.setText(R.string.eartinya);
	   	jx_latin.setText(R.string.elatin);
		tx_judul.setText(R.string.al_ashr_eng);
		tx_arti.setText(R.string.ashr_artie);
	}
}
