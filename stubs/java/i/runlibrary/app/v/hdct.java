// Stand-in for the view library the app was written against: a pager (ViewPager) of pages.
package i.runlibrary.app.v;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import i.app.iActivity;

public class hdct extends kj<ViewPager> {
	final Activity a;

	public hdct(Activity a, ViewPager v) {
		super(v);
		this.a = a;
	}

	/** Inflates each layout, sets up its page class bound to the host, shows them as pages. */
	public View[] jm(Class[] pages, int[] layouts) {
		final View[] vs = new View[layouts.length];
		for (int n = 0; n < vs.length; n++) {
			vs[n] = LayoutInflater.from(a).inflate(layouts[n], st, false);
			try {
				iActivity o = (iActivity) pages[n].newInstance();
				o.bd(a);
				o._$_viewAutomaticSettingEvent(a, vs[n]);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
		st.setAdapter(new PagerAdapter() {
			public int getCount() {
				return vs.length;
			}

			public boolean isViewFromObject(View v, Object o) {
				return v == o;
			}

			public Object instantiateItem(ViewGroup g, int p) {
				g.addView(vs[p]);
				return vs[p];
			}

			public void destroyItem(ViewGroup g, int p, Object o) {
				g.removeView((View) o);
			}
		});
		return vs;
	}

	public int zsjm() {
		return st.getCurrentItem();
	}

	public void zsjm(int p) {
		st.setCurrentItem(p);
	}
}
