/*
 * Shows one prayer-tutorial screen with a short fixed Arabic text, a picture and labels in
 * Indonesian or English, plus one audio clip controlled by a play/stop button. onCreate binds the
 * tutor layout's views, sets the reshaped Arabic text and font, and routes both buttons to
 * onClick. Playback state lives in mp, which loadClips replaces with a new player on each play and
 * onDestroy releases at the end. The language field tells onClick whether the next switch goes to
 * Indonesia() or English().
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

public class Duduk extends Activity
implements MediaPlayer.OnCompletionListener, View.OnClickListener {
ImageView img_shalat;
ImageView playstop;
ImageView bahasa;

TextView tx_judul;
TextView tx_arabic;
TextView tx_latin;
TextView tx_arti;
TextView tx_ket;
TextView jx_latin,jx_arti,jx_ket;

/**
 * Each call restarts the clip from its beginning, because loadClips creates a new player before
 * start().
 */
protected void play()
{
    loadClips();
    mp.start();
}
/**
 * Releases the old player, creates a new one for this screen's clip and registers the completion
 * listener. Any Throwable along the way is swallowed.
 */
private void loadClips() {
	try {
		mp.release();
		mp=MediaPlayer.create(Duduk.this, R.raw.duduk);
		mp.setOnCompletionListener(this);
		}catch(Throwable t){}
}
RelativeLayout btnplaystop;
RelativeLayout btnbahasa;
/**
 * Begins as an empty player from onCreate, and each play replaces it.
 */
public MediaPlayer mp;
// 0 = Indonesian, 1 = English
public int language;
/**
 * Only stops the player. The next play() releases it and loads a new one.
 */
private void stop() {
	mp.stop();
}
/**
 * Runs when the clip ends by itself and puts the play icon back.
 */
@Override
public void onCompletion(MediaPlayer mp) {
	playstop.setImageResource(R.drawable.button_play);
}
/**
 * Handles both buttons by view id. The first branch uses isPlaying() to either start the clip and
 * show pause or stop it and show play.
 */
@Override
public void onClick(View v) {
	if (v.getId()==R.id.btn_playstop) 
       {
           if(!mp.isPlaying())
           {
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
       if (v.getId()==R.id.btn_bahasa) 
       {
           // language is 1 while English is shown. The icon always shows the language the next tap
           // will switch to.
           if (language!=0) {
              Indonesia();
              bahasa.setImageResource(R.drawable.ic_eng);
              Toast.makeText(getApplication(), "Indonesia", Toast.LENGTH_SHORT).show();
		}else{
			English();
			bahasa.setImageResource(R.drawable.ic_id);
			Toast.makeText(getApplication(), "Inggris", Toast.LENGTH_SHORT).show();
		} 
       }
}
/**
 * The system back key stops the clip first. The on-screen back button only finishes, so release in
 * onDestroy ends playback there.
 */
@Override
public void onBackPressed() {
    stop();
	finish();
}

@Override
protected void onDestroy() {
    // Releases the current player, the empty one from onCreate if play was never used.
    mp.release();
    super.onDestroy();
}

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.tutor);
	// An empty player keeps mp non-null until the first play.
	mp=new MediaPlayer();
	ImageView img_back = (ImageView)findViewById(R.id.img_back);
    img_back.setVisibility(View.VISIBLE);
    RelativeLayout back = (RelativeLayout) findViewById(R.id.btn_back);
    back.setOnClickListener(new View.OnClickListener() {
	    public void onClick(View v) {
	    	finish();
       }
     });
    
    img_shalat= (ImageView) findViewById(R.id.imgv_shalat);
    tx_judul   = (TextView) findViewById(R.id.txt_title);
    tx_arabic  = (TextView) findViewById(R.id.txt_arabic);
    tx_latin    = (TextView) findViewById(R.id.txt_latin);
    tx_arti    = (TextView) findViewById(R.id.txt_arti);
    tx_ket     = (TextView) findViewById(R.id.txt_ket);
    jx_latin   = (TextView) findViewById(R.id.j_latin);
    jx_arti    = (TextView) findViewById(R.id.j_arti);
    jx_ket     = (TextView) findViewById(R.id.j_ket);
    playstop   = (ImageView) findViewById(R.id.img_playstop);
    bahasa     = (ImageView) findViewById(R.id.img_bahasa);
    btnbahasa  = (RelativeLayout) findViewById(R.id.btn_bahasa);
    btnplaystop = (RelativeLayout) findViewById(R.id.btn_playstop);
    // The font is loaded from assets and set on the Arabic view only.
    Typeface font = Typeface.createFromAsset(getAssets(), "me_quran.ttf");
	// Words joined by single spaces pass through ArabicUtilities.reshape before they are shown.
	tx_arabic.setText(ArabicUtilities.reshape(""
	+ "\u0631\u064E\u0628\u0650\u0651"
	+ " "
	+ "\u0627\u063A\u0652\u0641\u0650\u0631\u0652\u0644\u0650\u064A"
	+ " "
	+ "\u0648\u064E\u0627\u0631\u0652\u062D\u064E\u0645\u0652\u0646\u0650\u064A"
	+ " "
	+ "\u0648\u064E\u0627\u062C\u0652\u0628\u064F\u0631\u0652\u0646\u0650\u064A"
	+ " "
	+ "\u0648\u064E\u0627\u0631\u0652\u0641\u064E\u0639\u0652\u0646\u0650\u064A"
	+ " "
	+ "\u0648\u064E\u0627\u0631\u0652\u0632\u064F\u064F\u0642\u0652\u0646\u064A\u0652"
	+ " "
	+ "\u0648\u064E\u0627\u0647\u0652\u062F\u0650\u0646\u0650\u064A\u0652"
	+ " "
	+ "\u0648\u064E\u0639\u064E\u0627\u0641\u0650\u0646\u0650\u064A"
	+ " "
	+ "\u0648\u064E\u0627\u0639\u0652\u0641\u064F"
	+ " "
	+ "\u0639\u064E\u0646\u0650\u0651\u064A"
	));
	tx_arabic.setTypeface(font);
	btnplaystop.setOnClickListener(this);
	 btnbahasa.setOnClickListener(this);
	 Drawable im = getResources().getDrawable(R.drawable.img_duduk);
	 img_shalat.setImageDrawable(im);
	 // Opens in Indonesian, which sets language to 0 and fills the transliteration that English()
	 // leaves unchanged.
	 Indonesia();
  }

/**
 * Sets language to 0, writes fixed Indonesian headings and fills the title, transliteration,
 * meaning and note from string resources.
 */
public void Indonesia(){
	 language = 0;
	 jx_arti.setText("Arti :");
	 jx_latin.setText("Latin :");
	 jx_ket.setText("Keterangan :");
	 tx_judul.setText(R.string.dukud_dua_sujud);
	 tx_latin.setText(R.string.dukud_latin);
	 tx_arti.setText(R.string.dukud_arti);
	 tx_ket.setText(R.string.dukud_ket);
}
  /**
   * tx_latin is not changed, so the transliteration from Indonesia() remains.
   */
  public void English(){
	 // Sets language to 1, takes the headings from string resources and keeps the same title
	 // resource as Indonesia().
	 language = 1;
	 jx_arti.setText(R.string.eartinya);
	 jx_latin.setText(R.string.elatin);
	 jx_ket.setText(R.string.eket);
	 tx_judul.setText(R.string.dukud_dua_sujud);
	 tx_arti.setText(R.string.dukud_artie);
	 tx_ket.setText(R.string.dukud_kete);
  }

}
