/*
 * Shows one prayer-position screen on the shared tutor layout. It displays a picture, an Arabic
 * line set in a bundled font after reshaping, and a title, Latin line, meaning and note that
 * switch between Indonesian and English. The field mp plays one raw audio clip. The play/stop
 * button and the completion callback keep the button icon in step with playback. onCreate binds
 * every view before any text is set, and onDestroy releases the player.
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
 * Acts as its own click handler for the play/stop and language buttons, and as the completion
 * listener for each player it creates.
 */
public class Salam extends Activity implements MediaPlayer.OnCompletionListener,View.OnClickListener{
	ImageView bahasa,playstop,img_shalat;
	RelativeLayout btnbahasa,btnplaystop;
	TextView tx_arabic,tx_latin,tx_arti,tx_ket,tx_judul;
	TextView jx_latin,jx_arti,jx_ket;
	/**
	 * Starts as a new idle player so that isPlaying() can be asked before any clip is loaded. Each
	 * play() replaces it with a new instance.
	 */
	public MediaPlayer mp;
	// 0 = Indonesian, 1 = English
	public int language;

	@Override
    protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutor);
		 Typeface myfont;
		  mp = new MediaPlayer();
		  ImageView back= (ImageView) this.findViewById(R.id.img_back);
			back.setVisibility(View.VISIBLE);
			RelativeLayout rl = (RelativeLayout) findViewById(R.id.btn_back);
			rl.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					finish();	
				}
			});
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
		  // The font comes from the app's assets and is applied only to the Arabic view.
		  myfont = Typeface.createFromAsset(getAssets(), "me_quran.ttf");
		  String ucapan="\u0627\u064e\u0644\u0633\u064e\u0651\u0644\u0627\u064e\u0645\u064f \u0639\u064e\u0644\u064e\u064a\u0652\u0643\u064f\u0645\u0652 \u0648\u064e\u0631\u064e\u062d\u0652\u0645\u064e\u0629\u064f \u0627\u0644\u0644\u0647\u0650";
		  // The view shows the reshaped result, not the raw literal.
		  String ucp= ArabicUtilities.reshape(ucapan);
		  tx_arabic.setText(ucp);
		  tx_arabic.setTypeface(myfont);
		  btnplaystop.setOnClickListener(this);
		  btnbahasa.setOnClickListener(this);
		  Drawable drawable = getResources().getDrawable(R.drawable.img_salam);
	      img_shalat.setImageDrawable(drawable);
		  // This must run after every view is bound. The screen opens in Indonesian, and language
		  // is set to 0 to match.
		  Indonesia();
		  }
	/**
	 * Loads a fresh player before every start, so each press of play runs the clip from its
	 * beginning instead of resuming.
	 */
	protected void play(){
		loadClips();
		mp.start();
	}
	private void loadClips(){		
		try {
			// The player mp currently holds is released before the field is overwritten, so only
			// one instance stays referenced.
			mp.release();
			mp = MediaPlayer.create(this,R.raw.salam);
			// The listener is registered on each new instance, because the released one's
			// registration does not carry over.
			mp.setOnCompletionListener(this);
			}
		 catch (Throwable t) {
		}
	}
	/**
	 * Leaves mp stopped but not released. The next play() releases and rebuilds it, and onDestroy
	 * releases whatever remains.
	 */
	private void stop(){
		mp.stop();		
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// When the clip ends on its own, isPlaying() turns false, so resetting the icon here keeps
		// it matched to the next tap's play branch.
		playstop.setImageResource(R.drawable.button_play);

	}

	@Override
	public void onClick(View v) {
		// Example: the first tap on a new screen finds the idle player not playing, so it loads,
		// starts and shows pause. A tap during playback stops it and shows play.
		if (v.getId()==R.id.btn_playstop) {
        if(!(mp.isPlaying())){
		  Toast.makeText(getApplication(), "Play",
				  Toast.LENGTH_SHORT).show();
		  play();
		  playstop.setImageResource(R.drawable.button_pause);
        }else{
        	 Toast.makeText(getApplication(), "stop",
       	     Toast.LENGTH_SHORT).show();
		  stop();
		  playstop.setImageResource(R.drawable.button_play);
         }
       }
		if (v.getId()==R.id.btn_bahasa) {
			// A non-zero language means English is shown. After a tap, the flag icon shows the
			// language the next tap switches to.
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
		// Stops the clip before closing, so audio does not carry on after the back key.
		stop();
        this.finish();
    }

    @Override
    protected void onDestroy() {
		mp.release();
		super.onDestroy();
    }
	/**
	 * Sets language to 0 first, so the next language tap takes the English branch. The labels here
	 * are literals, while English() reads them from resources.
	 */
	public void Indonesia(){	
		language=0;
	  	jx_arti.setText("Arti :");
	  	jx_latin.setText("Latin :");
	  	jx_ket.setText("Keterangan :");
	  	tx_judul.setText(R.string.salam);
	  	tx_latin.setText(R.string.salam_latin);
	  	tx_arti.setText(R.string.salam_arti);
	  	tx_ket.setText(R.string.salam_ket);
	  	
	}
	/**
	 * Sets language to 1, so the next tap returns to Indonesian. The title resource is the same in
	 * both languages.
	 */
	public void English(){
		language=1;
		jx_arti.setText(R.string.eartinya);
	  	jx_latin.setText(R.string.elatin);
	  	jx_ket.setText(R.string.eket);
	  	tx_judul.setText(R.string.salam);
	  	tx_arti.setText(R.string.salam_artie);
	 	tx_ket.setText(R.string.salam_kete);
	}
	
}
