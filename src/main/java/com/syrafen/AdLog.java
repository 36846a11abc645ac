package com.syrafen;

import android.util.Log;

/**
 * Writes the library's log lines.
 *
 */
public class AdLog {

	/**
	 * Writes a debug line.
	 *
	 * @param tag     The tag of the line.
	 * @param message The message of the line.
	 */
	public static void d(String tag, String message) {
		Log.d(tag, message);
	}
}
