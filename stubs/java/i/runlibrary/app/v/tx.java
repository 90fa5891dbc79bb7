// Stand-in for the view library the app was written against: an image view.
package i.runlibrary.app.v;

import android.widget.ImageView;
import com.bumptech.glide.Glide;

public class tx extends kj<ImageView> {
	public tx(ImageView v) {
		super(v);
	}

	public void gkb(boolean b) {
		st.setAdjustViewBounds(b);
	}

	/** An int is a drawable id, anything else an address. */
	public void tx(Object o) {
		if (o instanceof Integer) st.setImageResource((Integer) o);
		else Glide.with(st.getContext()).load(o).into(st);
	}
}
