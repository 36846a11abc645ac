package com.syrafen;

import android.content.Context;
import android.os.AsyncTask;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * AsyncTask that downloads an audio ad into a local file.
 *
 */
public class AdAudioTask extends AsyncTask<String, Integer, Integer> {

	// Result codes for different audio ad fetch outcomes
	private final int resultSuccess = 0;
	private final int resultMalformedUrl = 2;
	private final int resultIoError = 3;
	private final int resultNotFound = 4;
	private final String fileName = "audioads.mp3";

	private Context context;
	private AdController controller;

	/**
	 * Constructor for AdAudioTask.
	 *
	 * @param controller The AdController instance.
	 * @param context    The context of the application.
	 */
	public AdAudioTask(AdController controller, Context context) {
		super();
		this.controller = controller;
		this.context = context;
	}

	/**
	 * Performs the background task of downloading the ad audio.
	 *
	 * @param urlStrings The URL of the ad audio.
	 * @return The result code indicating the success or failure of the task.
	 */
	@Override
	protected Integer doInBackground(String... urlStrings) {
		URL url = null;
		HttpURLConnection urlConnection = null;

		try {
			url = new URL(urlStrings[0]);
			urlConnection = (HttpURLConnection) url
					.openConnection();
			urlConnection.setRequestMethod(AdRequest.decodeString(""));
			urlConnection.setConnectTimeout(5000);

			urlConnection.connect();

			switch (urlConnection.getResponseCode()) {
			case HttpURLConnection.HTTP_OK:

				InputStream inputStream = urlConnection.getInputStream();
				FileOutputStream outputStream = context.openFileOutput(
						fileName, Context.MODE_PRIVATE);
				byte[] buffer = new byte[128];
				int len;

				try {
					while ((len = inputStream.read(buffer)) > 0) {
						outputStream.write(buffer, 0, len);
					}
				} finally {
					try {
						inputStream.close();
					} catch (IOException ex) {
						// ignored; the output is still flushed and closed
					} finally {
						outputStream.flush();
						outputStream.close();
					}
				}
				return resultSuccess;
			case HttpURLConnection.HTTP_NOT_FOUND:
				return resultNotFound;
			}
		} catch (MalformedURLException e) {
			return resultMalformedUrl;
		} catch (IOException e) {
			return resultIoError;
		} catch (Exception e) {
			return resultIoError;
		} finally {
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		}
		return resultIoError;
	}

	/**
	 * Executes before the background task starts.
	 */
	@Override
	protected void onPreExecute() {

	}

	/**
	 * Executes after the background task is cancelled.
	 */
	@Override
	protected void onCancelled() {
		AdLog.d("LBAdController",
				AdEncryption.xorString(""));
		super.onCancelled();
	}

	/**
	 * Executes after the background task is finished.
	 *
	 * @param result The result code of the background task.
	 */
	@Override
	protected void onPostExecute(Integer result) {
		controller.audioAdRetrieved(result);
	}

	/**
	 * Executes during the background task to indicate progress.
	 *
	 * @param progress The progress values.
	 */
	@Override
	protected void onProgressUpdate(Integer... progress) {

	}
}
