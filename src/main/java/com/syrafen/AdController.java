package com.syrafen;

/**
 * Hands the outcome of an audio ad download to the app's listener.
 *
 */
public class AdController {

	// AdAudioTask's result code for an ad written to the app's file
	private final int resultSuccess = 0;

	private AdAudioListener listener;

	/**
	 * Constructor for AdController.
	 *
	 * @param listener The app's listener for audio ad events.
	 */
	public AdController(AdAudioListener listener) {
		this.listener = listener;
	}

	/**
	 * Called when an AdAudioTask finishes.
	 *
	 * @param result The result code of the task.
	 */
	public void audioAdRetrieved(int result) {
		if (result == resultSuccess) {
			listener.onAdCached();
		} else {
			listener.onAdFailed();
		}
	}
}
