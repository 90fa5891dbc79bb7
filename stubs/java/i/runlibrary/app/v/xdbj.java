// Stand-in for the view library the app was written against: a relative layout.
package i.runlibrary.app.v;

import android.widget.RelativeLayout;

public class xdbj extends kj<RelativeLayout> {
	public xdbj(RelativeLayout v) {
		super(v);
	}
}
