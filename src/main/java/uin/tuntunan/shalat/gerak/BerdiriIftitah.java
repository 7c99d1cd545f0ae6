/*
 * Shows one prayer-tutorial screen with a fixed Arabic passage, a picture, labels in Indonesian or
 * English, and one audio clip behind a play/stop button. onCreate binds the views of the tutor
 * layout, sets the reshaped Arabic text and font, routes both buttons to onClick and calls
 * Indonesia(). onClick toggles playback on the player state and toggles language on the language
 * field. The field mp is shared by play, stop, onCompletion and onDestroy, and loadClips swaps in
 * a new player on every play, so onDestroy always releases the latest one.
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

public class BerdiriIftitah extends Activity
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
 * Playback always begins at the start of the clip, because a new player is created before start()
 * runs. A stopped clip is never resumed.
 */
protected void play()
{
    loadClips();
    mp.start();
}
/**
 * First frees the player mp currently holds, then creates one for the clip and registers this
 * activity for completion. A Throwable from any of these steps is caught and ignored, so play()
 * still goes on to call start() on whatever mp holds.
 */
private void loadClips() {
	try {
		mp.release();
		mp=MediaPlayer.create(BerdiriIftitah.this, R.raw.iftitah);
		// A new player carries no listener, so the listener is added each time. This is how
		// onCompletion learns the clip has ended.
		mp.setOnCompletionListener(this);
		}catch(Throwable t){}
}
RelativeLayout btnplaystop;
RelativeLayout btnbahasa;
/**
 * Starts as an idle, empty player from onCreate, and loadClips replaces it on each play.
 */
public MediaPlayer mp;
// 0 = Indonesian, 1 = English
public int language;
/**
 * Only stops the player and does not release it. Release happens on the next play() or in
 * onDestroy.
 */
private void stop() {
	mp.stop();
}
/**
 * Called only when the clip ends by itself, so the icon goes back to play without a tap.
 */
@Override
public void onCompletion(MediaPlayer mp) {
	playstop.setImageResource(R.drawable.button_play);
}
/**
 * Dispatches by the tapped view's id. The first branch uses isPlaying() to choose between starting
 * the clip with a pause icon and stopping it with a play icon.
 */
