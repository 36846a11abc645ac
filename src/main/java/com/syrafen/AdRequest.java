package com.syrafen;

/**
 * Stand-in: the real decoder of the library's hidden strings is not part of
 * this project, so this one returns its argument as given.
 *
 */
public class AdRequest {

	/**
	 * Stand-in decoder.
	 *
	 * @param encoded The hidden string.
	 * @return The argument as given.
	 */
	public static String decodeString(String encoded) {
		return encoded;
	}
}
