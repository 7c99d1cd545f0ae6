/*
 * Shows one prayer-tutorial screen with fixed Arabic text, a picture, labels in Indonesian or
 * English, and one audio clip that can be played and stopped. onCreate looks up the views from the
 * tutor layout, fills the Arabic text, sends both buttons to onClick and calls Indonesia(). From
 * then on, onClick drives the screen. The player in mp is shared by play, stop, onCompletion and
 * onDestroy, and play replaces it with a new one each time. The language field records whether
 * Indonesia() or English() ran last, which decides the next switch.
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

public class BerdiriAlfatihah extends Activity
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
 * Always starts the clip from the beginning, because loadClips puts in a newly created player
 * before start() is called. There is no pause and resume.
 */
protected void play()
{
    loadClips();
    mp.start();
}
/**
 * Releases the current player before replacing it, which frees the idle one from onCreate or a
 * stopped one from stop(). Anything thrown while releasing, creating or registering is swallowed,
 * so mp keeps whatever the last completed assignment gave it.
 */
private void loadClips() {
	try {
		mp.release();
		mp=MediaPlayer.create(BerdiriAlfatihah.this, R.raw.alfatihah);
		// The listener is set again on every new player, since the released object's listener does
		// not apply to it. This lets onCompletion reset the icon when the clip ends by itself.
		mp.setOnCompletionListener(this);
		}catch(Throwable t){}
}
RelativeLayout btnplaystop;
RelativeLayout btnbahasa;
/**
 * Holds an idle player with no data source from onCreate until the first play, so isPlaying() is
 * false and the first tap goes to play().
 */
public MediaPlayer mp;
// 0 = Indonesian, 1 = English
public int language;
/**
 * Leaves the player stopped and never prepares it again. The next play() releases this player and
 * builds a new one instead of restarting it.
 */
private void stop() {
	mp.stop();
}
/**
 * Fires only when a clip plays to its end. A manual stop is handled by onClick, which sets the
 * same icon itself.
 */
@Override
public void onCompletion(MediaPlayer mp) {
	playstop.setImageResource(R.drawable.button_play);
}
/**
 * Both buttons share this handler and are told apart by view id, so each tap runs at most one of
 * the two branches.
 */
