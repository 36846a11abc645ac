/*
 * Checks under Robolectric how AdAudioTask results reach the listener through AdController. Each
 * test records listener callbacks in a list and compares that list with the expected sequence, and
 * the download tests also check the task's result code.
 */
package com.syrafen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs AdAudioTask through AdController to a listener that records what it hears.
 *
 */
@RunWith(RobolectricTestRunner.class)
public class AdAudioTaskTest {

	/**
	 * JUnit builds a new instance for each test method, so callbacks from one test never show up
	 * in another test's assertions.
	 */
	private final List<String> events = new ArrayList<>();

	private final AdAudioListener listener = new AdAudioListener() {
		public void onAdLoaded() { events.add("loaded"); }
		public void onAdFailed() { events.add("failed"); }
		public void onAdCached() { events.add("cached"); }
		public void onAdClosed() { events.add("closed"); }
		public void onAdProgress() { events.add("progress"); }
		public void onAdFinished() { events.add("finished"); }
		public void onAdClicked() { events.add("clicked"); }
	};

	private AdAudioTask newTask() {
		return new AdAudioTask(new AdController(listener), RuntimeEnvironment.getApplication());
	}

	/**
	 * Blocks on get() for the background result, then idles the main looper so any callback queued
	 * there runs before the events list is read.
	 */
	private int download(String url) throws Exception {
		int result = newTask().execute(url).get();
		shadowOf(Looper.getMainLooper()).idle();
		return result;
	}

	@Test
	public void malformedUrlFails() throws Exception {
		// AdController sends every code other than 0 to onAdFailed, so both download failures give
		// the same event list.
		assertEquals(2, download("not a url"));
		assertEquals(List.of("failed"), events);
	}

	@Test
	public void loopbackDownloadEndsInIoError() throws Exception {
		assertEquals(3, download("http://localhost/audio.mp3"));
		assertEquals(List.of("failed"), events);
	}

	@Test
	public void successIsCached() {
		new AdController(listener).audioAdRetrieved(0);
		assertEquals(List.of("cached"), events);
	}

	@Test
	public void cancelledTaskOnlyLogs() {
		// No callbacks are expected, only one log line under the LBAdController tag.
		newTask().cancel(true);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of(), events);
		assertEquals(1, ShadowLog.getLogsForTag("LBAdController").size());
	}
}
