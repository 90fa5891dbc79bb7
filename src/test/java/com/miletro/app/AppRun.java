package com.miletro.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.miletro.server.Server;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Shared test setup: the server stand-in on the port of the url setting (the game API's hosts reach
 * it through the JVM's proxy setting), the start as the app does it (main, then the index it opens),
 * and waiting for the network threads by idling the main looper.
 */
public class AppRun {
	public static Server server;

	public static index start() {
		if (server == null) {
			Uri url = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.url));
			System.setProperty("http.proxyHost", url.getHost());
			System.setProperty("http.proxyPort", String.valueOf(url.getPort()));
			server = Server.start(url.getPort());
		}
		index.token = null;
		return (index) open(Robolectric.buildActivity(main.class).setup().get());
	}

	/** Builds the activity that the given one started last, as Android would. */
	public static android.app.Activity open(android.app.Activity from) {
		Intent i = shadowOf(from).getNextStartedActivity();
		return Robolectric.buildActivity(classOf(i), i).setup().get();
	}

	@SuppressWarnings("unchecked")
	static Class<android.app.Activity> classOf(Intent i) {
		try {
			return (Class<android.app.Activity>) Class.forName(i.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Idles the main looper at least once and until done holds, for ten seconds at most. */
	public static void idle(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 10000;
		do {
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		} while (!done.getAsBoolean());
	}

	/** The text of view id in each row that the list shows. */
	public static List<String> rows(RecyclerView list, int id) {
		List<String> out = new ArrayList<>();
		for (int n = 0; n < list.getChildCount(); n++) {
			View v = list.getChildAt(n).findViewById(id);
			out.add(((TextView) v).getText().toString());
		}
		return out;
	}
}
