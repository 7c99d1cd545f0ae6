/*
 * Shapes Arabic letters with ICU's ArabicShaping in letters-only mode, and returns the input
 * unchanged whenever shaping throws.
 */
package uin.tuntunan.shalat;

import android.icu.text.ArabicShaping;
import android.icu.text.ArabicShapingException;

/**
 * Turns Arabic letters into the contextual presentation forms they take beside their neighbours.
 */
public class ArabicUtilities {

	public static String reshape(String text) {
		try {
			return new ArabicShaping(ArabicShaping.LETTERS_SHAPE).shape(text);
		} catch (ArabicShapingException e) {
			return text;
		}
	}
}
