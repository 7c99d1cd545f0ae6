/*
 * Shows the standing-up step of the prayer tutorial on the shared tutor layout, with its picture,
 * a reshaped Arabic text in a bundled Quran font, a transliteration, a meaning and notes. onCreate
 * looks up the views, wires both buttons to this activity and fills the labels in Indonesian. One
 * MediaPlayer field is shared by the play/stop button, back handling and onDestroy. Each play tap
 * builds a new player for the raw clip, and onCompletion resets the button icon. The language
 * field records whether Indonesia() or English() last filled the labels, and onClick toggles
 * between the two.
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

public class Itidal extends Activity implements MediaPlayer.OnCompletionListener, View.OnClickListener{

	/**
	 * Replaced on every play by loadClips, so onDestroy releases whichever instance is current at
	 * that moment.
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
	 * 0 after Indonesia() and 1 after English(); onClick reads it to choose the next switch.
	 */
	public int language;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutor);
		// An idle, unprepared player, so isPlaying() in onClick and onBackPressed has an object to
		// query before the first play.
		mp = new MediaPlayer();
		
		ImageView img_back = (ImageView) findViewById(R.id.img_back);
		img_back.setVisibility(View.VISIBLE);
		RelativeLayout back = (RelativeLayout) findViewById(R.id.btn_back);
		// The back button calls finish() directly without the stop in onBackPressed, so releasing
		// the player is left to onDestroy.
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
		// The Unicode text goes through ArabicUtilities.reshape before display, and the
		// me_quran.ttf typeface is set on the same view right after.
		tx_arabic.setText(ArabicUtilities.reshape("\u0627\u0644\u0644\u0651\u064e\u0647\u064f\u0640\u0645\u0651\u064e \u0631\u064e\u0628\u064e\u0651\u0646\u064e\u0627 \u0644\u064e\u0643\u064e \u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0645\u0650\u0644\u0652\u0621\u064f \u0627\u0644\u0633\u064e\u0651\u0645\u0648\u062a\u0650 \u0648\u064e \u0645\u0650\u0644\u0652\u0621\u064f \u0627\u0652\u0644\u0623\u064e\u0631\u0652\u0636\u0650 \u0648\u064e\u0645\u0650\u0644\u0652\u0621\u064f \u0645\u064e\u0627 \u0634\u0650\u0626\u0652\u062a\u064e \u0645\u0650\u0646\u0652 \u0634\u064e\u064a\u0652\u0626\u064d \u0628\u064e\u0639\u0652\u062f\u064f"));
		tx_arabic.setTypeface(tf);
		
		btnplaystop.setOnClickListener(this);
		btnbahasa.setOnClickListener(this);
		
		Resources res = getResources();
		Drawable drawable = res.getDrawable(R.drawable.img_itidal);
	    img_shalat.setImageDrawable(drawable);
		
		// Sets language to 0, so the screen always opens in Indonesian.
		Indonesia();
	}
	 
	/**
	 * Playback always starts from the beginning, because loadClips builds a new player each time
	 * and no position is kept.
	 */
	protected void play() {
		loadClips();
		mp.start();
	}
 
	/**
	 * Releases the current player first, then creates a new one for R.raw.itidal and registers
	 * this activity for completion. Any Throwable raised here is caught and ignored.
	 */
	private void loadClips() {
		try {
			mp.release();
			mp = MediaPlayer.create(Itidal.this, R.raw.itidal);
			mp.setOnCompletionListener(this);
		} catch (Throwable e) {
		}
	}
 
	/**
	 * Stops without releasing; the next play() releases this instance before it creates another.
	 */
	private void stop() {
		mp.stop();
	}
 
	@Override
	public void onCompletion(MediaPlayer mp) {
		// Fires when the clip ends on its own. After that, isPlaying() is false, so the next tap
		// plays the clip again.
		playstop.setImageResource(R.drawable.button_play);
	}

	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.btn_playstop){
		
			// The choice depends on the player's state, not on the icon. For example, once a clip
			// has finished, a tap takes the play branch.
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

			// Any nonzero language counts as English. The icon shows the language the next tap will
			// switch to.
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
		finish();
	}

	@Override
	protected void onDestroy() {
		// Frees the player that loadClips created most recently, or the idle one from onCreate if
		// play was never tapped.
		mp.release();
		super.onDestroy();
	}
	
	/**
	 * The headers are literal strings, and the body texts come from this step's string resources.
	 */
	public void Indonesia(){
		language = 0;
		jx_arti.setText("Arti :");
		jx_latin.setText("Latin :");
		jx_ket.setText("Keterangan :");
		
		tx_judul.setText(R.string.itidal);
		tx_latin.setText(R.string.itidal_latin);
		tx_arti.setText(R.string.itidal_arti);
		tx_ket.setText(R.string.itidal_ket);
	}
	
	public void English(){
		// Leaves tx_latin as Indonesia() set it, so the latin line is the same in both languages.
		language = 1;
		jx_arti.setText(R.string.eartinya);
		jx_latin.setText(R.string.elatin);
		jx_ket.setText(R.string.eket);
		
		// Uses the same title resource as Indonesia(), so the title stays the same in both
		// languages.
		tx_judul.setText(R.string.itidal);
		tx_arti.setText(R.string.itidal_artie);
		tx_ket.setText(R.string.itidal_kete);
	}
}
