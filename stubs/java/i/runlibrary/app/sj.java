// Stand-in for the runtime library the app was written against: page extras and list rows.
package i.runlibrary.app;

import android.view.View;

public class sj {
	AppInfo i;

	public sj(AppInfo i) {
		this.i = i;
	}

	/** The string extra that gj.tz passed. */
	public String hqtz(String key) {
		return i.a.getIntent().getStringExtra(key);
	}

	/** The row (a view tagged with its lb) that holds v. */
	public lb lb(View v) {
		for (Object o = v; o instanceof View; o = ((View) o).getParent())
			if (((View) o).getTag() instanceof lb) return (lb) ((View) o).getTag();
		return null;
	}

	/** The values of one list row, by view id. */
	public static class lb {
		public final int[] k;
		public final Object[] v;

		public lb(int[] k, Object[] v) {
			this.k = k;
			this.v = v;
		}

		public Object lbcfsj(int id) {
			for (int n = 0; n < k.length; n++)
				if (k[n] == id) return v[n];
			return null;
		}
	}
}
