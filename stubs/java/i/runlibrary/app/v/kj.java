// Stand-in for the view library the app was written against: base of the view wrappers.
package i.runlibrary.app.v;

import android.graphics.Color;
import android.view.View;

public class kj<T extends View> {
	public final T st;
	public final sj sj;

	kj(T v) {
		st = v;
		sj = new sj(v);
	}

	/** "visible", "gone" or "invisible". */
	public void kjd(String s) {
		st.setVisibility("gone".equals(s) ? View.GONE : "invisible".equals(s) ? View.INVISIBLE : View.VISIBLE);
	}

	/** Background: an int is a drawable id, anything else a colour. */
	public void bj(Object o) {
		if (o instanceof Integer) st.setBackgroundResource((Integer) o);
		else st.setBackgroundColor(Color.parseColor(String.valueOf(o)));
	}

	public static class sj {
		final View v;

		sj(View v) {
			this.v = v;
		}

		public void dj(View.OnClickListener l) {
			v.setOnClickListener(l);
		}
	}
}
