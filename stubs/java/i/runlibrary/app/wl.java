// Stand-in for the runtime library the app was written against: HTTP requests and opening addresses.
package i.runlibrary.app;

import android.content.Intent;
import android.net.Uri;
import java.io.*;
import java.net.*;

/**
 * A status of 400 or more gives null too, since HttpURLConnection's getInputStream throws then;
 * the pair helper encodes only what follows the first '=', so a pair lacking one is encoded whole.
 */
public class wl {
	AppInfo i;

	public wl(AppInfo i) {
		this.i = i;
	}

	public String hq(String url, String cs) {
		return hq(url, "", cs, null, true, null, 20000, 20000, null);
	}

	/** POST of "k=v" pairs, the values URL-encoded. */
	public String hq(String url, String[] p, String cs) {
		String d = "";
		try {
			for (String s : p) {
				int e = s.indexOf('=') + 1;
				d += (d.isEmpty() ? "" : "&") + s.substring(0, e) + URLEncoder.encode(s.substring(e), cs);
			}
		} catch (Throwable e) {
			return null;
		}
		return hq(url, d, cs, null, true, null, 20000, 20000, null);
	}

	/** GET when data is empty, else POST; headers as "k=v||k=v". The body, or null on any failure. */
	public String hq(String url, String data, String cs, String cookie, boolean redirect, String headers, int ct, int rt, Object o) {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
			c.setConnectTimeout(ct);
			c.setReadTimeout(rt);
			c.setInstanceFollowRedirects(redirect);
			if (cookie != null && !cookie.isEmpty()) c.setRequestProperty("Cookie", cookie);
			if (headers != null)
				for (String h : headers.split("\\|\\|")) {
					int e = h.indexOf('=');
					if (e > 0) c.setRequestProperty(h.substring(0, e), h.substring(e + 1));
				}
			if (data != null && !data.isEmpty()) {
				c.setDoOutput(true);
				c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = c.getOutputStream();
				out.write(data.getBytes(cs));
				out.close();
			}
			return rd(c.getInputStream(), cs);
		} catch (Throwable e) {
			return null;
		}
	}

	static String rd(InputStream in, String cs) throws IOException {
		ByteArrayOutputStream o = new ByteArrayOutputStream();
		byte[] b = new byte[8192];
		for (int n; (n = in.read(b)) > 0;)
			o.write(b, 0, n);
		in.close();
		return o.toString(cs);
	}

	public void fw(Object url) {
		i.a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(url))));
	}
}
