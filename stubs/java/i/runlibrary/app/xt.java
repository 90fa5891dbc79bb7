// Stand-in for the runtime library the app was written against: status bar, time, clipboard.
package i.runlibrary.app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import java.util.Date;

public class xt {
	AppInfo i;

	public xt(AppInfo i) {
		this.i = i;
	}

	/** The screen; its ztl colours the status bar. */
	public xt pm() {
		return this;
	}

	public void ztl(String color, int mode) {
		i.a.getWindow().setStatusBarColor(Color.parseColor(color));
	}

	public String sj(String format) {
		return String.format(format, new Date());
	}

	public void jqbxr(Object o) {
		((ClipboardManager) i.a.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, String.valueOf(o)));
	}
}
