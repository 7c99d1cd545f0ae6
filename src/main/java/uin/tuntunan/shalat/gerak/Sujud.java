/*
 * Shows the screen for one prayer position. It uses the shared tutor layout with a picture, an
 * Arabic line in a bundled font, and Indonesian or English texts chosen by the language field. One
 * raw clip plays through mp. Each start builds a new player, so playback always begins at the
 * start. Views must be bound in onCreate before Indonesia() fills them, and onDestroy releases the
 * last player.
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
 * Implements both listener interfaces itself, so one onClick tells the two buttons apart by view
 * id.
 */
public class Sujud extends Activity implements MediaPlayer.OnCompletionListener,View.OnClickListener{
	ImageView bahasa,playstop,img_shalat;
	RelativeLayout btnbahasa,btnplaystop;
	TextView tx_arabic,tx_latin,tx_arti,tx_ket,tx_judul;
	TextView jx_latin,jx_arti,jx_ket;
	/**
	 * Holds an idle player until the first play. isPlaying() on it returns false, which steers the
	 * first tap to the play branch.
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
			// The layout's back button only finishes the activity. The hardware back key goes
			// through onBackPressed, which stops audio first.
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
		  // Loaded from assets and set only on the Arabic view. The other text views keep their
		  // layout fonts.
		  myfont = Typeface.createFromAsset(getAssets(), "me_quran.ttf");
		  String ucapan="\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0631\u064e\u0628\u0650\u0651\u064a\u064e \u0627\u0644\u0623\u064e\u0639\u0652\u0644\u064e\u0649 \u0648\u064e\u0628\u0650\u062d\u064e\u0645\u0652\u062f\u0650\u0647\u0650  3x";
		  // The reshaped string, not the literal, is what gets displayed.
		  String ucp= ArabicUtilities.reshape(ucapan);
		  tx_arabic.setText(ucp);
		  tx_arabic.setTypeface(myfont);
		  btnplaystop.setOnClickListener(this);
		  btnbahasa.setOnClickListener(this);
		  Drawable drawable = getResources().getDrawable(R.drawable.img_sujud);
	      img_shalat.setImageDrawable(drawable);
		  // This must run after every view is bound. The screen opens in Indonesian, and language
		  // is set to 0 to match.
		  Indonesia();
		  }
	/**
	 * Every call releases and recreates the player, so pressing play after a stop starts the clip
	 * over.
	 */
	protected void play(){
		loadClips();
		mp.start();
	}
	private void loadClips(){		
		try {
			// Releasing before reassigning keeps a single live player referenced by this activity.
			mp.release();
			mp = MediaPlayer.create(this,R.raw.sujud);
			// Registered again on each new player, so the icon reset in onCompletion keeps working
			// after every replay.
			mp.setOnCompletionListener(this);
			}
		 catch (Throwable t) {
		}
	}
	/**
	 * A stopped player is not reused. play() always swaps in a new one.
	 */
	private void stop(){
		mp.stop();		
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// Runs when the clip finishes on its own, so the icon reads play again, matching
		// isPlaying() being false.
		playstop.setImageResource(R.drawable.button_play);

	}

	@Override
	public void onClick(View v) {
		if (v.getId()==R.id.btn_playstop) {
        // The icon is set after the player call in both branches, so it reflects the state just
        // reached.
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
			// language to switch to.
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
		stop();
        this.finish();
    }

    @Override
    protected void onDestroy() {
		// Frees the player held at the end, whether it is the first idle one or the last created.
		mp.release();
		super.onDestroy();
    }

	/**
	 * Sets language to 0 before the texts, so onClick's check sees Indonesian on the next tap.
	 */
	public void Indonesia(){	
		language=0;
	  	jx_arti.setText("Arti :");
	  	jx_latin.setText("Latin :");
	  	jx_ket.setText("Keterangan :");
	  	tx_judul.setText(R.string.sujud);
	  	tx_latin.setText(R.string.sujud_latin);
	  	tx_arti.setText(R.string.sujud_arti);
	  	tx_ket.setText(R.string.sujud_ket);
	}
	
	/**
	 * Sets language to 1, so the next language tap goes back to Indonesia().
	 */
	public void English(){
		language=1;
		jx_arti.setText(R.string.eartinya);
	  	jx_latin.setText(R.string.elatin);
	  	jx_ket.setText(R.string.eket);
	  	tx_judul.setText(R.string.sujud);
	  	tx_arti.setText(R.string.sujud_artie);
	 	tx_ket.setText(R.string.sujud_kete);
	}
	
}
