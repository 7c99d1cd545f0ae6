/*
 * Checks ArabicUtilities.reshape on fixed inputs, running under Robolectric so that the Android
 * android.icu shaping classes are available on the JVM.
 */
package uin.tuntunan.shalat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArabicUtilitiesTest {

	@Test
	public void lettersTakeTheirContextualForms() {
		// kaf ta ba: initial, medial, final
		assertEquals("\uFEDB\uFE98\uFE90", ArabicUtilities.reshape("\u0643\u062A\u0628"));
		// ba dal ra: dal does not join on its left, so ra stands alone
		assertEquals("\uFE91\uFEAA\uFEAD", ArabicUtilities.reshape("\u0628\u062F\u0631"));
		// lam followed by alef becomes one ligature
		assertEquals("\uFEFB", ArabicUtilities.reshape("\u0644\u0627"));
		// harakat stay in place and the letters still join across them
		String voweled = ArabicUtilities.reshape("\u0643\u064E\u062A\u064E\u0628\u064E");
		// Vowel marks are kept, so six input chars give six output chars, with the letters at even
		// indexes.
		assertEquals(6, voweled.length());
		// Joins chars 0, 2 and 4 so that only the letters are compared against the unvoweled
		// result above.
		assertEquals("\uFEDB\uFE98\uFE90", "" + voweled.charAt(0) + voweled.charAt(2) + voweled.charAt(4));
		// two words stay two, each shaped on its own
		assertEquals("\uFEDB\uFE98\uFE90 \uFE91\uFEAA\uFEAD",
				ArabicUtilities.reshape("\u0643\u062A\u0628 \u0628\u062F\u0631"));
	}
}
