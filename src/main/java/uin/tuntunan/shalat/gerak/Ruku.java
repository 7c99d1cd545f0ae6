/*
 * Shows the bowing step of the prayer tutorial on the shared tutor layout, with its picture, a
 * reshaped Arabic text in a bundled Quran font, a transliteration, a meaning and notes. onCreate
 * looks up the views and wires the play/stop and language buttons to this activity's onClick. One
 * MediaPlayer field is shared by playback, back handling and onDestroy. Each play releases that
 * player and creates a new one for the bowing clip. The language field, set by Indonesia() or
 * English(), tells onClick which language to switch to next.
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

public class Ruku extends Activity implements MediaPlayer.OnCompletionListener, View.OnClickListener{

	/**
	 * Swapped for a new instance on every play; onDestroy releases whichever one is current.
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
	 * 0 after Indonesia() and 1 after English().
	 */
	public int language;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutor);
		// An idle player, so isPlaying() works before the first play.
		mp = new MediaPlayer();
		
		ImageView img_back = (ImageView) findViewById(R.id.img_back);
		img_back.setVisibility(View.VISIBLE);
		RelativeLayout back = (RelativeLayout) findViewById(R.id.btn_back);
		// Finishes without the stop done in onBackPressed; onDestroy releases the player.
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
		// The text is reshaped by ArabicUtilities before display, and the Quran typeface from
		// assets is applied right after.
		tx_arabic.setText(ArabicUtilities.reshape("\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0631\u064e\u0628\u0650\u0651\u064a\u064e \u0627\u0644\u0652\u0639\u064e\u0638\u0650\u064a\u0652\u0645\u0650 \u0648\u064e\u0628\u0650\u062d\u064e\u0645\u0652\u062f\u0650\u0647\u0650  (3x)"));
		tx_arabic.setTypeface(tf);
		
		btnplaystop.setOnClickListener(this);
		btnbahasa.setOnClickListener(this);
		
		Resources res = getResources();
		Drawable drawable = res.getDrawable(R.drawable.img_ruku);
	    img_shalat.setImageDrawable(drawable);
		
		// Opens in Indonesian with language set to 0.
		Indonesia();
	}
	 
	/**
	 * Each play starts from the beginning, because loadClips always builds a new player.
	 */
	protected void play() {
		loadClips();
		mp.start();
	}
 
	/**
	 * Releases the previous player, creates one for R.raw.ruku and registers completion on it. Any
	 * Throwable is caught and ignored.
	 */
	private void loadClips() {
		try {
			mp.release();
			mp = MediaPlayer.create(Ruku.this, R.raw.ruku);
			mp.setOnCompletionListener(this);
		} catch (Throwable e) {
		}
	}
 
	private void stop() {
		mp.stop();
	}
 
	@Override
	public void onCompletion(MediaPlayer mp) {
		// Returns the icon to play when the clip ends, and isPlaying() is false by then too.
		playstop.setImageResource(R.drawable.button_play);
	}

	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.btn_playstop){
		
			// Follows the player's state: after the clip ends, a tap plays it again from the
			// start.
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
		
		if (v.getId() == R.id.btn_bahasa){

			// Nonzero language means English is showing, so the tap switches to Indonesian and the
			// icon offers English next.
			if(language != 0){
				
				Indonesia();
				bahasa.setImageResource(R.drawable.ic_eng);
				Toast.makeText(this.getApplication(), "Indonesia", Toast.LENGTH_SHORT).show();
				
			}else{
				
				English();
				bahasa.setImageResource(R.drawable.ic_id);
				Toast.makeText(this.getApplication(), "Inggris", Toast.LENGTH_SHORT).show();
			}
		}
	}

	public void onBackPressed() {
		// stopping a player that was never prepared throws IllegalStateException
		if (mp.isPlaying()) {
			stop();
		}
		// finish() leads to onDestroy, which releases the player.
		finish();
	}

	@Override
	protected void onDestroy() {
		mp.release();
		super.onDestroy();
	}
	
	/**
	 * Headers are literal Indonesian strings, and the texts come from the ruku string resources.
	 */
	public void Indonesia(){
		language = 0;
		jx_arti.setText("Arti :");
		jx_latin.setText("Latin :");
		jx_ket.setText("Keterangan :");
		tx_judul.setText(R.string.ruku);
		tx_latin.setText(R.string.ruku_latin);
		tx_arti.setText(R.string.ruku_arti);
		tx_ket.setText(R.string.ruku_ket);
	}
	
	/**
	 * tx_latin is not set here, so the transliteration from Indonesia() stays, and the title uses
	 * the same resource in both languages.
	 */
	public void English(){
		language = 1;
		jx_arti.setText(R.string.eartinya);
		jx_latin.setText(R.string.elatin);
		jx_ket.setText(R.string.eket);
		tx_judul.setText(R.string.ruku);
		tx_arti.setText(R.string.ruku_artie);
		tx_ket.setText(R.string.ruku_kete);
	}
}
