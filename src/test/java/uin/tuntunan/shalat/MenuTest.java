/*
 * Starts each prayer menu and the surah menu under Robolectric; checkRows compares every row's
 * title and started screen with an expected list, then the info button is checked: the prayer
 * dialog's text, or the surah dialog's two links.
 */
package uin.tuntunan.shalat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import uin.tuntunan.shalat.gerak.*;
import uin.tuntunan.shalat.niat.*;
import uin.tuntunan.shalat.surah.*;

/**
 * The five prayer menus and the surah menu: each row shows its title and opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * Builds a prayer menu's expected rows as alternating title and screen class: the intention
	 * row, then the shared steps, with Do'a Qunut after I'tidal only when qunut is true, giving 12
	 * rows or 13.
	 */
	private static List<Object> prayerRows(String niat, Class<?> niatScreen, boolean qunut) {
		// Copied into an ArrayList because Arrays.asList is fixed-size and the addAll calls below
		// would throw.
		List<Object> rows = new ArrayList<>(Arrays.asList(niat, niatScreen, "Takbiratul Ihram", Takbir.class,
				"Do'a Iftitah", BerdiriIftitah.class, "Al-Fatihah", BerdiriAlfatihah.class,
				"Surah - Surah Pendek", Surah.class, "Ruku", Ruku.class, "I'tidal", Itidal.class));
		if (qunut) {
			rows.addAll(Arrays.asList("Do'a Qunut", Qunut.class));
		}
		rows.addAll(Arrays.asList("Sujud", Sujud.class, "Duduk Antara Dua Sujud", Duduk.class,
				"Tasyahud / Tahiyat Awal", TahiyatAwal.class, "Tasyahud / Tahiyat Akhir", TahiyatAkhir.class,
				"Salam", Salam.class));
		return rows;
	}

	/** Starts the menu, checks every row's title and the screen that a click on it starts. */
	private static Activity checkRows(Class<? extends Activity> menu, List<Object> rows) {
		Activity activity = Robolectric.buildActivity(menu).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.lv_menu);
		ListAdapter adapter = list.getAdapter();
		// rows holds two entries per row, so Subuh's 26 entries expect 13 list rows.
		assertEquals(rows.size() / 2, adapter.getCount());
		for (int i = 0; i < adapter.getCount(); i++) {
			// A null convertView makes the adapter build a fresh row for each position.
			View row = adapter.getView(i, null, list);
			assertEquals(rows.get(2 * i), ((TextView) row.findViewById(R.id.txt_item)).getText().toString());
			// Position and id both get i; the menu's click listener must start an activity for
			// every row, or started is null.
			list.performItemClick(row, i, i);
			Intent started = shadowOf(activity).getNextStartedActivity();
			// The row title is the failure message, so a mismatch names the row that opened the
			// wrong screen.
			assertEquals(rows.get(2 * i) + "", ((Class<?>) rows.get(2 * i + 1)).getName(),
					started.getComponent().getClassName());
		}
		// Returned so that callers can go on to test the menu's info button.
		return activity;
	}

	/**
	 * info is the resource id of the string the info dialog must show once the rows have been
	 * checked.
	 */
	private static void checkPrayerMenu(Class<? extends Activity> menu, List<Object> rows, int info) {
		Activity activity = checkRows(menu, rows);
		activity.findViewById(R.id.btn_info).performClick();
		// Reads the most recently shown dialog, so btn_info must show its dialog during the click.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(activity.getString(info),
				((TextView) dialog.findViewById(R.id.tv_info)).getText().toString());
	}

	@Test
	public void prayerMenusOpenEachStepAndShowTheirInfo() {
		// Subuh alone passes qunut true, so only its menu has the Do'a Qunut row.
		checkPrayerMenu(SubuhActivity.class, prayerRows("Niat Shalat Subuh", Subuh.class, true), R.string.info_subuh);
		checkPrayerMenu(DhuhurActivity.class, prayerRows("Niat Shalat Dzuhur", Dzuhur.class, false),
				R.string.info_dzuhur);
		checkPrayerMenu(AsharActivity.class, prayerRows("Niat Shalat Ashar", Ashar.class, false), R.string.info_ashar);
		checkPrayerMenu(MaghribActivity.class, prayerRows("Niat Shalat Maghrib", Maghrib.class, false),
				R.string.info_maghrib);
		checkPrayerMenu(IsyaActivity.class, prayerRows("Niat Shalat Isya", Isya.class, false), R.string.info_isya);
	}

	@Test
	public void surahMenuOpensEachSurahAndItsAboutLinks() {
		// Cast so the test can read the situs and email fields that the dialog's links must use;
		// the surah menu expects 16 rows.
		Surah activity = (Surah) checkRows(Surah.class, Arrays.asList("An-Naas", SurahAnnas.class,
				"Al-Falaq", SurahAlfalaq.class, "Al-Ikhlas", SurahAlikhlas.class, "Al-Lahab", SurahAllahab.class,
				"An-Nashr", SurahAnnasr.class, "Al-Kafirun", SurahAlkafirun.class, "Al-Kautsar", SurahAlkautsar.class,
				"Al-Ma'un", SurahAlmaun.class, "Al-Quraisy", SurahAlquraisy.class, "Al-Fiil", SurahAlfill.class,
				"Al-Humazah", SurahAlhumazah.class, "Al-'Ashr", SurahAlashr.class, "At-Takaasur", SurahTakasur.class,
				"Al-Qari'ah", SurahQoriah.class, "Al-'Adiyat", SurahAdiyat.class, "Al-Zalzalah", SurahAlzalzalah.class));

		activity.findViewById(R.id.btn_info).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// market must start a VIEW intent whose data is situs unchanged.
		dialog.findViewById(R.id.market).performClick();
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals(activity.situs, market.getDataString());
		// pesan must start a VIEW intent on the mailto: address built from email.
		dialog.findViewById(R.id.pesan).performClick();
		Intent mail = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, mail.getAction());
		assertEquals("mailto:" + activity.email, mail.getDataString());
	}
}
