/*
 * Starts whatever activity the manifest declares as launcher, then clicks each main-menu button in
 * turn, printing its label and checking which activity it starts.
 */
package uin.tuntunan.shalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import uin.tuntunan.shalat.surah.Surah;

/**
 * Starts the app as Android does, from the package's launch intent, and prints the main menu.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherShowsMenuAndEachButtonOpensItsScreen() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Resolves the MAIN/LAUNCHER activity from the manifest instead of naming a class, so a
		// manifest change is caught; null means none is declared.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertNotNull("no LAUNCHER activity", launch);
		// setup drives the activity through create, start and resume, so the menu's buttons exist
		// before they are looked up.
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();

		// Parallel arrays: buttons[i] must start screens[i].
		int[] buttons = { R.id.btnSubuh, R.id.btnDhuhur, R.id.btnAshar, R.id.btnMaghrib, R.id.btnIsya,
				R.id.btnSuratpendek };
		Class<?>[] screens = { SubuhActivity.class, DhuhurActivity.class, AsharActivity.class,
				MaghribActivity.class, IsyaActivity.class, Surah.class };
		System.out.println("Main menu:");
		for (int i = 0; i < buttons.length; i++) {
			Button button = (Button) activity.findViewById(buttons[i]);
			System.out.println("  [" + button.getText() + "]");
			button.performClick();
			// Takes the intent the click just started; a click that starts nothing gives null, and
			// the next line then fails on getComponent.
			Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
		}
	}
}
