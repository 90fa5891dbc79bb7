package com.miletro.app;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (not part of `mvn test`): runs the app as a user would against the server
 * stand-in, then prints, for each of the five tabs, the texts its page shows and the rows of its lists.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@After
	public void close() {
		AppRun.close();
	}

	@Test
	public void run() {
		AppRun.start();
		AppRun.idle(() -> index.hd1_banner_spq.getItemCount() > 0 && index.hd2_app_sns_spq2.getItemCount() > 0
				&& index.hd4_notice_find_spq1.getItemCount() > 0 && filled((RecyclerView) index.ymgl[2].findViewById(R.id.v7lb1)) && filled(index.hd3_lb3.st));
		String[] tabs = {"home", "app", "game", "notice", "my"};
		for (int n = 0; n < 5; n++) {
			index.hdct.zsjm(n);
			AppRun.idle(() -> true);
			System.out.println("== " + tabs[n]);
			print(index.ymgl[n], "  ");
		}
	}

	static boolean filled(RecyclerView list) {
		return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
	}

	/** A row's texts, its hidden data views' values too. */
	static String row(View v) {
		if (v instanceof TextView) return ((TextView) v).getText() + " | ";
		String s = "";
		for (int c = 0; v instanceof ViewGroup && c < ((ViewGroup) v).getChildCount(); c++) s += row(((ViewGroup) v).getChildAt(c));
		return s;
	}

	static void print(View v, String in) {
		if (v.getVisibility() != View.VISIBLE) return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			System.out.println(in + ((TextView) v).getText());
		} else if (v instanceof RecyclerView) {
			RecyclerView list = (RecyclerView) v;
			System.out.println(in + "list of " + (list.getAdapter() == null ? 0 : list.getAdapter().getItemCount()) + ":");
			for (int r = 0; r < list.getChildCount(); r++) System.out.println(in + "  - " + row(list.getChildAt(r)));
		} else if (v instanceof ViewGroup) {
			for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) print(((ViewGroup) v).getChildAt(c), in);
		}
	}
}
