/*
 * Returns the text after the last occurrence of a character.
 */
package libs.galrano.utils;

import java.text.NumberFormat;
import java.util.Locale;

public final class StringUtils {

	private static NumberFormat formatter = NumberFormat.getInstance(Locale.getDefault());

	public static String substringAfterLast(String cadena, char caracter) {
		int p = cadena.lastIndexOf(caracter);
		// A match at index 0, or no match, gives an empty string; "a.b" with '.' gives "b".
		if (p > 0)
			return cadena.substring(p + 1);
		return "";
	}

}
