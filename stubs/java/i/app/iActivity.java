// Stand-in for the runtime library the app was written against: an activity with its helpers.
package i.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import i.runlibrary.app.*;

public class iActivity extends Activity {
	public st st;
	public gj gj;
	public zf zf;
	public wl wl;
	public wj wj;
	public xt xt;
	public sj sj;
	public AppInfo _APPINFO;

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		bd(this);
	}

	/** Binds the helpers to a (for page and row instances, the host activity). */
	public void bd(Activity a) {
		_APPINFO = new AppInfo(a);
		st = new st(_APPINFO);
		gj = new gj(_APPINFO);
		zf = new zf();
		wl = new wl(_APPINFO);
		wj = new wj();
		xt = new xt(_APPINFO);
		sj = new sj(_APPINFO);
	}

	public View findViewById(Activity a, View v, int id) {
		return v != null ? v.findViewById(id) : a.findViewById(id);
	}

	public void _$_viewAutomaticSettingEvent(Activity a, View v) {
	}

	public void __layoutIsLoaded(Activity a, View v) {
	}
}
