/*
 * Shows the takbir step of the prayer guide: a picture, a short Arabic text in a bundled font,
 * Latin, meaning and note texts that one button switches between Indonesian and English, and a
 * button that plays or stops one audio clip. onCreate binds the views from the tutor layout, sets
 * the language icon, wires both buttons to onClick, and fills the texts through Indonesia().
 * Playback goes through play(), which rebuilds the MediaPlayer in loadClips(), and through stop().
 * The play/pause icon, updated by onClick and onCompletion, is the visible playback state.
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

public class Takbir extends Activity implements MediaPlayer.OnCompletionListener,View.OnClickListener {
	/**
	 * Starts as an empty player so that isPlaying(), stop() and release() work before the first
	 * play; each play replaces it.
	 */
	public MediaPlayer mp;
	ImageView img_shalat,playstop,bahasa;
	RelativeLayout btnplaystop,btnbahasa;
	TextView tx_judul, tx_arabic,tx_latin,tx_arti,tx_ket;
	TextView jx_latin,jx_arti,jx_ket;
	/**
	 * Set to 0 by Indonesia() and to 1 by English(); onClick switches based on whether it is zero.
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
		
		Typeface tf = Typeface.createFromAsset(getAssets(), "me_quran.ttf");
		

		// The escaped Arabic text is passed through ArabicUtilities.reshape, and the result is
		// shown in the bundled font in both languages.
		String reshapedText = ArabicUtilities.reshape("\u0627\u064e\u0644\u0644\u0647\u064f \u0627\u064e\u0643\u0652\u0628\u064e\u0631\u0652");
		tx_arabic.setText(reshapedText);
		tx_arabic.setTypeface(tf);

		btnplaystop.setOnClickListener(this);
		btnbahasa.setOnClickListener(this);
		// Starts with the English icon to match language 0, so the icon always shows the language
		// the next tap switches to.
		Drawable db=getResources().getDrawable(R.drawable.ic_eng);
		bahasa.setImageDrawable(db);
		Drawable d=getResources().getDrawable(R.drawable.img_takbir);
		img_shalat.setImageDrawable(d);
		Indonesia();
		
	}

	protected void play(){
		loadClips();
		mp.start();
	}

	/**
	 * Releases the old player and creates a fresh one, so every play restarts the clip. The
	 * completion listener has to be attached to each new player.
	 */
	private void loadClips(){
		try {
			mp.release();
			mp = MediaPlayer.create(this, R.raw.takbir);
			mp.setOnCompletionListener(Takbir.this);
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
        if(v.getId()==R.id.btn_playstop)
       { 	 
    	// Example: the first tap finds the player idle, so it plays and shows pause. A tap during
    	// playback stops it and shows play.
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
            // Any nonzero value counts as English and switches back to Indonesian; otherwise the
            // screen switches to English, and the icon changes to the other language.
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
	 * Stops audio before finishing; release happens in onDestroy.
	 */
	public void onBackPressed(){
		stop();
		finish();	
	}

	@Override
	protected void onDestroy() {
		mp.release();
		super.onDestroy();
	}


	public void Indonesia(){
		language=0;
		jx_arti.setText("Arti :");
		jx_latin.setText("Latin :");
		jx_ket.setText("Keterangan :");
		tx_judul.setText(R.string.takbir);
		tx_latin.setText(R.string.takbir_latin);
		tx_arti.setText(R.string.takbir_arti);
		tx_ket.setText(R.string.takbir_ket);
	}
	/**
	 * Leaves tx_latin as Indonesia() set it, and reuses the same title resource in both languages.
	 */
	public void English(){
		language=1;
		jx_arti.setText(R.string.eartinya);
		jx_latin.setText(R.string.elatin);
		jx_ket.setText(R.string.eket);
		tx_judul.setText(R.string.takbir);
		tx_arti.setText(R.string.takbir_artie);
		tx_ket.setText(R.string.takbir_kete);
	}
}
