// Stand-in for the view library the app was written against: a button.
package i.runlibrary.app.v;

import android.widget.Button;

public class an extends kj<Button> {
	public an(Button v) {
		super(v);
	}
}
