// Stand-in for the blur view library the app was written against: a FrameLayout that blurs nothing.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
	public BlurView(Context c, AttributeSet a) {
		super(c, a);
	}

	/** Returns the view itself for the chained settings, which change nothing. */
	public BlurView setupWith(ViewGroup root) {
		return this;
	}

	public BlurView setFrameClearDrawable(Drawable d) {
		return this;
	}

	public BlurView setBlurAlgorithm(BlurAlgorithm b) {
		return this;
	}

	public BlurView setBlurRadius(float r) {
		return this;
	}

	public BlurView setHasFixedTransformationMatrix(boolean b) {
		return this;
	}
}
