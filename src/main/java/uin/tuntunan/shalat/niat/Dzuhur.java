/*
 * Shows one intention text on the shared tutor layout: an Arabic line in a bundled font, a fixed
 * picture, and title, Latin, meaning and note texts in Indonesian or English. onCreate looks up
 * the views, sets the Arabic text and picture, and ends by calling Indonesia(). Taps on the
 * play/stop and language buttons both arrive in onClick, which switches on the view id. Playback
 * reloads the niat_duhur clip into the shared field mp through loadClips, onCompletion puts the
 * play icon back, and onDestroy releases the player.
 */
package uin.tuntunan.shalat.niat;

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

public class Dzuhur extends Activity implements MediaPlayer.OnCompletionListener, View.OnClickListener {

	ImageView playstop, bahasa, img_shalat;
	public MediaPlayer mp;
	/**
	 * Holds 0 for Indonesian and 1 for English; only Indonesia() and English() write it, and
	 * onClick reads it to toggle.
	 */
	public int language;
	RelativeLayout btnplaystop, btnbahasa;
	TextView tx_judul, tx_arabic, tx_latin, tx_arti,tx_ket, jx_latin, jx_arti, jx_ket;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutor);
		// Gives mp a non-null value before any click, because onClick and onBackPressed call
		// methods on it without a null check.
		mp = new MediaPlayer();
		
		ImageView img_back = (ImageView) findViewById(R.id.img_back);
		img_back.setVisibility(View.VISIBLE);
		
		RelativeLayout back = (RelativeLayout) findViewById(R.id.btn_back);
		// Closes the screen without calling stop(); the player is released later in onDestroy.
		back.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {finish();}});
		
		btnplaystop = (RelativeLayout) findViewById(R.id.btn_playstop);
	        btnplaystop.setOnClickListener(this);
	        
	    btnbahasa = (RelativeLayout) findViewById(R.id.btn_bahasa);
	    btnbahasa.setOnClickListener(this);
		
	    img_shalat = (ImageView) findViewById(R.id.imgv_shalat);
	    
	    tx_judul = (TextView) findViewById(R.id.txt_title);
	    tx_arabic = (TextView) findViewById(R.id.txt_arabic);
	    tx_latin = (TextView) findViewById(R.id.txt_latin);
	    tx_arti = (TextView) findViewById(R.id.txt_arti);
	    tx_ket = (TextView) findViewById(R.id.txt_ket);
	    
	    jx_latin = (TextView) findViewById(R.id.j_latin);
	    jx_arti = (TextView) findViewById(R.id.j_arti);
	    jx_ket = (TextView) findViewById(R.id.j_ket);
	    
	    playstop = (ImageView) findViewById(R.id.img_playstop);
	    bahasa = (ImageView) findViewById(R.id.img_bahasa);
	    
	    Typeface fa = Typeface.createFromAsset(getAssets(),"me_quran.ttf");
	    // Escaped Arabic text, reshaped by ArabicUtilities.reshape before display in the
	    // me_quran.ttf typeface.
	    String arabic = "\u0627\u064f\u0635\u064e\u0644\u0650\u0651\u064a\u0652 \u0641\u064e\u0631\u0652\u0636\u064e \u0627\u0644\u0638\u064f\u0651\u0647\u0652\u0631\u0650 \u0627\u064e\u0631\u0652\u0628\u064e\u0639\u064e \u0631\u064e\u0643\u064e\u0639\u064e\u0627\u062a\u064d \u0645\u064f\u0633\u0652\u062a\u064e\u0642\u0652\u0628\u0650\u0644\u064e \u0627\u0652\u0644\u0642\u0650\u0628\u0652\u0644\u064e\u0629\u0650 \u0627\u064e\u062f\u064e\u0627\u0621\u064b \u0644\u0650\u0644\u064e\u0651\u0647\u0650 \u062a\u064e\u0639\u064e\u0627\u0644\u064e\u0649";
	    
	    tx_arabic.setText(ArabicUtilities.reshape(arabic));
	    tx_arabic.setTypeface(fa);
            
            
            // gambar shalat
        	Resources res = getResources();
        	Drawable drawable = res.getDrawable(R.drawable.img_itidal);
        	img_shalat.setImageDrawable(drawable);
        
	    // Fills the labels and sets language = 0. It depends on the view fields found above.
	    Indonesia();
        
	}
	
    	protected void play()
        {
            loadClips();
            mp.start();
        }
    
        private void loadClips()
        {
        	// Any Throwable from release, create or setting the listener is caught and dropped, so
        	// a failed load does not escape from play().
        	try 
        	{
        		mp.release();
        		mp = MediaPlayer.create(this, R.raw.niat_duhur);
					mp.setOnCompletionListener(this);
				} catch (Throwable t) {
        	}
        }

        private void stop()
        {
            // Only stops playback. Since a stopped player needs preparing before it can start
            // again, play() always creates a new instance through loadClips rather than restarting
            // this one.
            mp.stop();
        }
	@Override
	public void onCompletion(MediaPlayer mp) {
		playstop.setImageResource(R.drawable.button_play);
	}
	
	public void onClick(View v) {
    		if (v.getId() == R.id.btn_playstop)
    		{
    		
	    		// Decided by the player's real state, not the icon: a tap while playing stops, and
	    		// any other tap reloads and plays.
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
    		
    		if (v.getId() == R.id.btn_bahasa)
    		{
    		
	    		// Example: language starts at 0, so the first tap runs English() and shows ic_id;
	    		// the next tap runs Indonesia() and shows ic_eng.
	    		if(language != 0)
	    		{
	    		    Indonesia();
	    		    bahasa.setImageResource(R.drawable.ic_eng);
	    		    Toast.makeText(getApplication(), "Indonesia", Toast.LENGTH_SHORT).show();
	    		}
	    			else
	    			{
	    				English();
	    				bahasa.setImageResource(R.drawable.ic_id);
	    				Toast.makeText(getApplication(), "Inggris", Toast.LENGTH_SHORT).show();
	    			}
    		}
  }
	
	    @Override
	    public void onBackPressed() {
		// Halts playback before finish(); releasing the player is left to onDestroy.
		stop();
		finish();
		
	    }

	    @Override
	    protected void onDestroy() {
		mp.release();
		super.onDestroy();
	    }
	
	   public void Indonesia()
	    {
		language = 0;
		// The Indonesian labels are literal strings here, while English() takes its labels from
		// string resources.
		jx_arti.setText("Arti :");
		jx_latin.setText("Latin :");
		jx_ket.setText("Keterangan :");
		
		tx_judul.setText(R.string.niat_dhuhur);
		tx_latin.setText(R.string.niat_dhuhur_latin);
		tx_arti.setText(R.string.niat_dhuhur_arti);
		tx_ket.setText(R.string.ket_niat);
	    }
	   
	   /**
	    * Only the labels, the meaning and the note change. tx_latin keeps the Latin reading from
	    * Indonesia().
	    */
	   public void English()
	    {
		language = 1;
		jx_arti.setText(R.string.eartinya);
		jx_latin.setText(R.string.elatin);
		jx_ket.setText(R.string.eket);
		
		tx_judul.setText(R.string.niat_dhuhur);
		tx_arti.setText(R.string.niat_dhuhur_artie);
		tx_ket.setText(R.string.ket_niate);
	    }

}
