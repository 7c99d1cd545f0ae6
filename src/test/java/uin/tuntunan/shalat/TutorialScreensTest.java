/*
 * Runs every screen in SCREENS through one script: it checks the Indonesian texts, toggles to
 * English and back, steps the play button through play, stop and play, and then presses back. The
 * helpers read resources by name and views of the shared screen field, and they read the player
 * through its public mp field, which is read again after each click because the screen replaces
 * its player.
 */
package uin.tuntunan.shalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import uin.tuntunan.shalat.gerak.*;
import uin.tuntunan.shalat.niat.*;
import uin.tuntunan.shalat.surah.*;

/**
 * Every step, intention and surah screen: its texts in both languages, its clip and its back button, which releases the clip.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialScreensTest {

	/** Screen, title, prefix of its Latin and meaning strings, its note (null on surah screens). */
	private static final Object[][] SCREENS = {
			{ Takbir.class, "takbir", "takbir", "takbir_ket" },
			{ BerdiriIftitah.class, "iftitah", "iftitah", "iftitah_ket" },
			{ BerdiriAlfatihah.class, "alfatihah", "alfatihah", "alfatihah_ket" },
			{ Ruku.class, "ruku", "ruku", "ruku_ket" },
			{ Itidal.class, "itidal", "itidal", "itidal_ket" },
			{ Qunut.class, "qunut", "qunut", "qunut_ket" },
			{ Sujud.class, "sujud", "sujud", "sujud_ket" },
			{ Duduk.class, "dukud_dua_sujud", "dukud", "dukud_ket" },
			{ TahiyatAwal.class, "tahiyat_awal", "tahiyat_awal", "tahiyat_awal_ket" },
			{ TahiyatAkhir.class, "tahiyat_akhir", "tahiyat_akhir", "tahiyat_akhir_ket" },
			{ Salam.class, "salam", "salam", "salam_ket" },
			{ Subuh.class, "niat_subuh", "niat_subuh", "ket_niat" },
			{ Dzuhur.class, "niat_dhuhur", "niat_dhuhur", "ket_niat" },
			{ Ashar.class, "niat_ashar", "niat_ashar", "ket_niat" },
			{ Maghrib.class, "niat_maghrib", "niat_maghrib", "ket_niat" },
			{ Isya.class, "niat_isya", "niat_isya", "ket_niat" },
			{ SurahAnnas.class, "an_nass", "annass", null },
			{ SurahAlfalaq.class, "al_falaq", "falaq", null },
			{ SurahAlikhlas.class, "al_ikhlas", "ikhlas", null },
			{ SurahAllahab.class, "al_lahab", "lahab", null },
			{ SurahAnnasr.class, "an_nasr", "nasr", null },
			{ SurahAlkafirun.class, "al_kafirun", "kafirun", null },
			{ SurahAlkautsar.class, "al_kautsar", "kautsar", null },
			{ SurahAlmaun.class, "al_maun", "maun", null },
			{ SurahAlquraisy.class, "al_quaisy", "quaisy", null },
			{ SurahAlfill.class, "al_fill", "fill", null },
			{ SurahAlhumazah.class, "al_humazah", "humazah", null },
			{ SurahAlashr.class, "al_ashr", "ashr", null },
			{ SurahTakasur.class, "at_takaasur", "takaasur", null },
			{ SurahQoriah.class, "al_qoriah", "qoriah", null },
			{ SurahAdiyat.class, "al_adiyat", "adiyat", null },
			{ SurahAlzalzalah.class, "al_zalzalah", "zalzalah", null } };

	/**
	 * The screen under test, set once per loop pass before any helper runs.
	 */
	private Activity screen;

	/**
	 * getIdentifier returns 0 for an unknown name, so the assert turns a bad key in SCREENS into a
	 * named failure.
	 */
	private String string(String name) {
		int id = screen.getResources().getIdentifier(name, "string", screen.getPackageName());
		assertTrue("no string " + name, id != 0);
		return screen.getString(id);
	}

	private String text(int view) {
		return ((TextView) screen.findViewById(view)).getText().toString();
	}

	/**
	 * Gives the drawable resource that the ImageView was set from, as Robolectric's drawable
	 * shadow records it.
	 */
	private int image(int view) {
		return shadowOf(((ImageView) screen.findViewById(view)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * language is empty for Indonesian or e for English and is appended to the meaning and note
	 * keys: prefix ruku in English expects ruku_latin, ruku_artie and ruku_kete, while the Latin
	 * key never changes.
	 */
	private void checkTexts(String title, String prefix, String note, String language) {
		assertEquals(string(title), text(R.id.txt_title));
		assertEquals(string(prefix + "_latin"), text(R.id.txt_latin));
		assertEquals(string(prefix + "_arti" + language), text(R.id.txt_arti));
		if (note != null) {
			assertEquals(string(note + language), text(R.id.txt_ket));
		}
	}

	/**
	 * getField sees public fields only, so each screen must expose a public MediaPlayer named mp.
	 */
	private MediaPlayer player() throws Exception {
		return (MediaPlayer) screen.getClass().getField("mp").get(screen);
	}

	@Test
	public void everyScreenShowsBothLanguagesPlaysItsClipAndGoesBack() throws Exception {
		// Every clip gets a 500 ms duration and no preparation delay, so the shadow player can
		// load any screen's clip.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(500, 0));
		for (Object[] s : SCREENS) {
			Class<? extends Activity> type = ((Class<?>) s[0]).asSubclass(Activity.class);
			String title = (String) s[1], prefix = (String) s[2], note = (String) s[3];
			// Surah screens, found by their package, switch to the key title_eng, for example
			// al_fill to al_fill_eng; other screens keep the same title key in English.
			String english = type.getName().contains(".surah.") ? title + "_eng" : title;
			ActivityController<? extends Activity> controller =
					Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup();
			screen = controller.get();

			checkTexts(title, prefix, note, "");
			// Reshaped Arabic uses presentation forms from U+FE70 upward, so one such char shows
			// that the text went through the reshaper.
			assertTrue(type + " shows no reshaped Arabic", text(R.id.txt_arabic).chars().anyMatch(c -> c >= 0xFE70));
			// The screen opens in Indonesian, so the language button shows the English icon.
			assertEquals(R.drawable.ic_eng, image(R.id.img_bahasa));

			// A first click switches every text to its English key and the label to eartinya, with
			// the icon now ic_id; a second click must restore the Indonesian keys and the literal
			// label Arti :.
			screen.findViewById(R.id.btn_bahasa).performClick();
			checkTexts(english, prefix, note, "e");
			assertEquals(string("eartinya"), text(R.id.j_arti));
			assertEquals(R.drawable.ic_id, image(R.id.img_bahasa));
			screen.findViewById(R.id.btn_bahasa).performClick();
			checkTexts(title, prefix, note, "");
			assertEquals("Arti :", text(R.id.j_arti));
			assertEquals(R.drawable.ic_eng, image(R.id.img_bahasa));

			// The first play click must release the player the screen started with (END is the
			// released state) and play a new one.
			MediaPlayer idle = player();
			screen.findViewById(R.id.btn_playstop).performClick();
			assertTrue(type + " does not play", player().isPlaying());
			assertEquals(R.drawable.button_pause, image(R.id.img_playstop));
			assertEquals(type + " keeps its idle player", ShadowMediaPlayer.State.END, shadowOf(idle).getState());
			MediaPlayer first = player();
			// A second click stops playback; the third must release the stopped player, leaving a
			// new clip playing for the back step.
			screen.findViewById(R.id.btn_playstop).performClick();
			assertFalse(player().isPlaying());
			assertEquals(R.drawable.button_play, image(R.id.img_playstop));
			screen.findViewById(R.id.btn_playstop).performClick();
			assertEquals(type + " keeps its stopped player", ShadowMediaPlayer.State.END, shadowOf(first).getState());

			// Back while the clip plays: the screen closes and its player goes with it.
			screen.findViewById(R.id.btn_back).performClick();
			assertTrue(screen.isFinishing());
			// destroy runs the rest of the lifecycle; by then the player in mp must be released.
			controller.destroy();
			assertEquals(type + " plays on after back", ShadowMediaPlayer.State.END, shadowOf(player()).getState());
		}
	}
}
