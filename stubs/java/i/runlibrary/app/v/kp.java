// Stand-in for the view library the app was written against: a card.
package i.runlibrary.app.v;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.support.v7.widget.CardView;

public class kp extends kj<CardView> {
	public kp(CardView v) {
		super(v);
	}

	public void kpbjys(Object c) {
		st.setCardBackgroundColor(Color.parseColor(String.valueOf(c)));
	}

	/** Ripple colour when touched. */
	public void bwxgys(String c) {
		st.setForeground(new RippleDrawable(ColorStateList.valueOf(Color.parseColor(c)), null, new ColorDrawable(-1)));
	}
}
