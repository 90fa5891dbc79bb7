// Stand-in for the zoomable image view library the app was written against: a plain ImageView.
package com.boycy815.pinchimageview;

import android.content.Context;
import android.widget.ImageView;

public class PinchImageView extends ImageView {
	public PinchImageView(Context c) {
		super(c);
	}
}
