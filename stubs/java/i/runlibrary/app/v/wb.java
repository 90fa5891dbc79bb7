// Stand-in for the view library the app was written against: a text view.
package i.runlibrary.app.v;

import android.graphics.Color;
import android.text.Html;
import android.widget.TextView;

public class wb extends kj<TextView> {
	public wb(TextView v) {
		super(v);
	}

	public String zf() {
		return st.getText().toString();
	}

	public void zf(Object o) {
		st.setText(String.valueOf(o));
	}

	public void zfys(Object c) {
		st.setTextColor(Color.parseColor(String.valueOf(c)));
	}

	public void zfhtml(Object o) {
		st.setText(Html.fromHtml(String.valueOf(o)));
	}
}
