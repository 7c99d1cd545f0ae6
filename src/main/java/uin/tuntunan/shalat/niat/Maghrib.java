/*
 * Shows one intention text on the shared tutor layout: an Arabic line in a bundled font, a fixed
 * picture, and title, Latin, meaning and note texts in Indonesian or English. onCreate finds the
 * views, wires both buttons to this activity's onClick, sets the Arabic text and picture, and
 * finishes with Indonesia(). The play/stop path calls loadClips, which loads the niat_maghrib clip
 * into a fresh MediaPlayer, and onCompletion restores the play icon. The mp field is shared by the
 * play, stop, back and destroy paths and is released in onDestroy.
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

public class Maghrib extends Activity implements MediaPlayer.OnCompletionListener, View.OnClickListener {

	ImageView playstop, bahasa, img_shalat;
	public MediaPlayer mp;
	
	RelativeLayout btnplaystop, btnbahasa;
	TextView tx_judul, tx_arabic, tx_latin, tx_arti, tx_ket, jx_latin, jx_arti, jx_ket;
	/**
	 * 0 while the Indonesian texts are shown and 1 for English; onClick toggles between the two by
	 * reading it.
	 */
	public int language;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutor);
		// Gives mp an unprepared player so the first isPlaying() call in onClick returns false
		// instead of failing on null.
		mp = new MediaPlayer();
		
		ImageView img_back = (ImageView) findViewById(R.id.img_back);
		img_back.setVisibility(View.VISIBLE);
		
		RelativeLayout back = (RelativeLayout) findViewById(R.id.btn_back);
		// Finishes without stopping the audio; the player is only freed in onDestroy.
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
	    // Escaped Arabic text; it is reshaped by ArabicUtilities.reshape and shown in the
	    // me_quran.ttf typeface.
	    String arabic = "\u0627\u064f\u0635\u064e\u0644\u0650\u0651\u064a\u0652 \u0641\u064e\u0631\u0652\u0636\u064e \u0627\u0652\u0644\u0652\u0645\u064e\u063a\u0652\u0631\u0650\u0628\u0650 \u062b\u064e\u0644\u0627\u064e\u062b\u064e \u0631\u064e\u0643\u064e\u0639\u064e\u0627\u062a\u064d \u0645\u064f\u0633\u0652\u062a\u064e\u0642\u0652\u0628\u0650\u0644\u064e \u0627\u0652\u0644\u0642\u0650\u0628\u0652\u0644\u064e\u0629\u0650 \u0627\u064e\u062f\u064e\u0627\u0621\u064b \u0644\u0650\u0644\u064e\u0651\u0647\u0650 \u062a\u064e\u0639\u064e\u0627\u0644\u064e\u0649";
	    
	    tx_arabic.setText(ArabicUtilities.reshape(arabic));
	    tx_arabic.setTypeface(fa); 
	    
	    
	 // gambar shalat
        	Resources res = getResources();
        	Drawable drawable = res.getDrawable(R.drawable.img_itidal);
        	img_shalat.setImageDrawable(drawable);
        
        // Must follow the findViewById calls, since it writes to those views. It sets language = 0
        // as the starting state.
        Indonesia();
        
	}
	
    	protected void play()
        {
            loadClips();
            mp.start();
        }
    
        private void loadClips()
        {
        	try 
        	{
        		// Releases the previous player before creating the next one, so a single
        		// MediaPlayer is held; any Throwable here is caught and dropped.
        		mp.release();
        		mp = MediaPlayer.create(this, R.raw.niat_maghrib);
					mp.setOnCompletionListener(this);
				} catch (Throwable t) {
        	}
        }

        private void stop()
        {
            // A stopped player would need preparing before it could start again, so the next
            // play() builds a new one through loadClips instead.
            mp.stop();
        }
	@Override
	public void onCompletion(MediaPlayer mp) {
		playstop.setImageResource(R.drawable.button_play);
	}
	
	public void onClick(View v) {
    		// Both button checks run on every click; each compares the view id and does nothing on
    		// a mismatch.
    		if (v.getId() == R.id.btn_playstop)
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
    		
    		if (v.getId() == R.id.btn_bahasa)
    		{
    		
	    		// Example: language is 0 after onCreate, so the first tap runs English() and shows
	    		// ic_id, and the second runs Indonesia() and shows ic_eng.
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
		// Stops playback before finish(); the player itself is released afterwards in onDestroy.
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
		jx_arti.setText("Arti :");
		jx_latin.setText("Latin :");
		jx_ket.setText("Keterangan :");
		
		tx_judul.setText(R.string.niat_maghrib);
		tx_latin.setText(R.string.niat_maghrib_latin);
		tx_arti.setText(R.string.niat_maghrib_arti);
		tx_ket.setText(R.string.ket_niat);
	    }
	    
	    /**
	     * tx_latin keeps the Latin reading set by Indonesia(). The title uses the same string in
	     * both languages.
	     */
	    public void English()
	    {
		language = 1;
		jx_arti.setText(R.string.eartinya);
		jx_latin.setText(R.string.elatin);
		jx_ket.setText(R.string.eket);
		
		
		tx_judul.setText(R.string.niat_maghrib);
		tx_arti.setText(R.string.niat_maghrib_artie);
		tx_ket.setText(R.string.ket_niate);
	    }

}
