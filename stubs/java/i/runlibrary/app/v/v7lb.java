// Stand-in for the view library the app was written against: a list (RecyclerView) and its adapter.
package i.runlibrary.app.v;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import i.app.iActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * j and sx run their work on the main thread, so a worker's rows land before its refresh; each
 * bind writes the values into TextViews, tags the row with its lb and creates a row-class
 * instance.
 */
public class v7lb extends kj<RecyclerView> {
	final Activity a;

	public v7lb(Activity a, RecyclerView v) {
		super(v);
		this.a = a;
	}

	/** Makes, attaches and returns an adapter whose rows use layout and the row class. */
	public UserAdapter v7lbspq(Class row, int layout) {
		UserAdapter u = new UserAdapter(a, row, layout);
		if (st.getLayoutManager() == null) st.setLayoutManager(new LinearLayoutManager(a));
		st.setAdapter(u);
		return u;
	}

	public static class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		final Activity a;
		final Class c;
		final int l;
		final List<i.runlibrary.app.sj.lb> d = new ArrayList<>();

		UserAdapter(Activity a, Class c, int l) {
			this.a = a;
			this.c = c;
			this.l = l;
		}

		static void ui(Runnable r) {
			if (Looper.myLooper() == Looper.getMainLooper()) r.run();
			else new Handler(Looper.getMainLooper()).post(r);
		}

		/** Adds a row: the value of each view id. Callable from any thread. */
		public void j(int[] ids, Object[] v) {
			ui(() -> d.add(new i.runlibrary.app.sj.lb(ids, v)));
		}

		public void sx() {
			ui(this::notifyDataSetChanged);
		}

		@Override
		public int getItemCount() {
			return d.size();
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup g, int t) {
			return new RecyclerView.ViewHolder(LayoutInflater.from(a).inflate(l, g, false)) {};
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder h, int p) {
			View r = h.itemView;
			i.runlibrary.app.sj.lb b = d.get(p);
			for (int n = 0; n < b.k.length; n++) {
				View t = r.findViewById(b.k[n]);
				if (t instanceof TextView) ((TextView) t).setText(String.valueOf(b.v[n]));
			}
			r.setTag(b);
			try {
				iActivity o = (iActivity) c.newInstance();
				o.bd(a);
				o._$_viewAutomaticSettingEvent(a, r);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
