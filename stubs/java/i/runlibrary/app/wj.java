// Stand-in for the runtime library the app was written against: text files.
package i.runlibrary.app;

import java.io.*;

public class wj {
	public boolean cz(String p) {
		return new File(p).exists();
	}

	public String dqwb(String p) {
		try {
			return wl.rd(new FileInputStream(p), "UTF-8");
		} catch (IOException e) {
			return null;
		}
	}

	public boolean xrwb(String p, Object s) {
		File f = new File(p);
		f.getParentFile().mkdirs();
		try (OutputStream o = new FileOutputStream(f)) {
			o.write(String.valueOf(s).getBytes("UTF-8"));
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
