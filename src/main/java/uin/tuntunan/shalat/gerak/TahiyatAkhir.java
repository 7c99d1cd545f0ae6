/*
 * Shows the screen for one prayer position on the shared tutor layout. It has a picture, a long
 * Arabic text drawn in a bundled font after reshaping, and a title, Latin line, meaning and note
 * in Indonesian or English. The language field records which set is shown, and the language button
 * flips it by calling Indonesia() or English(). The mp field plays one raw clip. play() replaces
 * the player on each start, stop() only halts it, and onCompletion resets the button icon when the
 * clip ends on its own. onCreate must bind all views before Indonesia() runs, and onDestroy
 * releases the final player.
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

/**
 * Registers itself as the click listener for the play/stop and language buttons and as the
 * completion listener of each player, so onClick tells the two buttons apart by id.
 */
public class TahiyatAkhir extends Activity implements MediaPlayer.OnCompletionListener,View.OnClickListener{
	ImageView bahasa,playstop,img_shalat;
	RelativeLayout btnbahasa,btnplaystop;
	TextView tx_arabic,tx_latin,tx_arti,tx_ket,tx_judul;
	TextView jx_latin,jx_arti,jx_ket;
	/**
	 * Begins as an idle player created in onCreate. It is only a placeholder until the first play,
	 * which releases it and creates the clip player.
	 */
	public MediaPlayer mp;
	// 0 = Indonesian, 1 = English
	public int language;

