/*
 * Shows one prayer-movement screen: a picture, an Arabic text drawn in a bundled font, Latin,
 * meaning and note texts that one button switches between Indonesian and English, and a second
 * button that plays or stops a single audio clip. onCreate binds the views from the tutor layout,
 * wires both buttons to onClick, and fills the texts through Indonesia(). onClick drives playback
 * through play(), which rebuilds the MediaPlayer in loadClips(), and through stop(). The
 * play/pause icon is the visible playback state, and both onClick and onCompletion update it.
 */
package uin.tuntunan.shalat.gerak;

import android.app.Activity;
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

public class TahiyatAwal extends Activity implements MediaPlayer.OnCompletionListener,View.OnClickListener{
	/**
	 * Starts as an empty player so that isPlaying(), stop() and release() have an object before
	 * the first play; loadClips() replaces it on every play.
	 */
	public MediaPlayer mp;
	ImageView img_shalat,playstop,bahasa;
	RelativeLayout btnplaystop,btnbahasa;
	TextView tx_judul, tx_arabic,tx_latin,tx_arti,tx_ket;
	TextView jx_latin,jx_arti,jx_ket;
	/**
	 * 0 while the Indonesian texts are shown and 1 after English(); onClick reads it to choose the
	 * next language.
	 */
	public int language; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutor);
		mp= new MediaPlayer(); 
		ImageView img_back= (ImageView) findViewById(R.id.img_back);
		img_back.setVisibility(View.VISIBLE);
		RelativeLayout back = (RelativeLayout) findViewById(R.id.btn_back);
		// The on-screen back button only finishes the activity and, unlike onBackPressed, does not
		// call stop() first; the player is still released in onDestroy.
		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		img_shalat = (ImageView) findViewById(R.id.imgv_shalat);
		tx_judul =(TextView) findViewById(R.id.txt_title);
		tx_arabic =(TextView) findViewById(R.id.txt_arabic);
		tx_latin =(TextView) findViewById(R.id.txt_latin);
		tx_arti =(TextView) findViewById(R.id.txt_arti);
		tx_ket =(TextView) findViewById(R.id.txt_ket);
		jx_latin =(TextView) findViewById(R.id.j_latin);
		jx_arti =(TextView) findViewById(R.id.j_arti);
		jx_ket =(TextView) findViewById(R.id.j_ket);
		playstop=(ImageView) findViewById(R.id.img_playstop);
		bahasa=(ImageView) findViewById(R.id.img_bahasa);
		btnbahasa =(RelativeLayout)findViewById(R.id.btn_bahasa);
		btnplaystop = (RelativeLayout)findViewById(R.id.btn_playstop);
		
		// The font is read from the app's assets folder and applied only to the Arabic view.
		Typeface tf = Typeface.createFromAsset(getAssets(), "me_quran.ttf");
		
		// The escaped Arabic text goes through ArabicUtilities.reshape, and the returned string is
		// what the view shows; it stays the same in both languages.
		String  reshapedText = ArabicUtilities.reshape("\u0627\u0644\u062a\u064e\u0651\u062d\u0650\u064a\u064e\u0651\u0627\u062a\u064f \u0627\u0644\u0652\u0645\u064f\u0628\u064e\u0627\u0631\u064e\u0643\u064e\u0627\u062a\u064f \u0627\u0644\u0635\u064e\u0651\u0644\u064e\u0648\u064e\u0627\u062a\u064f \u0627\u0644\u0637\u064e\u0651\u064a\u0650\u0651\u0628\u064e\u0627\u062a \u0644\u0644\u0647\u0650 \u060c" +
				" \u0627\u0644\u0633\u064e\u0651\u0644\u0627\u064e\u0645\u064f \u0639\u064e\u0644\u064e\u064a\u0652\u0643\u064e \u0623\u064e\u064a\u064f\u0651\u0647\u064e\u0627 \u0627\u0644\u0646\u064e\u0651\u0628\u0650\u064a\u064f\u0651 \u0648\u064e\u0631\u064e\u062d\u0652\u0645\u064e\u0629\u064f \u0627\u0644\u0644\u0647\u0650 \u0648\u064e\u0628\u064e\u0631\u064e\u0643\u0627\u064e\u062a\u064f\u0647\u064f " +
				"\u0627\u0644\u0633\u064e\u0651\u0644\u0627\u064e\u0645\u064f \u0639\u064e\u0644\u064e\u064a\u0652\u0646\u064e\u0627 \u0648\u064e\u0639\u064e\u0644\u064e\u0649 \u0639\u0650\u0628\u064e\u0627\u062f\u0650 \u0627\u0644\u0644\u0647\u0650 \u0627\u0644\u0635\u064e\u0651\u0627\u0644\u0650\u062d\u0650\u064a\u0652\u0646\u064e ." +
				" \u0623\u064e\u0634\u0652\u0647\u064e\u062f\u064f \u0623\u064e\u0646\u0652 \u0644\u0627\u064e \u0625\u0650\u0644\u064e\u0647\u064e \u0625\u0650\u0644\u0627\u064e\u0651 \u0627\u0644\u0644\u0647 \u0648\u064e\u0623\u064e\u0634\u0652\u0647\u064e\u062f\u064f \u0623\u064e\u0646\u064e\u0651 \u0645\u064f\u062d\u064e\u0645\u064e\u0651\u062f\u064b\u0627 \u0631\u064e\u0633\u064f\u0648\u0652\u0644\u064f \u0627\u0644\u0644\u0647. " +
				"\u0627\u0644\u0644\u064e\u0651\u0647\u064f\u0645\u064e\u0651 \u0635\u064e\u0644\u0650\u0651 \u0639\u064e\u0644\u064e\u0649 \u0633\u064e\u064a\u0650\u0651\u062f\u0650\u0646\u064e\u0627 \u0645\u064f\u062d\u064e\u0645\u064e\u0651\u062f");	
		tx_arabic.setText(reshapedText);
		tx_arabic.setTypeface(tf);

		btnplaystop.setOnClickListener(this);
		btnbahasa.setOnClickListener(this);
		// The picture of the movement does not change with the language.
		Drawable d=getResources().getDrawable(R.drawable.img_tahyat_awal);
		img_shalat.setImageDrawable(d);
		// Sets language to 0 and fills every text view, so the first tap on btnbahasa switches to
		// English.
		Indonesia();
		
	}

	protected void play(){
		loadClips();
		mp.start();
	}

	/**
	 * Releases the current player before creating a new one from the raw clip, so each play starts
	 * at the beginning and only one player is held. The completion listener is set again because
	 * the new player does not carry the old one's listener.
	 */
	private void loadClips(){
		try {
			mp.release();
			mp = MediaPlayer.create(this, R.raw.tahiyat_awal);
			mp.setOnCompletionListener(TahiyatAwal.this);
		} catch (Throwable t){
		}
	}

	private void stop(){
		mp.stop();
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		playstop.setImageResource(R.drawable.button_play);
	}
	
	public void onClick(View v) {
        // The two ids are checked one after the other rather than with else, but a view has only
        // one id, so at most one branch runs per tap.
        if(v.getId()==R.id.btn_playstop)
       { 	 
    	// Example: on the first tap the empty player is not playing, so play() builds and starts
    	// the clip and the icon becomes pause. A second tap while it plays stops it and shows play
    	// again.
    	if (!mp.isPlaying()) {
        	Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
    		play();
    		playstop.setImageResource(R.drawable.button_pause);
    	} else {
    		Toast.makeText(getApplication(), "stop", Toast.LENGTH_SHORT).show();
    		stop();
    		playstop.setImageResource(R.drawable.button_play);
    	 }
		}
       
        if (v.getId() == R.id.btn_bahasa)
        {
            // Any nonzero language counts as English and switches back to Indonesian. The icon
            // always shows the language the next tap will switch to.
            if(language!=0){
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
	/**
	 * Stops playback before finishing. The player itself is released later, in onDestroy.
	 */
	public void onBackPressed(){
		stop();
		finish();	
	}

	@Override
	protected void onDestroy() {
		// Frees whichever player loadClips() created last, or the initial empty one if nothing was
		// played.
		mp.release();
		super.onDestroy();
	}


	/**
	 * The labels are literal Indonesian strings, while English() takes its labels from string
	 * resources. Each call rewrites every text view except the Arabic one.
	 */
	public void Indonesia(){
		language=0;
		jx_arti.setText("Arti :");
		jx_latin.setText("Latin :");
		jx_ket.setText("Keterangan :");
		tx_judul.setText(R.string.tahiyat_awal);
		tx_latin.setText(R.string.tahiyat_awal_latin);
		tx_arti.setText(R.string.tahiyat_awal_arti);
		tx_ket.setText(R.string.tahiyat_awal_ket);
	}
	/**
	 * tx_latin is left untouched, so the Latin line set by Indonesia() stays in both languages. The
	 * title uses the same resource in both languages.
	 */
	public void English(){
		language=1;
		jx_arti.setText(R.string.eartinya);
		jx_latin.setText(R.string.elatin);
		jx_ket.setText(R.string.eket);
		tx_judul.setText(R.string.tahiyat_awal);
		tx_arti.setText(R.string.tahiyat_awal_artie);
		tx_ket.setText(R.string.tahiyat_awal_kete);
	}
}
