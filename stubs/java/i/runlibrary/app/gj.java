// Stand-in for the runtime library the app was written against: threads, toasts, opening pages.
package i.runlibrary.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

public class gj {
	AppInfo i;

	public gj(AppInfo i) {
		this.i = i;
	}

	public static class mtbf {
	}

	public void xc(Thread t) {
		t.start();
	}

	public void jmxc(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}

	public void ts(Object o) {
		Toast.makeText(i.a, String.valueOf(o), Toast.LENGTH_SHORT).show();
	}

	public void tz(String page) {
		tz(page, new String[0], null);
	}

	/** Opens the activity of that name in the app's package, the values as string extras. */
	public void tz(String page, String[] k, Object[] v) {
		Intent t = new Intent().setClassName(i.a, i.a.getPackageName() + "." + page);
		for (int n = 0; n < k.length; n++)
			t.putExtra(k[n], String.valueOf(v[n]));
		i.a.startActivity(t);
	}

	public void gb() {
		i.a.finish();
	}

	public void sc(Object o) {
		Log.i("sc", String.valueOf(o));
	}

	public void zt(int ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
		}
	}
}
