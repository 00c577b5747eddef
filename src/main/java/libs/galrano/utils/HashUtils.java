/*
 * Hashes a string with MD5 and returns the digest as lowercase hexadecimal.
 */
package libs.galrano.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import libs.galrano.log.Logger;

public class HashUtils {

	// Calcula el hash MD5 de un string
	public static final String md5(String s) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset.
			digest.update(s.getBytes());
			byte[] messageDigest = digest.digest();

			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < messageDigest.length; i++) {
				String h = Integer.toHexString(0xFF & messageDigest[i]);
				// Pads each byte to two digits, so 0x0A gives "0a" and the result is 32
				// characters.
				while (h.length() < 2)
					h = "0" + h;
				hexString.append(h);
			}
			return hexString.toString();
		} catch (NoSuchAlgorithmException e) {
			Logger.logWithException(e.getMessage(), e);
		}
		// Reached only when MD5 is unavailable.
		return "";
	}

}
