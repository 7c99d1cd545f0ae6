/*
 * Shows a surah on the tutor_surah layout: reshaped Arabic text in a Quran font, Indonesian or
 * English labels and translation, and an audio clip that one button plays and stops. Play and stop
 * share the field mp, which loadClips releases and recreates from the attakaatsur clip on every
 * play. onCompletion and the isPlaying check in onClick keep the icon in step with playback. Both
 * back paths stop audio before finishing, and onDestroy releases the last player.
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
 * Same screen as the other surah activities, for this surah's text and clip. language is 0 while
 * Indonesian is shown and 1 while English is shown.
 */
public class SurahTakasur extends Activity implements MediaPlayer.OnCompletionListener, View.OnClickListener{

	TextView tx_judul,tx_arabic,tx_latin,tx_arti,jx_latin,jx_arti;
	ImageView bahasa,playstop;
	 /**
	  * Reassigned by loadClips on each play, so code must read the field each time rather than
	  * keep an older reference.
	  */
	 public MediaPlayer mp;
	RelativeLayout btnbahasa,btnplaystop;
	 public int language;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.tutor_surah);	
		// A placeholder player that isPlaying, stop and release can act on until the first play
		// replaces it.
		mp = new MediaPlayer();
		ImageView img = (ImageView) findViewById(R.id.img_back);
		img.setVisibility(View.VISIBLE);
		
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.btn_back);
			rl.setOnClickListener(new View.OnClickListener() {
				// Halts the clip before closing, the same as the system back key in onBackPressed.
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
		
		// Read from assets on every creation and used only for the Arabic text view.
		Typeface type =Typeface.createFromAsset(getAssets(), "me_quran.ttf");
		String arabic = "\u0623\u064e\u0644\u0652\u0647\u064e\u0627\u0643\u064f\u0645\u064f \u0627\u0644\u062a\u0651\u064e\u0643\u064e\u0627\u062b\u064f\u0631\u064f \u06de \u062d\u064e\u062a\u0651\u064e\u0649 \u0632\u064f\u0631\u0652\u062a\u064f\u0645\u064f \u0627\u0644\u0652\u0645\u064e\u0642\u064e\u0627\u0628\u0650\u0631\u064e \u06de \u0643\u064e\u0644\u0651\u064e\u0627 \u0633\u064e\u0648\u0652\u0641\u064e \u062a\u064e\u0639\u0652\u0644\u064e\u0645\u064f\u0648\u0646\u064e \u06de \u062b\u064f\u0645\u0651\u064e \u0643\u064e\u0644\u0651\u064e\u0627 \u0633\u064e\u0648\u0652\u0641\u064e \u062a\u064e\u0639\u0652\u0644\u064e\u0645\u064f\u0648\u0646\u064e \u06de \u0643\u064e\u0644\u0651\u064e\u0627 \u0644\u064e\u0648\u0652 \u062a\u064e\u0639\u0652\u0644\u064e\u0645\u064f\u0648\u0646\u064e \u0639\u0650\u0644\u0652\u0645\u064e \u0627\u0644\u0652\u064a\u064e\u0642\u0650\u064a\u0646\u0650 \u06de \u0644\u064e\u062a\u064e\u0631\u064e\u0648\u064f\u0646\u0651\u064e \u0627\u0644\u0652\u062c\u064e\u062d\u0650\u064a\u0645\u064e \u06de \u062b\u064f\u0645\u0651\u064e \u0644\u064e\u062a\u064e\u0631\u064e\u0648\u064f\u0646\u0651\u064e\u0647\u064e\u0627 \u0639\u064e\u064a\u0652\u0646\u064e \u0627\u0644\u0652\u064a\u064e\u0642\u0650\u064a\u0646\u0650 \u06de \u062b\u064f\u0645\u0651\u064e \u0644\u064e\u062a\u064f\u0633\u0652\u0623\u064e\u0644\u064f\u0646\u0651\u064e \u064a\u064e\u0648\u0652\u0645\u064e\u0626\u0650\u0630\u064d \u0639\u064e\u0646\u0650 \u0627\u0644\u0646\u0651\u064e\u0639\u0650\u064a\u0645\u0650 \u06de";
		// Reshaped before display rather than set as raw code points.
		tx_arabic.setText(ArabicUtilities.reshape(arabic));
		tx_arabic.setTypeface(type);
		
		btnplaystop.setOnClickListener(this);
		btnbahasa.setOnClickListener(this);
		// Runs last because it fills the views found above. It sets language = 0 so the first
		// language tap switches to English.
		Indonesia();
	}

	  /**
	   * Recreates the player first, because a stopped MediaPlayer cannot be started again without
	   * preparing it; each play therefore starts from the beginning of the clip.
	   */
	  protected void play() {      
          loadClips();
          mp.start();        
      }
	  /**
	   * Releases the old player, creates a new one from the raw clip and registers this activity
	   * for completion. A Throwable thrown at any of these steps is caught silently, leaving mp as
	   * last assigned.
	   */
	  private void loadClips() {
		    try {
		        mp.release();
		        mp = MediaPlayer.create(SurahTakasur.this, R.raw.attakaatsur);
		        // Without this, onCompletion would never fire for the new player, and the icon
		        // would stay on pause after the clip ends.
		        mp.setOnCompletionListener(this);
		    } catch (Throwable t) { }
		}

      /**
       * Stops playback without releasing the player; the player is released by the next loadClips
       * call or by onDestroy.
       */
      private void stop(){

    	  mp.stop();
      }

	@Override
	public void onCompletion(MediaPlayer mp) {
		// Puts back the play icon once the clip ends. The playstop branch in onClick then sees
		// isPlaying as false and starts a fresh play.
		playstop.setImageResource(R.drawable.button_play);
	}

	@Override
	public void onClick(View v) {
		
		if(v.getId()==R.id.btn_playstop){
			// Reads the player's real state: a player that has never started, has stopped or has
			// finished all give false here and lead to a new play.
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
			// Any non-zero language counts as English and switches back to Indonesian. The icon
			// always names the other language.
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
		// Stops and finishes directly instead of calling super, matching the on-screen back
		// button.
		stop();
		finish();
	}

	@Override
	protected void onDestroy() {
		// Frees the current player, whether it is the initial placeholder or the last one created
		// by loadClips.
		mp.release();
		super.onDestroy();
	}
	
	public void Indonesia(){
		
		// Resets to Indonesian. The label texts are literals, and the title, transliteration and
		// translation come from string resources.
		language=0;
		jx_arti.setText("Arti :");
		jx_latin.setText("Latin :");
		tx_judul.setText(R.string.at_takaasur);
		tx_latin.setText(R.string.takaasur_latin);
		tx_arti.setText(R.string.takaasur_arti);
		
		
	}
	/**
	 * tx_latin is not set here, so the transliteration stays as set by Indonesia().
	 */
	public void English(){
		
		// Marks English as shown, so the next tap on the language button goes back to Indonesia.
		language=1;
		jx_arti.setText(R.string.eartinya);
		jx_latin.setText(R.string.elatin);
		tx_judul.setText(R.string.at_takaasur_eng);
		tx_arti.setText(R.string.takaasur_artie);
	}

}
