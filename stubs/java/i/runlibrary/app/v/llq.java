// Stand-in for the view library the app was written against: a web view.
package i.runlibrary.app.v;

import android.webkit.WebView;

public class llq extends kj<WebView> {
	public llq(WebView v) {
		super(v);
	}

	/** Turns on JavaScript and DOM storage; sets no WebViewClient. */
	public void csh() {
		st.getSettings().setJavaScriptEnabled(true);
		st.getSettings().setDomStorageEnabled(true);
	}

	public void zrwz(Object url) {
		st.loadUrl(String.valueOf(url));
	}

	public boolean kht() {
		return st.canGoBack();
	}

	public void kzqjht(int n) {
		st.goBackOrForward(n);
	}
}
