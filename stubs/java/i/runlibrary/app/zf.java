// Stand-in for the runtime library the app was written against: text and JSON helpers.
package i.runlibrary.app;

import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A JSON parse error leaves the json field null, and hq gives null for a null holder or bad index;
 * qc without start reads from 0, without end to the text's end.
 */
public class zf {
	public static boolean dy(Object a, Object b) {
		return a == null || b == null ? a == b : String.valueOf(a).equals(String.valueOf(b));
	}

	public static boolean cz(Object a, String b) {
		return String.valueOf(a).contains(b);
	}

	/** The text after start and before the next end; "" when a marker is missing. */
	public static String qc(Object s, String start, String end) {
		String t = String.valueOf(s);
		int a = 0, b;
		if (start != null) {
			a = t.indexOf(start);
			if (a < 0) return "";
			a += start.length();
		}
		if (end == null) return t.substring(a);
		b = t.indexOf(end, a);
		return b < 0 ? "" : t.substring(a, b);
	}

	public static String th(Object s, String a, String b) {
		return String.valueOf(s).replace(a, b);
	}

	public static String[] fg(Object s, String sep) {
		return String.valueOf(s).split(Pattern.quote(sep));
	}

	public static String qctwkg(Object s) {
		return String.valueOf(s).trim();
	}

	public static long sjs(long min, long max) {
		return min + (long) (Math.random() * (max - min + 1));
	}

	public static json json(String s) {
		return new json(s);
	}

	public static class json {
		public JSONObject json;

		public json(String s) {
			try {
				json = new JSONObject(s);
			} catch (Exception e) {
			}
		}

		public Object hq(Object o, String k) {
			if (o instanceof JSONObject) return ((JSONObject) o).opt(k);
			try {
				return ((JSONArray) o).opt(Integer.parseInt(k));
			} catch (Exception e) {
				return null;
			}
		}

		public JSONArray dxlb(Object o, String k) {
			Object v = hq(o, k);
			return v instanceof JSONArray ? (JSONArray) v : null;
		}

		public int cd(JSONArray a) {
			return a == null ? 0 : a.length();
		}

		public JSONObject dx(JSONArray a, int i) {
			return a == null ? null : a.optJSONObject(i);
		}
	}
}
