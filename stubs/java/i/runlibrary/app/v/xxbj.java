// Stand-in for the view library the app was written against: a linear layout.
package i.runlibrary.app.v;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public class xxbj extends kj<LinearLayout> {
	public xxbj(LinearLayout v) {
		super(v);
	}

	/** Layout height. */
	public void g(int h) {
		ViewGroup.LayoutParams p = st.getLayoutParams();
		p.height = h;
		st.setLayoutParams(p);
	}
}