@Override
public void onClick(View v) {
	if (v.getId()==R.id.btn_playstop) 
       {
           // The player's own isPlaying() state picks the action, so a tap during playback stops
           // it and any other tap starts the clip again from the top.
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
           // language is 1 while English is showing, so this branch switches back. The flag icon
           // always shows the language the next tap switches to.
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
 * The system back key stops playback before closing. The on-screen back button from onCreate only
 * calls finish(), so playback there ends when onDestroy releases the player.
 */
@Override
public void onBackPressed() {
    stop();
	finish();
}

@Override
protected void onDestroy() {
    // Releases whichever player mp holds at the end: the idle one from onCreate if play was never
    // tapped, or the last one loadClips created.
    mp.release();
    super.onDestroy();
}

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.tutor);
	// Creates an empty player so mp is non-null for onClick, stop and onDestroy before any clip is
	// loaded.
	mp=new MediaPlayer();
	ImageView img_back = (ImageView)findViewById(R.id.img_back);
    // The back arrow is made visible, and its container closes the screen without touching the
    // player.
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
    // The font is loaded from the app's assets and applied only to the Arabic view, after its text
    // is set.
    Typeface font = Typeface.createFromAsset(getAssets(), "me_quran.ttf");
	// The Arabic text is built from word strings joined by single spaces, and the whole string
	// passes through ArabicUtilities.reshape before display.
	tx_arabic.setText(ArabicUtilities.reshape(""
	+ "\u0628\u0650\u0633\u0652\u0645\u0650"
	+ " "
	+ "\u0627\u0644\u0644\u0647\u0650"
	+ " "
	+ "\u0627\u0644\u0631\u064E\u0651\u062D\u0652\u0645\u064E\u0646\u0650"
	+ " "
	+ "\u0627\u0644\u0631\u064E\u0651\u062D\u0650\u064A\u0652\u0645\u0650"
	+ " "
	+ "\u0627\u064E\u0644\u0652\u062D\u064E\u0645\u0652\u062F\u0650\u0644\u0644\u0647\u0650"
	+ " "
	+ "\u0631\u064E\u0628\u0650\u0651"
	+ " "
	+ "\u0627\u0644\u0652\u0639\u064E\u0627\u0644\u064E\u0645\u0650\u064A\u0652\u0646\u064E"
	+ " "
	+ "\u0627\u0644\u0631\u064E\u0651\u062D\u0652\u0645\u064E\u0646\u0650"
	+ " "
	+ "\u0627\u0644\u0631\u064E\u0651\u062D\u0650\u064A\u0652\u0645\u0650"
	+ " "
	+ "\u0645\u064E\u0627\u0644\u0650\u0643\u0650"
	+ " "
	+ "\u064A\u064E\u0648\u0652\u0645\u0650"
	+ " "
	+ "\u0627\u0644\u062F\u0650\u0651\u064A\u0652\u0646\u0650"
	+ " "
	+ "\u0625\u0650\u064A\u064E\u0651\u0627\u0643\u064E"
	+ " "
	+ "\u0646\u064E\u0639\u0652\u0628\u064F\u062F\u064F"
	+ " "
	+ "\u0648\u064E\u0625\u0650\u064A\u064E\u0651\u0627\u0643\u064E"
	+ " "
	+ "\u0646\u064E\u0633\u0652\u062A\u064E\u0639\u0650\u064A\u0652\u0646\u064F"
	+ " "
	+ "\u0625\u0650\u0647\u0652\u062F\u0650\u0646\u064E\u0627"
	+ " "
	+ "\u0627\u0644\u0635\u0650\u0651\u0651\u0631\u064E\u0627\u0637\u064E"
	+ " "
	+ "\u0627\u0644\u0652\u0645\u064F\u0633\u0652\u062A\u064E\u0642\u0650\u064A\u0652\u0645\u064E"
	+ " "
	+ "\u0635\u0650\u0631\u064E\u0627\u0637\u064E"
	+ " "
	+ "\u0627\u0644\u064E\u0651\u0630\u0650\u064A\u0652\u0646\u064E"
	+ " "
	+ "\u0623\u064E\u0646\u0652\u0639\u064E\u0645\u0652\u062A\u064E"
	+ " "
	+ "\u0639\u064E\u0644\u064E\u064A\u0652\u0647\u0650\u0645\u0652"
	+ " "
	+ "\u063A\u064E\u064A\u0652\u0631\u0650"
	+ " "
	+ "\u0627\u0644\u0652\u0645\u064E\u063A\u0652\u0636\u064F\u0648\u0652\u0628\u0650"
	+ " "
	+ "\u0639\u064E\u0644\u064E\u064A\u0652\u0647\u0650\u0645\u0652"
	+ " "
	+ "\u0648\u064E\u0644\u0627\u064E"
	+ " "
	+ "\u0627\u0644\u0636\u064E\u0651\u0622\u0644\u0650\u064A\u0652\u0646\u064E"

	));
	tx_arabic.setTypeface(font);
	btnplaystop.setOnClickListener(this);
	 btnbahasa.setOnClickListener(this);
	 // The picture is set once here and does not change when the language is switched.
	 Drawable im = getResources().getDrawable(R.drawable.img_iftitah);
	 img_shalat.setImageDrawable(im);
	 // Starts in Indonesian, which sets language to 0 and fills the transliteration that English()
	 // never changes.
	 Indonesia();
  }

/**
 * Sets language to 0 and writes all seven text views. The three headings are fixed Indonesian
 * literals, and the title, transliteration, meaning and note come from string resources.
 */
public void Indonesia(){
	 language = 0;
	 jx_arti.setText("Arti :");
	 jx_latin.setText("Latin :");
	 jx_ket.setText("Keterangan :");
	 tx_judul.setText(R.string.alfatihah);
	 tx_latin.setText(R.string.alfatihah_latin);
	 tx_arti.setText(R.string.alfatihah_arti);
	 tx_ket.setText(R.string.alfatihah_ket);
}
  /**
   * tx_latin is left untouched, so the transliteration stays as Indonesia() set it.
   */
  public void English(){
	 // Sets language to 1 and takes the headings from string resources instead of literals. The
	 // title uses the same resource as Indonesia().
	 language = 1;
	 jx_arti.setText(R.string.eartinya);
	 jx_latin.setText(R.string.elatin);
	 jx_ket.setText(R.string.eket);
	 tx_judul.setText(R.string.alfatihah);
	 tx_arti.setText(R.string.alfatihah_artie);
	 tx_ket.setText(R.string.alfatihah_kete);
  }

}
