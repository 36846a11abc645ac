package com.syrafen;

/**
 * Interface for listening to audio ad events.
 * 
 */
public interface AdAudioListener {

	/**
	 * Called when an ad is successfully loaded.
	 */
	public abstract void onAdLoaded();

	/**
	 * Called when an ad fails to load.
	 */
	public abstract void onAdFailed();

	/**
	 * Called when an ad is successfully cached.
	 */
	public abstract void onAdCached();

	/**
	 * Called when an ad is closed.
	 */
	public abstract void onAdClosed();

	/**
	 * Called when an ad is progressing.
	 */
	public abstract void onAdProgress();

	/**
	 * Called when an ad is finished.
	 */
	public abstract void onAdFinished();

	/**
	 * Called when an ad is clicked.
	 */
	public abstract void onAdClicked();

}
