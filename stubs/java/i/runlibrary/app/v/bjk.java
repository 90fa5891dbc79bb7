// Stand-in for the view library the app was written against: an edit box.
package i.runlibrary.app.v;

import android.widget.EditText;

public class bjk extends kj<EditText> {
	public bjk(EditText v) {
		super(v);
	}

	public String zf() {
		return st.getText().toString();
	}
}
