/*
 * Presents one surah: reshaped Arabic text in a Quran font from assets, an Indonesian or English
 * title and meaning, and playback of a raw recitation clip. The player in mp passes through a
 * fixed cycle: onCreate creates an empty one, each play tap releases it and loads a fresh one,
 * stop and back only stop it, and onDestroy releases it. The click handler reads the player state
 * to choose play or stop, and reads language to choose which text set to show next. onCompletion
 * resets the button icon when the clip ends by itself.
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

public class SurahAlfalaq extends Activity implements MediaPlayer.OnCompletionListener, View.OnClickListener{
	public MediaPlayer mp;
	ImageView playstop,bahasa;
	TextView tx_judul, tx_arabic, tx_latin,tx_arti,jx_latin, jx_arti;
	RelativeLayout btnplaystop, btnbahasa;
	public int language;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutor_surah);
		// An empty player is made now so later calls on mp never meet a null field before the
		// first play.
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
        
        String ss= "\u0642\u064f\u0644\u0652 \u0623\u064e\u0639\u064f\u0648\u0630\u064f \u0628\u0650\u0631\u064e\u0628\u0651\u0650 \u0627\u0644\u0652\u0641\u064e\u0644\u064e\u0642\u0650 \u06de \u0645\u0650\u0646\u0652 \u0634\u064e\u0631\u0651\u0650 \u0645\u064e\u0627 \u062e\u064e\u0644\u064e\u0642\u064e \u06de \u0648\u064e\u0645\u0650\u0646\u0652 \u0634\u064e\u0631\u0651\u0650 \u063a\u064e\u0627\u0633\u0650\u0642\u064d \u0625\u0650\u0630\u064e\u0627 \u0648\u064e\u0642\u064e\u0628\u064e \u06de \u0648\u064e\u0645\u0650\u0646\u0652 \u0634\u064e\u0631\u0651\u0650 \u0627\u0644\u0646\u0651\u064e\u0641\u0651\u064e\u0627\u062b\u064e\u0627\u062a\u0650 \u0641\u0650\u064a \u0627\u0644\u0652\u0639\u064f\u0642\u064e\u062f\u0650 \u06de \u0648\u064e\u0645\u0650\u0646\u0652 \u0634\u064e\u0631\u0651\u0650 \u062d\u064e\u0627\u0633\u0650\u062f\u064d \u0625\u0650\u0630\u064e\u0627 \u062d\u064e\u0633\u064e\u062f\u064e \u06de";
        String sv = ArabicUtilities.reshape(ss);
   		Typeface tf1 = Typeface.createFromAsset(getAssets(), "me_quran.ttf");
   		tx_arabic.setText(sv);
   		tx_arabic.setTypeface(tf1);
        
   		btnplaystop.setOnClickListener(this);
   		btnbahasa.setOnClickListener(this);
   		
   		// Indonesia() runs last, after every TextView it writes has been looked up, and leaves
   		// language at 0.
   		Indonesia();
	}
						
	protected void play() {
		loadClips();
		mp.start();
	}
	
	private void loadClips() {
		try{
			// The old player is released before being replaced, so repeated play taps do not pile
			// up players.
			mp.release();
			mp=MediaPlayer.create(this, R.raw.falaq);
			// Each new player needs the listener set again; without it onCompletion would not fire
			// and the icon would stay on pause after the clip ends.
			mp.setOnCompletionListener(this);
		}catch(Throwable t){
			
		}
	}
	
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
	   // A tap while idle, stopped or finished plays from the start; a tap during playback stops.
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
		// language is 0 after Indonesia() and 1 after English(), so each tap flips it.
		if(language!=0)
			{
			Indonesia();
			bahasa.setImageResource(R.drawable.ic_eng);
			Toast.makeText(getApplication(), "Indonesia", Toast.LENGTH_SHORT).show();
			}
			else{
			English();
			// The icon now shows Indonesian, the language the next tap returns to.
			bahasa.setImageResource(R.drawable.ic_id);
			Toast.makeText(getApplication(), "Inggris", Toast.LENGTH_SHORT).show();
			}
		}
	}
	@Override
	public void onBackPressed() {
		// Back does what the on-screen back button does: stop, then finish.
		stop();
		finish();
	}

	@Override
	protected void onDestroy() {
		mp.release();
		super.onDestroy();
	}
	
	public void Indonesia()
	{
		language=0;
		// The Indonesian labels are literal strings, while English() takes its labels from string
		// resources.
		jx_arti.setText("Arti :");
	   	jx_latin.setText("Latin :");
		tx_judul.setText(R.string.al_falaq);
		tx_latin.setText(R.string.falaq_latin);
		tx_arti.setText(R.string.falaq_arti);
	}
	
	public void English()
	{
		// Only the labels, title and meaning change; tx_latin keeps the transliteration set by
		// Indonesia().
		language=1;
		jx_arti.setText(R.string.eartinya);
	   	jx_latin.setText(R.string.elatin);
		tx_judul.setText(R.string.al_falaq_eng);
		tx_arti.setText(R.string.falaq_artie);
	}
}
