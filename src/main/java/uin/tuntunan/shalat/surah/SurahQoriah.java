/*
 * Displays one surah with its Arabic text, transliteration and translation, lets the user switch
 * the labels between Indonesian and English, and plays a bundled audio clip. onCreate looks up
 * every view, sets the reshaped Arabic text in a Quran font, and sends both the play/stop and the
 * language buttons to the one onClick handler. Each play goes through loadClips, which rebuilds
 * the player from the raw clip. The on-screen back button and the system back key both stop audio
 * before finishing, and onDestroy releases the player.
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
 * Shows one surah in the tutor_surah layout with Arabic text, Latin transliteration, translation
 * and audio. language records the shown language: 0 for Indonesian, 1 for English.
 */
public class SurahQoriah extends Activity implements MediaPlayer.OnCompletionListener, View.OnClickListener{

	TextView tx_judul,tx_arabic,tx_latin,tx_arti,jx_latin,jx_arti;
	ImageView bahasa,playstop;
	 public MediaPlayer mp;
	RelativeLayout btnbahasa,btnplaystop;
	 public int language;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.tutor_surah);	
		// Starts as an unprepared player, so that isPlaying, stop and release have an object to
		// act on before the first play replaces it.
		mp = new MediaPlayer();
		ImageView img = (ImageView) findViewById(R.id.img_back);
		img.setVisibility(View.VISIBLE);
		
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.btn_back);
			rl.setOnClickListener(new View.OnClickListener() {
				// Stops the clip before finishing, the same as onBackPressed, so audio is halted
				// when the screen closes.
				public void onClick(View v) { stop(); finish(); }
			});
		
		tx_judul = (TextView)findViewById(R.id.txt_title);
		tx_arabic = (TextView)findViewById(R.id.txt_arabic);
		tx_latin = (TextView)findViewById(R.id.txt_latin);
		tx_arti = (TextView)findViewById(R.id.txt_arti);
		jx_latin = (TextView)findViewById(R.id.j_latin);
		jx_arti = (TextView)findViewById(R.id.j_arti);
		playstop = (ImageView)findViewById(R.id.img_playstop);
		bahasa = (ImageView)findViewById(R.id.img_bahasa);
	
		btnbahasa = (RelativeLayout)findViewById(R.id.btn_bahasa);
		btnplaystop = (RelativeLayout)findViewById(R.id.btn_playstop);
		
		// The font is read from the app's assets each time the screen is created and is applied
		// only to the Arabic view.
		Typeface type =Typeface.createFromAsset(getAssets(), "me_quran.ttf");
		String arabic = "\u0627\u0644\u0652\u0642\u064e\u0627\u0631\u0650\u0639\u064e\u0629\u064f \u06de \u0645\u064e\u0627 \u0627\u0644\u0652\u0642\u064e\u0627\u0631\u0650\u0639\u064e\u0629\u064f \u06de \u0648\u064e\u0645\u064e\u0627 \u0623\u064e\u062f\u0652\u0631\u064e\u0627\u0643\u064e \u0645\u064e\u0627 \u0627\u0644\u0652\u0642\u064e\u0627\u0631\u0650\u0639\u064e\u0629\u064f \u06de \u064a\u064e\u0648\u0652\u0645\u064e \u064a\u064e\u0643\u064f\u0648\u0646\u064f \u0627\u0644\u0646\u0651\u064e\u0627\u0633\u064f \u0643\u064e\u0627\u0644\u0652\u0641\u064e\u0631\u064e\u0627\u0634\u0650 \u0627\u0644\u0652\u0645\u064e\u0628\u0652\u062b\u064f\u0648\u062b\u0650 \u06de \u0648\u064e\u062a\u064e\u0643\u064f\u0648\u0646\u064f \u0627\u0644\u0652\u062c\u0650\u0628\u064e\u0627\u0644\u064f \u0643\u064e\u0627\u0644\u0652\u0639\u0650\u0647\u0652\u0646\u0650 \u0627\u0644\u0652\u0645\u064e\u0646\u0652\u0641\u064f\u0648\u0634\u0650 \u06de \u0641\u064e\u0623\u064e\u0645\u0651\u064e\u0627 \u0645\u064e\u0646\u0652 \u062b\u064e\u0642\u064f\u0644\u064e\u062a\u0652 \u0645\u064e\u0648\u064e\u0627\u0632\u0650\u064a\u0646\u064f\u0647\u064f \u06de \u0641\u064e\u0647\u064f\u0648\u064e \u0641\u0650\u064a \u0639\u0650\u064a\u0634\u064e\u0629\u064d \u0631\u064e\u0627\u0636\u0650\u064a\u064e\u0629\u064d \u06de \u0648\u064e\u0623\u064e\u0645\u0651\u064e\u0627 \u0645\u064e\u0646\u0652 \u062e\u064e\u0641\u0651\u064e\u062a\u0652 \u0645\u064e\u0648\u064e\u0627\u0632\u0650\u064a\u0646\u064f\u0647\u064f \u06de \u0641\u064e\u0623\u064f\u0645\u0651\u064f\u0647\u064f \u0647\u064e\u0627\u0648\u0650\u064a\u064e\u0629\u064c \u06de \u0648\u064e\u0645\u064e\u0627 \u0623\u064e\u062f\u0652\u0631\u064e\u0627\u0643\u064e \u0645\u064e\u0627 \u0647\u0650\u064a\u064e\u0647\u0652 \u06de \u0646\u064e\u0627\u0631\u064c \u062d\u064e\u0627\u0645\u0650\u064a\u064e\u0629\u064c \u06de";
		// The string is passed through ArabicUtilities.reshape before it is shown; the raw code
		// points are never set on the view directly.
		tx_arabic.setText(ArabicUtilities.reshape(arabic));
		tx_arabic.setTypeface(type);
		
		btnplaystop.setOnClickListener(this);
		btnbahasa.setOnClickListener(this);
		// Must run after the views above are looked up, because it writes into them. The screen
		// starts in Indonesian with language = 0.
		Indonesia();
	}

	  /**
	   * Always rebuilds the player before starting, because a stopped MediaPlayer cannot be
	   * started again without being prepared; this also makes each play begin at the start of the
	   * clip.
	   */
	  protected void play() {      
          loadClips();
          mp.start();        
      }
	  /**
	   * Any Throwable thrown here is caught and ignored, so mp keeps whatever value was last
	   * assigned to it.
	   */
	  private void loadClips() {
		    try {
		        // Frees the previous player before the field is overwritten, so each play does not
		        // leave an extra player behind.
		        mp.release();
		        mp = MediaPlayer.create(SurahQoriah.this, R.raw.alqooriah);
		        // The listener is attached to the new player, so onCompletion can reset the icon
		        // when this clip ends.
		        mp.setOnCompletionListener(this);
		    } catch (Throwable t) { }
		}

      /**
       * Only stops playback and does not release the player, so it stays held until the next play
       * or onDestroy.
       */
      private void stop(){

    	  mp.stop();
      }

	@Override
	public void onCompletion(MediaPlayer mp) {
		playstop.setImageResource(R.drawable.button_play);
	}

	@Override
	public void onClick(View v) {
		
		// Chooses by the player's live state, not by the icon. If the player was never started,
		// was stopped or has finished, a tap starts a fresh play and shows pause; if it is
		// playing, a tap stops it and shows play.
		if(v.getId()==R.id.btn_playstop){
			if(!mp.isPlaying()){
				Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
				play();
				playstop.setImageResource(R.drawable.button_pause);
			
			}else{
				Toast.makeText(getApplication(), "stop", Toast.LENGTH_SHORT).show();
				stop();
				playstop.setImageResource(R.drawable.button_play);
			}
			
		}
		if(v.getId()==R.id.btn_bahasa){
			// Toggles between language = 1 (English) and language = 0 (Indonesian). The icon shows
			// the language the next tap switches to.
			if(language != 0){
				Indonesia();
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
	public void onBackPressed(){
		// Stops playback and finishes without calling super, so the back key acts the same as the
		// on-screen back button.
		stop();
		finish();
	}

	@Override
	protected void onDestroy() {
		// Releases whichever player mp holds at this point, either the one made in onCreate or the
		// last one created by loadClips.
		mp.release();
		super.onDestroy();
	}
	
	public void Indonesia(){
		
		// The two label texts are written as literals here, while the English versions come from
		// string resources.
		language=0;
		jx_arti.setText("Arti :");
		jx_latin.setText("Latin :");
		tx_judul.setText(R.string.al_qoriah);
		tx_latin.setText(R.string.qoriah_latin);
		tx_arti.setText(R.string.qoriah_arti);
		
		
	}
	/**
	 * Sets language to 1 and switches the labels, title and translation to English resources.
	 * tx_latin is not written, so it keeps the text that Indonesia set.
	 */
	public void English(){
		
		language=1;
		jx_arti.setText(R.string.eartinya);
		jx_latin.setText(R.string.elatin);
		tx_judul.setText(R.string.al_qoriah_eng);
		tx_arti.setText(R.string.qoriah_artie);
	}

}
