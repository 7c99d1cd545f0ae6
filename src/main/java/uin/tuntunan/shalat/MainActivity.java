/*
 * Launch activity whose content view holds the fragment that MenuShalat.newInstance returns.
 */
package uin.tuntunan.shalat;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Start screen: hosts the main menu fragment.
 */
public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On recreation the manager restores the menu itself, so adding it again would stack a
		// second one.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, MenuShalat.newInstance(this)).commit();
		}
	}
}
