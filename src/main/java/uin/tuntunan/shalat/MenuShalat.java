/*
 * Main prayer menu fragment: it inflates a layout of six buttons, registers itself as the click
 * listener for all of them and loads a banner ad. onClick switches on the clicked view's id to
 * start the menu activity for one prayer time (Subuh, Dhuhur, Ashar, Maghrib, Isya) or the
 * short-surah list.
 */
package uin.tuntunan.shalat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import uin.tuntunan.shalat.surah.Surah;

public class MenuShalat extends Fragment implements View.OnClickListener{

	/**
	 * The context argument is never read; each call returns a new MenuShalat with no arguments
	 * set.
	 */
	public static Fragment newInstance(Context context){
		MenuShalat f = new MenuShalat();
		return f;
	}
	@Override
	 public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {  
		   // Inflated without a parent, the layout is not attached here; the returned view is
		   // attached by the fragment's host.
		   ViewGroup root = (ViewGroup)inflater.inflate(R.layout.menu_shalat, null);
		   
		   root.findViewById(R.id.btnSubuh).setOnClickListener(this);
		   root.findViewById(R.id.btnDhuhur).setOnClickListener(this);
		   root.findViewById(R.id.btnAshar).setOnClickListener(this);
		   root.findViewById(R.id.btnMaghrib).setOnClickListener(this);
		   root.findViewById(R.id.btnIsya).setOnClickListener(this);
		   root.findViewById(R.id.btnSuratpendek).setOnClickListener(this);
		   
		   AdView adView = (AdView) root.findViewById(R.id.adView);
	       // A fresh ad request is sent each time the view is created, so rebuilding the view
	       // loads the ad again.
	       AdRequest request = new AdRequest();
	       adView.loadAd(request);

		    return root;
		 }

	 public boolean onCreateOptionsMenu(Menu menu) {
	    getActivity().getMenuInflater().inflate(R.menu.main, menu);
	    return true;
	 }
	@Override
	public void onClick(View v) {
		Intent is, id, ia, im, i, isu;
		// Ids other than the six registered buttons match no case and start nothing.
		switch (v.getId()) {
		case R.id.btnSubuh:
			is = new Intent(getActivity(),SubuhActivity.class);
			startActivity(is);
			break;
			
		case R.id.btnDhuhur:
			id = new Intent(getActivity(),DhuhurActivity.class);
			startActivity(id);
			break;
			
		case R.id.btnAshar:
			ia = new Intent(getActivity(),AsharActivity.class);
			startActivity(ia);
			break;
			
		case R.id.btnMaghrib:
			im = new Intent(getActivity(),MaghribActivity.class);
			startActivity(im);
			break;
			
		case R.id.btnIsya:
			i = new Intent(getActivity(),IsyaActivity.class);
			startActivity(i);
			break;

		case R.id.btnSuratpendek:
			isu = new Intent(getActivity(),Surah.class);
			startActivity(isu);
			break;	
			
		}
	}

}