	@Override
    protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutor);
		 Typeface myfont;
		  // Created before any click listener is attached, so onClick and onBackPressed never find
		  // mp null.
		  mp = new MediaPlayer();
		  ImageView back= (ImageView) this.findViewById(R.id.img_back);
			back.setVisibility(View.VISIBLE);
			// This back button finishes directly. Only the hardware back key passes through
			// onBackPressed and its stop() call.
			RelativeLayout rl = (RelativeLayout) findViewById(R.id.btn_back);
			rl.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					finish();	
				}
			});
		  // Each lookup assumes the tutor layout contains the id. The same layout serves the other
		  // position screens, so they share these ids.
		  img_shalat=(ImageView) findViewById(R.id.imgv_shalat);
		  tx_judul=(TextView) findViewById(R.id.txt_title);
		  tx_arabic=(TextView) findViewById(R.id.txt_arabic);
		  tx_latin =(TextView) findViewById(R.id.txt_latin);
		  tx_arti=(TextView) findViewById(R.id.txt_arti);
		  tx_ket=(TextView) findViewById(R.id.txt_ket);
		  jx_latin=(TextView) findViewById(R.id.j_latin);
		  jx_arti=(TextView) findViewById(R.id.j_arti);
		  jx_ket=(TextView) findViewById(R.id.j_ket);
		  playstop=(ImageView) findViewById(R.id.img_playstop);
		  bahasa=(ImageView) findViewById(R.id.img_bahasa);
		  btnbahasa=(RelativeLayout) findViewById(R.id.btn_bahasa);
		  btnplaystop=(RelativeLayout) findViewById(R.id.btn_playstop);
		  // Loaded from the app's assets on each onCreate and applied only to the Arabic view.
		  myfont = Typeface.createFromAsset(getAssets(), "me_quran.ttf");
		  // The text is split across two literals joined with +. The joined string is reshaped
		  // once as a whole before display.
		  String ucapan="\u0627\u0644\u062a\u064e\u0651\u062d\u0650\u064a\u064e\u0651\u0627\u062a\u064f \u0627\u0644\u0652\u0645\u064f\u0628\u064e\u0627\u0631\u064e\u0643\u064e\u0627\u062a\u064f \u0627\u0644\u0635\u064e\u0651\u0644\u064e\u0648\u064e\u0627\u062a\u064f \u0627\u0644\u0637\u064e\u0651\u064a\u0650\u0651\u0628\u064e\u0627\u062a \u0644\u0644\u0647\u0650 \u060c \u0627\u0644\u0633\u064e\u0651\u0644\u0627\u064e\u0645\u064f \u0639\u064e\u0644\u064e\u064a\u0652\u0643\u064e \u0623\u064e\u064a\u064f\u0651\u0647\u064e\u0627 \u0627\u0644\u0646\u064e\u0651\u0628\u0650\u064a\u064f\u0651 \u0648\u064e\u0631\u064e\u062d\u0652\u0645\u064e\u0629\u064f \u0627\u0644\u0644\u0647\u0650 \u0648\u064e\u0628\u064e\u0631\u064e\u0643\u0627\u064e\u062a\u064f\u0647\u064f \u0627\u0644\u0633\u064e\u0651\u0644\u0627\u064e\u0645\u064f \u0639\u064e\u0644\u064e\u064a\u0652\u0646\u064e\u0627 \u0648\u064e\u0639\u064e\u0644\u064e\u0649 \u0639\u0650\u0628\u064e\u0627\u062f\u0650 \u0627\u0644\u0644\u0647\u0650 \u0627\u0644\u0635\u064e\u0651\u0627\u0644\u0650\u062d\u0650\u064a\u0652\u0646\u064e . \u0623\u064e\u0634\u0652\u0647\u064e\u062f\u064f \u0623\u064e\u0646\u0652 \u0644\u0627\u064e \u0625\u0650\u0644\u064e\u0647\u064e \u0625\u0650\u0644\u0627\u064e\u0651 \u0627\u0644\u0644\u0647 \u0648\u064e\u0623\u064e\u0634\u0652\u0647\u064e\u062f\u064f \u0623\u064e\u0646\u064e\u0651 \u0645\u064f\u062d\u064e\u0645\u064e\u0651\u062f\u064b\u0627 \u0631\u064e\u0633\u064f\u0648\u0652\u0644\u064f \u0627\u0644\u0644\u0647" +
		  		  ". \u0627\u0644\u0644\u064e\u0651\u0647\u064f\u0645\u064e\u0651 \u0635\u064e\u0644\u0650\u0651 \u0639\u064e\u0644\u064e\u0649 \u0633\u064e\u064a\u0650\u0651\u062f\u0650\u0646\u064e\u0627 \u0645\u064f\u062d\u064e\u0645\u064e\u0651\u062f \u0648\u0639\u0644\u0649 \u0622\u0644\u0650 \u0633\u064e\u064a\u0650\u0651\u062f\u0650\u0646\u064e\u0627 \u0645\u064f\u062d\u064e\u0645\u064e\u0651\u062f \u0643\u064e\u0645\u064e\u0627 \u0635\u064e\u0644\u064e\u0651\u064a\u0652\u062a\u064e \u0639\u064e\u0644\u064e\u0649 \u0633\u064e\u064a\u0650\u0651\u062f\u0650\u0646\u064e\u0627 \u0625\u0650\u0628\u0652\u0631\u064e\u0627\u0647\u0650\u064a\u0652\u0645\u064e \u0648\u064e\u0639\u064e\u0644\u064e\u0649 \u0622\u0644\u0650 \u0633\u064e\u064a\u0650\u0651\u062f\u0650\u0646\u064e\u0627 \u0625\u0650\u0628\u0652\u0631\u064e\u0627\u0647\u0650\u064a\u0652\u0645\u064e \u0648\u064e\u0628\u064e\u0627\u0631\u0650\u0643\u0652 \u0639\u064e\u0644\u064e\u0649 \u0633\u064e\u064a\u0650\u0651\u062f\u0650\u0646\u064e\u0627 \u0645\u064f\u062d\u064e\u0645\u064e\u0651\u062f\u064d \u0648\u064e\u0639\u064e\u0644\u064e\u0649 \u0622\u0644\u0650 \u0633\u064e\u064a\u0650\u0651\u062f\u064e\u0646\u064e\u0627 \u0645\u064f\u062d\u064e\u0645\u064e\u0651\u062f\u064d \u0643\u064e\u0645\u064e\u0627 \u0628\u064e\u0627\u0631\u064e\u0643\u0652\u062a\u064e \u0639\u064e\u0644\u064e\u0649 \u0633\u064e\u064a\u0650\u0651\u062f\u0650\u0646\u064e\u0627 \u0625\u0650\u0628\u0652\u0631\u064e\u0627\u0647\u0650\u064a\u0652\u0645\u064e \u0648\u064e\u0639\u064e\u0644\u064e\u0649 \u0622\u0644\u0650 \u0633\u064e\u064a\u0650\u0651\u062f\u0650\u0646\u064e\u0627 \u0625\u0650\u0628\u0652\u0631\u064e\u0627\u0647\u0650\u064a\u0652\u0645\u064e \u0641\u0650\u064a\u0652 \u0627\u0644\u0652\u0639\u064e\u0627\u0644\u064e\u0645\u0650\u064a\u0652\u0646\u064e \u0625\u0650\u0646\u064e\u0651\u0643\u064e \u062d\u064e\u0645\u0650\u064a\u0652\u062f\u064c \u0645\u064e\u062c\u0650\u064a\u0652\u062f" ;
		  // Reshaping happens before setText, so the view receives the already reshaped string.
		  String ucp= ArabicUtilities.reshape(ucapan);
		  tx_arabic.setText(ucp);
		  tx_arabic.setTypeface(myfont);
		  // Both buttons share this activity's onClick, which branches on the view id.
		  btnplaystop.setOnClickListener(this);
		  btnbahasa.setOnClickListener(this);
		  // The picture is set once here and does not change with the language.
		  Drawable drawable = getResources().getDrawable(R.drawable.img_tahyat_akhir);
	      img_shalat.setImageDrawable(drawable);
		  // This must run after every view is bound, or its setText calls would hit null fields.
		  // The screen opens in Indonesian, and language is set to 0 to match.
		  Indonesia();
		  }
	/**
	 * Always loads before starting. The play branch in onClick is the only caller, so each press
	 * restarts the clip from its beginning rather than resuming after a stop.
	 */
	protected void play(){
		loadClips();
		mp.start();
	}
	private void loadClips(){		
		try {
			// The player mp holds, whether the idle one from onCreate or a stopped or finished
			// clip player, is released before the field points to the new one.
			mp.release();
			// Creates the player from the raw resource for this screen. The call returns a player
			// that is ready to start.
			mp = MediaPlayer.create(this,R.raw.tahiyat_akhir);
			// Set on every new instance, because the released player's listener does not transfer
			// to its replacement.
			mp.setOnCompletionListener(this);
			}
		 catch (Throwable t) {
		}
	}
	/**
	 * Halts playback without releasing. The stopped player stays in mp until the next play() or
	 * onDestroy releases it.
	 */
	private void stop(){
		mp.stop();		
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// Fires when the clip ends by itself. After that isPlaying() is false, so showing the play
		// icon matches what the next tap will do.
		playstop.setImageResource(R.drawable.button_play);

	}

	@Override
	public void onClick(View v) {
		if (v.getId()==R.id.btn_playstop) {
        // Example: on a new screen the idle player reports not playing, so a tap loads, starts and
        // shows pause. A second tap during playback stops it and shows play. A tap after the clip
        // ends takes the play branch again.
        if(!(mp.isPlaying())){
		  Toast.makeText(getApplication(), "Play",
				  Toast.LENGTH_SHORT).show();
		  play();
		  // The icon changes only after play() returns, so it follows the call rather than leading
		  // it.
		  playstop.setImageResource(R.drawable.button_pause);
        }else{
        	 Toast.makeText(getApplication(), "stop",
       	     Toast.LENGTH_SHORT).show();
		  stop();
		  // Sets the play icon here, because onCompletion only fires on a natural end, not on
		  // stop().
		  playstop.setImageResource(R.drawable.button_play);
         }
       }
		if (v.getId()==R.id.btn_bahasa) {
			// A non-zero language means English is shown, so this switches back to Indonesian.
			// After a tap, the flag icon shows the language the next tap switches to.
			if (language!=0){
				Indonesia();			
				bahasa.setImageResource(R.drawable.ic_eng);
				Toast.makeText(getApplication(), "Indonesia",
				        Toast.LENGTH_SHORT).show(); 
			}else{
				English();
				bahasa.setImageResource(R.drawable.ic_id);
				Toast.makeText(getApplication(), "Inggris",
				        Toast.LENGTH_SHORT).show();
			}
		}
	}
	@Override
    public void onBackPressed() {
		// Stops the clip before finishing, so the sound ends with the screen when the back key is
		// used.
		stop();
        this.finish();
    }

    @Override
    protected void onDestroy() {
		// Release runs before the superclass call, on whichever player mp holds at that moment.
		mp.release();
		super.onDestroy();
    }
	/**
	 * Sets language to 0 first, so the next language tap takes the English branch. It also runs
	 * from onCreate, so the first screen shows these texts.
	 */
	public void Indonesia(){	
		language=0;
	  	// The section labels are fixed Indonesian literals here, while English() takes its labels
	  	// from string resources.
	  	jx_arti.setText("Arti :");
	  	jx_latin.setText("Latin :");
	  	jx_ket.setText("Keterangan :");
	  	tx_judul.setText(R.string.tahiyat_akhir);
	  	tx_latin.setText(R.string.tahiyat_akhir_latin);
	  	tx_arti.setText(R.string.tahiyat_akhir_arti);
	  	tx_ket.setText(R.string.tahiyat_akhir_ket);
	  
	}
	/**
	 * Sets language to 1, so the following tap goes back to Indonesia(). The title uses the same
	 * resource as in Indonesian.
	 */
	public void English(){
		language=1;
		jx_arti.setText(R.string.eartinya);
	  	jx_latin.setText(R.string.elatin);
	  	jx_ket.setText(R.string.eket);
	  	tx_judul.setText(R.string.tahiyat_akhir);
	  	tx_arti.setText(R.string.tahiyat_akhir_artie);
	 	tx_ket.setText(R.string.tahiyat_akhir_kete);
	}
}
