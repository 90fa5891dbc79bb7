// Stand-in for the runtime library the app was written against: looks up views and wraps them.
package i.runlibrary.app;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;
import i.runlibrary.app.v.*;

/**
 * Each getter looks the id up in the given view, else in the bound activity, casts and wraps the
 * result; a missing id wraps null.
 */
public class st {
	AppInfo i;

	public st(AppInfo i) {
		this.i = i;
	}

	public View findViewById(int id) {
		return i.a.findViewById(id);
	}

	View f(View in, int id) {
		return in != null ? in.findViewById(id) : i.a.findViewById(id);
	}

	public tx tx(int id) {return tx(null, id);}
	public tx tx(View in, int id) {return new tx((ImageView) f(in, id));}
	public wb wb(int id) {return wb(null, id);}
	public wb wb(View in, int id) {return new wb((TextView) f(in, id));}
	public kp kp(int id) {return kp(null, id);}
	public kp kp(View in, int id) {return new kp((CardView) f(in, id));}
	public xxbj xxbj(int id) {return xxbj(null, id);}
	public xxbj xxbj(View in, int id) {return new xxbj((LinearLayout) f(in, id));}
	public xdbj xdbj(int id) {return xdbj(null, id);}
	public xdbj xdbj(View in, int id) {return new xdbj((RelativeLayout) f(in, id));}
	public an an(int id) {return an(null, id);}
	public an an(View in, int id) {return new an((Button) f(in, id));}
	public bjk bjk(int id) {return bjk(null, id);}
	public bjk bjk(View in, int id) {return new bjk((EditText) f(in, id));}
	public llq llq(int id) {return llq(null, id);}
	public llq llq(View in, int id) {return new llq((WebView) f(in, id));}
	public v7lb v7lb(int id) {return v7lb(null, id);}
	public v7lb v7lb(View in, int id) {return new v7lb(i.a, (RecyclerView) f(in, id));}
	public hdct hdct(int id) {return hdct(null, id);}
	public hdct hdct(View in, int id) {return new hdct(i.a, (ViewPager) f(in, id));}
}
