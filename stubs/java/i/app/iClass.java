// Stand-in for the runtime library the app was written against: a plain class with the helpers.
package i.app;

import i.runlibrary.app.*;

public class iClass {
	public st st;
	public gj gj;
	public zf zf = new zf();
	public wl wl;
	public wj wj = new wj();
	public xt xt;
	public sj sj;

	public iClass(AppInfo i) {
		st = new st(i);
		gj = new gj(i);
		wl = new wl(i);
		xt = new xt(i);
		sj = new sj(i);
	}
}