@Override
public void onClick(View v) {
	if (v.getId()==R.id.btn_playstop) 
       {
           // On the idle player from onCreate or a stopped one, isPlaying() is false, so this
           // branch loads and starts the clip.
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
       // The two ids are checked in separate ifs, but one view has only one id, so only one block
       // runs per tap.
       if (v.getId()==R.id.btn_bahasa) 
       {
           // Nonzero language means English is showing. Each branch sets the flag icon to the other
           // language, the one a tap would switch to.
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
 * The system back key stops the clip before finishing. The on-screen back button skips the stop
 * and leaves it to onDestroy.
 */
@Override
public void onBackPressed() {
    stop();
	finish();
}

@Override
protected void onDestroy() {
    // Called whether or not play was ever tapped, so it releases either the empty player from
    // onCreate or the last clip player.
    mp.release();
    super.onDestroy();
}

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.tutor);
	// An empty player is made here so mp is never null before the first play.
	mp=new MediaPlayer();
	ImageView img_back = (ImageView)findViewById(R.id.img_back);
    // The back arrow is shown, and its container finishes the screen directly.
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
    // The font is read from the assets folder and applied to the Arabic view after its text is
    // set.
    Typeface font = Typeface.createFromAsset(getAssets(), "me_quran.ttf");
	// The words are joined by single spaces, with " . " between the three segments, and the whole
	// string passes through ArabicUtilities.reshape before it reaches the view.
	tx_arabic.setText(ArabicUtilities.reshape(""
	+ "\u0627\u064E\u0644\u0644\u0647"
	+ " "
	+ "\u0623\u064E\u0643\u0652\u0628\u064E\u0631"
	+ " "
	+ "\u0643\u064E\u0628\u0650\u064A\u0652\u0631\u064B\u0627"
	+ " "
	+ "\u0648\u064E\u0627\u0644\u062D\u064E\u0645\u0652\u062F\u064F\u0644\u0650\u0644\u064E\u0651\u0647\u0650"
	+ " "
	+ "\u0643\u064E\u062B\u0650\u064A\u0652\u0631\u064B\u0627"
	+ " "
	+ "\u0648\u064E\u0633\u064F\u0628\u0652\u062D\u064E\u0627\u0646\u064E"
	+ " "
	+ "\u0627\u0644\u0644\u0647"
	+ " "
	+ "\u0628\u064F\u0643\u0652\u0631\u064E\u0629\u064B"
	+ " "
	+ "\u0648\u064E\u0623\u064E\u0635\u0650\u064A\u0652\u0644\u0627\u064B"
	+ " . "
	+ "\u0648\u064E\u062C\u064E\u0651\u0647\u0652\u062A\u064F"
	+ " "
	+ "\u0648\u064E\u062C\u0652\u0647\u0650\u064A\u064E"
	+ " "
	+ "\u0644\u0650\u0644\u064E\u0651\u0630\u0650\u064A\u0652"
	+ " "
	+ "\u0641\u064E\u0637\u064E\u0631\u064E"
	+ " "
	+ "\u0627\u0644\u0633\u064E\u0651\u0645\u064E\u0648\u064E\u0627\u062A\u0650"
	+ " "
	+ "\u0648\u064E\u0627\u0644\u0623\u064E\u0631\u0652\u0636\u064E"
	+ " "
	+ "\u062D\u064E\u0646\u0650\u064A\u0652\u0641\u064B\u0627"
	+ " "
	+ "\u0645\u064F\u0633\u0652\u0644\u0650\u0645\u064B\u0627"
	+ " "
	+ "\u0648\u064E\u0645\u064E\u0627"
	+ " "
	+ "\u0623\u064E\u0646\u064E\u0627"
	+ " "
	+ "\u0645\u0650\u0646\u064E"
	+ " "
	+ "\u0627\u0644\u0645\u064F\u0634\u0652\u0631\u0650\u0643\u0650\u064A\u0652\u0646"
	+ " . "
	+ "\u0625\u0650\u0646\u064E\u0651"
	+ " "
	+ "\u0635\u064E\u0644\u0627\u064E\u062A\u0650\u064A"
	+ " "
	+ "\u0648\u064E\u0646\u064F\u0633\u064F\u0643\u0650\u064A\u0652"
	+ " "
	+ "\u0648\u064E\u0645\u064E\u062D\u0652\u064A\u064E\u0627\u064A\u064E"
	+ " "
	+ "\u0648\u064E\u0645\u064E\u0645\u064E\u0627\u062A\u0650\u064A"
	+ " "
	+ "\u0644\u0650\u0644\u064E\u0651\u0647\u0650"
	+ " "
	+ "\u0631\u064E\u0628\u0650\u0651"
	+ " "
	+ "\u0627\u0644\u0639\u064E\u0627\u0644\u064E\u0645\u0650\u064A\u0652\u0646"
	+ " "
	+ "\u0644\u0627\u064E"
	+ " "
	+ "\u0634\u064E\u0631\u0650\u064A\u0652\u0643\u064E"
	+ " "
	+ "\u0644\u064E\u0647\u064F"
	+ " "
	+ "\u0648\u064E\u0628\u0650\u0630\u064E\u0644\u0650\u0643\u064E"
	+ " "
	+ "\u0623\u064F\u0645\u0650\u0631\u0652\u062A\u064F"
	+ " "
	+ "\u0648\u064E\u0623\u064E\u0646\u064E\u0627"
	+ " "
	+ "\u0645\u0650\u0646\u064E"
	+ " "
	+ "\u0627\u0644\u0645\u064F\u0633\u0652\u0644\u0650\u0645\u0650\u064A\u064B\u0646"

	));
	tx_arabic.setTypeface(font);
	btnplaystop.setOnClickListener(this);
	 btnbahasa.setOnClickListener(this);
	 // The picture is set once and is not touched by either language method.
	 Drawable im = getResources().getDrawable(R.drawable.img_iftitah);
	 img_shalat.setImageDrawable(im);
	 // The screen opens in Indonesian, setting language to 0 and the transliteration text.
	 Indonesia();
  }

/**
 * Sets language to 0, writes the three headings as fixed Indonesian literals and fills the title,
 * transliteration, meaning and note from string resources.
 */
public void Indonesia(){
	 language = 0;
	 jx_arti.setText("Arti :");
	 jx_latin.setText("Latin :");
	 jx_ket.setText("Keterangan :");
	 tx_judul.setText(R.string.iftitah);
	 tx_latin.setText(R.string.iftitah_latin);
	 tx_arti.setText(R.string.iftitah_arti);
	 tx_ket.setText(R.string.iftitah_ket);
}
  /**
   * Sets language to 1 and changes six views. The headings come from string resources, and the
   * title uses the same resource as in Indonesia(). tx_latin is not written, so the
   * transliteration from Indonesia() stays on screen.
   */
  public void English(){
	 language = 1;
	 jx_arti.setText(R.string.eartinya);
	 jx_latin.setText(R.string.elatin);
	 jx_ket.setText(R.string.eket);
	 tx_judul.setText(R.string.iftitah);
	 tx_arti.setText(R.string.iftitah_artie);
	 tx_ket.setText(R.string.iftitah_kete);
  }

}
