/*
 * Shows a surah whose Arabic text is reshaped through ArabicUtilities and drawn in a font from
 * assets, next to a transliteration and a meaning. Playback is built around the shared field mp:
 * play calls loadClips, which releases the current player and creates a new one from the raw clip,
 * so stopped players are never reused. onClick handles both buttons, choosing play or stop from
 * isPlaying and a language from the language field. onCompletion resets the icon at the natural
 * end of the clip, and onDestroy gives the last player back to the system.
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
 * Surah screen that plays R.raw.alfiil and shows the fill strings. It toggles between Indonesian
 * and English through the language field.
 */
public class SurahAlfill extends Activity implements MediaPlayer.OnCompletionListener, View.OnClickListener{
	public MediaPlayer mp;
	ImageView playstop,bahasa;
	TextView tx_judul, tx_arabic, tx_latin,tx_arti,jx_latin, jx_arti;
	RelativeLayout btnplaystop, btnbahasa;
	public int language;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutor_surah);
		// Gives mp a player from the start so isPlaying, stop and release can be called before
		// anything has been played.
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
        
        String ss= "\u0623\u064e\u0644\u064e\u0645\u0652 \u062a\u064e\u0631\u064e \u0643\u064e\u064a\u0652\u0641\u064e \u0641\u064e\u0639\u064e\u0644\u064e \u0631\u064e\u0628\u0651\u064f\u0643\u064e \u0628\u0650\u0623\u064e\u0635\u0652\u062d\u064e\u0627\u0628\u0650 \u0627\u0644\u0652\u0641\u0650\u064a\u0644\u0650 \u06de \u0623\u064e\u0644\u064e\u0645\u0652 \u064a\u064e\u062c\u0652\u0639\u064e\u0644\u0652 \u0643\u064e\u064a\u0652\u062f\u064e\u0647\u064f\u0645\u0652 \u0641\u0650\u064a \u062a\u064e\u0636\u0652\u0644\u0650\u064a\u0644\u064d \u06de \u0648\u064e\u0623\u064e\u0631\u0652\u0633\u064e\u0644\u064e \u0639\u064e\u0644\u064e\u064a\u0652\u0647\u0650\u0645\u0652 \u0637\u064e\u064a\u0652\u0631\u064b\u0627 \u0623\u064e\u0628\u064e\u0627\u0628\u0650\u064a\u0644\u064e \u06de \u062a\u064e\u0631\u0652\u0645\u0650\u064a\u0647\u0650\u0645\u0652 \u0628\u0650\u062d\u0650\u062c\u064e\u0627\u0631\u064e\u0629\u064d \u0645\u0650\u0646\u0652 \u0633\u0650\u062c\u0651\u0650\u064a\u0644\u064d \u06de \u0641\u064e\u062c\u064e\u0639\u064e\u0644\u064e\u0647\u064f\u0645\u0652 \u0643\u064e\u0639\u064e\u0635\u0652\u0641\u064d \u0645\u064e\u0623\u0652\u0643\u064f\u0648\u0644\u064d \u06de";
        // Only the reshaped string is set on tx_arabic; the font loaded next must be present under
        // the assets folder.
        String sv = ArabicUtilities.reshape(ss);
   		Typeface tf1 = Typeface.createFromAsset(getAssets(), "me_quran.ttf");
   		tx_arabic.setText(sv);
   		tx_arabic.setTypeface(tf1);
        
   		btnplaystop.setOnClickListener(this);
   		btnbahasa.setOnClickListener(this);
   		// Indonesia() is called last because it writes to the TextViews looked up above. It sets
   		// language to 0.
   		Indonesia();
	}
						
	/**
	 * loadClips replaces mp before start, so start always acts on the player just created, from
	 * the beginning of the clip.
	 */
	protected void play() {
		loadClips();
		mp.start();
	}
	
	private void loadClips() {
		try{
			// Releasing before reassignment frees the player that the previous play or the initial
			// empty one left behind.
			mp.release();
			mp=MediaPlayer.create(this, R.raw.alfiil);
			// The completion listener belongs to each player instance, so it is attached to every
			// new one.
			mp.setOnCompletionListener(this);
		}catch(Throwable t){
			
		}
	}
	
	private void stop() {
		// Stopping without releasing is enough here, because the next play releases this player in
		// loadClips anyway, and onDestroy releases whatever is left.
		mp.stop();
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		playstop.setImageResource(R.drawable.button_play);
	}
	
	@Override
	 public void onClick(View v) {
	  if (v.getId() == R.id.btn_playstop) {
	   // State comes from the player: the first tap finds the empty player idle and starts the
	   // clip with a pause icon; a second tap during playback stops it and shows play again. Both
	   // ids are tested separately, but a view matches at most one.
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
		// language != 0 means English is showing, so this branch switches back to Indonesian.
		if(language!=0)
			{
			Indonesia();
			// The image shows the language that the following tap will switch to.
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
		// Stops the recitation before the screen closes, as the back button in the layout does.
		stop();
		finish();
	}

	@Override
	protected void onDestroy() {
		// Frees the last player this screen created before the activity is torn down.
		mp.release();
		super.onDestroy();
	}
	
	public void Indonesia()
	{
		language=0;
		// Resets language to 0 and writes all five texts, including the transliteration that
		// English() leaves as it is.
		jx_arti.setText("Arti :");
	   	jx_latin.setText("Latin :");
		tx_judul.setText(R.string.al_fill);
		tx_latin.setText(R.string.fill_latin);
		tx_arti.setText(R.string.fill_arti);
	}
	
	public void English()
	{
		// The transliteration in tx_latin is not touched here; it stays as Indonesia() set it.
		language=1;
		jx_arti.setText(R.string.eartinya);
	   	jx_latin.setText(R.string.elatin);
		tx_judul.setText(R.string.al_fill_eng);
		tx_arti.setText(R.string.fill_artie);
	}
}
