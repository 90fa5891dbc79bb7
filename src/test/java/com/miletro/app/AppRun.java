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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Shared test setup: the server stand-in on the port of the url setting (the game API's hosts reach
 * it through the JVM's proxy setting), the start as the app does it (main, then the index it opens),
 * and waiting for the network threads by idling the main looper.
 */
public class AppRun {
	public static Server server;
	/** The controllers of the activities built in this test, destroyed by close. */
	static final List<ActivityController<?>> built = new ArrayList<>();

	public static index start() {
		if (server == null) {
			Uri url = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.url));
			System.setProperty("http.proxyHost", url.getHost());
			System.setProperty("http.proxyPort", String.valueOf(url.getPort()));
			server = Server.start(url.getPort());
		}
		index.token = null;
		return (index) open(build(main.class, null));
	}

	/** Logs demo in through the my page's login prompt and the login screen; returns the token. */
	public static Object login(index a) {
		a.findViewById(R.id.xxbj6).performClick();
		TextView t = index.ymgl[4].findViewById(R.id.wb1);
		idle(() -> t.getText().toString().equals("点击登录"));
		t.performClick();
		android.app.Activity l = open(a);
		((TextView) l.findViewById(R.id.bjk1)).setText("demo");
		((TextView) l.findViewById(R.id.bjk2)).setText("demo123");
		l.findViewById(R.id.an1).performClick();
		idle(() -> index.token != null);
		return index.token;
	}

	/** Builds the activity that the given one started last, as Android would. */
	public static android.app.Activity open(android.app.Activity from) {
		Intent i = shadowOf(from).getNextStartedActivity();
		return build(classOf(i), i);
	}

	/** Builds and shows the activity as Android would, kept for close. */
	public static <T extends android.app.Activity> T build(Class<T> c, Intent i) {
		ActivityController<T> a = Robolectric.buildActivity(c, i);
		built.add(a);
		return a.setup().get();
	}

	/**
	 * Destroys the activities built in this test, so that their windows leave with them and schedule
	 * no traversal into later tests' main looper (each test class calls it after each test).
	 */
	public static void close() {
		for (int n = built.size() - 1; n >= 0; n--) built.get(n).pause().stop().destroy();
		built.clear();
	}

	@SuppressWarnings("unchecked")
	static Class<android.app.Activity> classOf(Intent i) {
		try {
			return (Class<android.app.Activity>) Class.forName(i.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** The shown dialog that holds view id, once it shows. */
	public static android.app.Dialog dialog(int id) {
		android.app.Dialog[] d = {null};
		idle(() -> {
			for (android.app.Dialog x : ShadowDialog.getShownDialogs()) if (x.isShowing() && x.findViewById(id) != null) d[0] = x;
			return d[0] != null;
		});
		return d[0];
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

	/** The address that Glide was last asked to load into the image view. */
	public static Object loaded(android.widget.ImageView v) throws ReflectiveOperationException {
		java.lang.reflect.Field f = com.bumptech.glide.request.GenericRequest.class.getDeclaredField("model");
		f.setAccessible(true);
		return f.get(v.getTag());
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
