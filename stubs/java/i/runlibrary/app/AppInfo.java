// Stand-in for the runtime library the app was written against: the activity that the helpers act on.
package i.runlibrary.app;

import android.app.Activity;

public class AppInfo {
	public final Activity a;

	public AppInfo(Activity a) {
		this.a = a;
	}
}
