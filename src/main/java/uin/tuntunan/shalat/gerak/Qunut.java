/*
 * Shows the qunut supplication on the shared tutor layout, with a picture, a reshaped Arabic text
 * in a bundled Quran font, a transliteration, a meaning and notes. onCreate finds the views, sets
 * the Arabic text and font, registers this activity as the listener for the play/stop and language
 * buttons, and ends by filling the labels in Indonesian. The single MediaPlayer field is shared
 * across the click handler, onBackPressed and onDestroy. Every play releases it and replaces it
 * with a new player for the qunut clip, and the completion callback returns the button icon to
 * play. The language field holds 0 or 1, which onClick reads to swap the labels through
 * Indonesia() or English().
 */
package uin.tuntunan.shalat.gerak;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import uin.tuntunan.shalat.ArabicUtilities;
import uin.tuntunan.shalat.R;

public class Qunut extends Activity implements MediaPlayer.OnCompletionListener, View.OnClickListener{

	/**
	 * Reassigned by loadClips on each play, so code that keeps the old reference would hold a
	 * released player; onDestroy frees the current one.
	 */
	public MediaPlayer mp;
	TextView tx_arabic;
	TextView tx_latin;
	TextView tx_arti;
	TextView tx_ket;
	TextView tx_judul;
	ImageView img_shalat;
	ImageView playstop;
	ImageView bahasa;
	RelativeLayout btnplaystop;
	RelativeLayout btnbahasa;
	TextView jx_latin;
	TextView jx_arti;
	TextView jx_ket;
	/**
	 * Only Indonesia() and English() write this field, with the values 0 and 1.
	 */
	public int language;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutor);
		// Gives isPlaying() an idle object to query before the first play; it is released as soon
		// as play is first tapped.
		mp = new MediaPlayer();
		
		ImageView img_back = (ImageView) findViewById(R.id.img_back);
		img_back.setVisibility(View.VISIBLE);
		RelativeLayout back = (RelativeLayout) findViewById(R.id.btn_back);
		// Finishes without stopping playback first, unlike onBackPressed; onDestroy still releases
		// the player.
		back.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		        finish();
		    }
		    }); 
		
		img_shalat	= (ImageView) findViewById(R.id.imgv_shalat);
		tx_judul 	= (TextView) findViewById(R.id.txt_title);
		tx_arabic  	= (TextView) findViewById(R.id.txt_arabic);
		tx_latin 	= (TextView) findViewById(R.id.txt_latin);
		tx_arti 	= (TextView) findViewById(R.id.txt_arti);
		tx_ket 		= (TextView) findViewById(R.id.txt_ket);
		jx_latin	= (TextView) findViewById(R.id.j_latin);
		jx_arti 	= (TextView) findViewById(R.id.j_arti);
		jx_ket 		= (TextView) findViewById(R.id.j_ket);
		playstop 	= (ImageView) findViewById(R.id.img_playstop);
		bahasa		= (ImageView) findViewById(R.id.img_bahasa);
		btnbahasa 	= (RelativeLayout) findViewById(R.id.btn_bahasa);
		btnplaystop = (RelativeLayout) findViewById(R.id.btn_playstop);
		
		Typeface tf = Typeface.createFromAsset(getAssets(), "me_quran.ttf");
		// The long Unicode text is passed through ArabicUtilities.reshape, and the typeface loaded
		// from assets is applied to the same view on the next line.
		tx_arabic.setText(ArabicUtilities.reshape("\u0627\u0644\u0644\u064e\u0651\u0647\u064f\u0645\u064e\u0651 \u0627\u0647\u0652\u062f\u0650\u0646\u0650\u064a\u0652 \u0641\u0650\u064a\u0652\u0645\u064e\u0646\u0652 \u0647\u064e\u062f\u064e\u064a\u0652\u062a\u064e\u060c \u0648\u064e\u0639\u064e\u0627\u0641\u0650\u0646\u0650\u064a\u0652 \u0641\u0650\u064a\u0652\u0645\u064e\u0646\u0652 \u0639\u064e\u0627\u0641\u064e\u064a\u0652\u062a\u064e\u060c \u0648\u064e\u062a\u064e\u0648\u064e\u0644\u064e\u0651\u0646\u0650\u064a\u0652 \u0641\u0650\u064a\u0652\u0645\u064e\u0646\u0652 \u062a\u064e\u0648\u064e\u0644\u064e\u0651\u064a\u0652\u062a\u064e\u060c \u0648\u064e\u0628\u064e\u0627\u0631\u0650\u0643\u0652 \u0644\u0650\u064a\u0652 \u0641\u0650\u064a\u0652\u0645\u064e\u0627 \u0623\u064e\u0639\u0652\u0637\u064e\u064a\u0652\u062a\u064e\u060c \u0648\u064e\u0642\u0650\u0646\u0650\u064a\u0652 \u0634\u064e\u0631\u064e\u0651 \u0645\u064e\u0627 \u0642\u064e\u0636\u064e\u064a\u0652\u062a\u064e\u060c \u0625\u0650\u0646\u064e\u0651\u0643\u064e \u062a\u064e\u0642\u0652\u0636\u0650\u064a\u0652 \u0648\u064e\u0644\u0627\u064e \u064a\u064f\u0642\u0652\u0636\u064e\u0649 \u0639\u064e\u0644\u064e\u064a\u0652\u0643\u064e\u060c \u0648\u064e\u0625\u0650\u0646\u064e\u0651\u0647\u064f \u0644\u0627\u064e \u064a\u064e\u0630\u0650\u0644\u064f\u0651 \u0645\u064e\u0646\u0652 \u0648\u064e\u0627\u0644\u064e\u064a\u0652\u062a\u064e\u060c \u0648\u064e\u0644\u0627\u064e \u064a\u064e\u0639\u0650\u0632\u064f\u0651 \u0645\u064e\u0646\u0652 \u0639\u064e\u0627\u062f\u064e\u064a\u0652\u062a\u064e\u060c \u062a\u064e\u0628\u064e\u0627\u0631\u064e\u0643\u0652\u062a\u064e \u0631\u064e\u0628\u064e\u0651\u0646\u064e\u0627 \u0648\u064e\u062a\u064e\u0639\u064e\u0627\u0644\u064e\u064a\u0652\u062a\u064e \u0641\u064e\u0644\u064e\u0643\u064e \u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0639\u064e\u0644\u064e\u0649 \u0645\u064e\u0627 \u0642\u064e\u0636\u064e\u064a\u0652\u062a\u064e, \u0623\u064e\u0633\u0652\u062a\u064e\u063a\u0652\u0641\u0650\u0631\u064f\u0643\u064e \u0648\u064e\u0623\u064e\u062a\u064f\u0648\u0652\u0628\u064f \u0625\u0650\u0644\u064e\u064a\u0652\u0643\u064e, \u0648\u064e\u0635\u064e\u0644\u064e\u0651\u0649\u0627\u0644\u0644\u0647\u064f \u0639\u064e\u0644\u064e\u0649 \u062e\u064e\u064a\u0652\u0631\u0650 \u062e\u064e\u0644\u0652\u0642\u0650\u0647\u0650 \u0633\u064e\u064a\u0650\u0651\u062f\u0650\u0646\u064e\u0627 \u0645\u064f\u062d\u064e\u0645\u064e\u0651\u062f\u0650\u0646\u0650 \u0627\u0644\u0646\u064e\u0651\u0628\u0650\u064a\u0650\u0651 \u0627\u0652\u0644\u0623\u064f\u0645\u0650\u0651\u064a\u0650\u0651\u0648\u064e\u0639\u064e\u0644\u064e\u0649\u0622\u0644\u0650\u0647\u0650 \u0648\u064e\u0635\u064e\u062d\u0652\u0628\u0650\u0647\u0650 \u0648\u064e\u0633\u064e\u0644\u064e\u0651\u0645\u0652"));
		tx_arabic.setTypeface(tf);
		
		// Both buttons go to the shared onClick, which tells them apart by view id.
		btnplaystop.setOnClickListener(this);
		btnbahasa.setOnClickListener(this);
		
		Resources res = getResources();
		Drawable drawable = res.getDrawable(R.drawable.img_itidal);
	    img_shalat.setImageDrawable(drawable);
		
		Indonesia();
	}
	 
	/**
	 * Because loadClips creates a new player, each play starts the clip from its start.
	 */
	protected void play() {
		loadClips();
		mp.start();
	}
 
	/**
	 * Releases the old player, then creates a new one for R.raw.qunut and registers this activity
	 * so onCompletion can reset the icon. A Throwable from any of these calls is caught and
	 * ignored.
	 */
	private void loadClips() {
		try {
			mp.release();
			mp = MediaPlayer.create(Qunut.this, R.raw.qunut);
			mp.setOnCompletionListener(this);
		} catch (Throwable e) {
		}
	}
 
	/**
	 * Stops but keeps the instance; play() releases it before making the next one.
	 */
	private void stop() {
		mp.stop();
	}
 
	@Override
	public void onCompletion(MediaPlayer mp) {
		// Runs when the clip reaches its end. The icon shows play again, matching isPlaying()
		// being false.
		playstop.setImageResource(R.drawable.button_play);
	}

	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.btn_playstop){
		
			// The branch follows the player, not the icon. If the clip ended, isPlaying() is
			// false, so the tap replays from the start.
			if(mp.isPlaying()==false){
		
				Toast.makeText(this.getApplication(), "Play", Toast.LENGTH_SHORT).show();
				play();
				playstop.setImageResource(R.drawable.button_pause);
		
			}else{
		
				Toast.makeText(this.getApplication(), "stop", Toast.LENGTH_SHORT).show();
				stop();
				playstop.setImageResource(R.drawable.button_play);
			}
		}
		
		// The two if statements test different ids, so one tap runs at most one branch.
		if (v.getId() == R.id.btn_bahasa){

			// language is 0 after Indonesia() and 1 after English(), and any nonzero value is
			// treated as English. The icon then shows the language the next tap will switch to.
			if(language != 0){
				
				Indonesia();
				bahasa.setImageResource(R.drawable.ic_eng);
				Toast.makeText(this.getApplication(), "Indonesia", Toast.LENGTH_SHORT).show();
				
			}else{
				
				// Trace from onCreate: language is 0, so the first tap runs English(), which sets
				// it to 1, shows the ic_id icon and the "Inggris" toast. The second tap then runs
				// Indonesia(), which sets 0 and shows ic_eng.
				English();
				bahasa.setImageResource(R.drawable.ic_id);
				Toast.makeText(this.getApplication(), "Inggris", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Ending with finish() lets onDestroy release the player after the stop.
	 */
	public void onBackPressed() {
		// stopping a player that was never prepared throws IllegalStateException
		if (mp.isPlaying()) {
			stop();
		}
		finish();
	}

	@Override
	protected void onDestroy() {
		// Releases the current player before the activity's own teardown in super.onDestroy().
		mp.release();
		super.onDestroy();
	}
	
	/**
	 * Headers are literal Indonesian strings, while the title and body texts come from the qunut
	 * string resources. This is also the method onCreate calls to open the screen.
	 */
	public void Indonesia(){
		language = 0;
		jx_arti.setText("Arti :");
		jx_latin.setText("Latin :");
		jx_ket.setText("Keterangan :");
		tx_judul.setText(R.string.qunut);
		tx_latin.setText(R.string.qunut_latin);
		tx_arti.setText(R.string.qunut_arti);
		tx_ket.setText(R.string.qunut_ket);
	}
	
	public void English(){
		// tx_latin is untouched, so the transliteration set by Indonesia() stays.
		language = 1;
		jx_arti.setText(R.string.eartinya);
		jx_latin.setText(R.string.elatin);
		jx_ket.setText(R.string.eket);
		// Uses the same title resource as Indonesia(), so only the meaning, the notes and the
		// headers change with the language.
		tx_judul.setText(R.string.qunut);
		tx_arti.setText(R.string.qunut_artie);
		tx_ket.setText(R.string.qunut_kete);
	}
}
