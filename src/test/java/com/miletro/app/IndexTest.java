/*
 * Robolectric tests of the index activity: its five-page pager, bottom tabs tinted in the theme
 * colour, and back-key navigation through pages, an inner pager and web history. They also cover
 * the update sheet and the top background, with AppRun starting and closing the app around each
 * test.
 */
package com.miletro.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndexTest {
	@After
	public void close() {
		AppRun.close();
	}

	static final int THEME = Color.parseColor("#FF5722");
	static final int[] TABS = {R.id.xxbj2, R.id.xxbj3, R.id.xxbj4, R.id.xxbj5, R.id.xxbj6};
	static final int[] LABELS = {R.id.home_wb, R.id.app_wb, R.id.game_wb, R.id.notice_wb, R.id.my_wb};
	static final int[] ICONS = {R.id.home_tx, R.id.app_tx, R.id.game_tx, R.id.notice_tx, R.id.my_tx};

	static ViewPager pager(index a) {
		return a.findViewById(R.id.hdct1);
	}

	/**
	 * The label's text colour and the icon's SRC_ATOP colour filter must both equal colour.
	 */
	static void tint(index a, int n, int colour) {
		assertEquals(colour, ((TextView) a.findViewById(LABELS[n])).getCurrentTextColor());
		assertEquals(new PorterDuffColorFilter(colour, PorterDuff.Mode.SRC_ATOP), ((ImageView) a.findViewById(ICONS[n])).getColorFilter());
	}

	@Test
	public void startOpensIndexWithItsFivePages() {
		index a = AppRun.start();
		assertEquals(5, pager(a).getAdapter().getCount());
		tint(a, 0, THEME);
		Object token = AppRun.login(a);
		// A second start must keep the token from the login.
		AppRun.start();
		assertEquals(token, index.token);
	}

	@Test
	public void tabsShowTheirPageInTheThemeColour() {
		index a = AppRun.start();
		// Ending on 0 checks that the home tab can be chosen again after the others.
		for (int n : new int[] {1, 2, 3, 4, 0}) {
			a.findViewById(TABS[n]).performClick();
			assertEquals(n, pager(a).getCurrentItem());
			for (int m = 0; m < 5; m++) tint(a, m, m == n ? THEME : Color.BLACK);
		}
	}

	static void back(index a, int page) {
		// Key code 4 is KEYCODE_BACK; no KeyEvent is passed.
		a.onKeyDown(4, null);
		assertEquals(page, pager(a).getCurrentItem());
	}

	static String browse(WebView web) {
		String url = web.getUrl();
		// The two history entries give the web view a page to go back to; the returned url is
		// where one back step should land.
		shadowOf(web).pushEntryToHistory(url);
		shadowOf(web).pushEntryToHistory(main.url + "next.html");
		return url;
	}

	@Test
	public void backStepsThroughThePages() {
		index a = AppRun.start();
		WebView lanzou = index.hd2_ymgl[0].findViewById(R.id.llq1), find = index.hd4_ymgl[0].findViewById(R.id.llq1);
		// Waits for both web views to load before browse adds to their history.
		AppRun.idle(() -> lanzou.getUrl() != null && find.getUrl() != null);
		a.findViewById(R.id.xxbj6).performClick();
		back(a, 3);
		// With the inner pager off its first page, back resets it to 0 and stays on page 3.
		index.hd4_hdct1.st.setCurrentItem(1);
		back(a, 3);
		assertEquals(0, index.hd4_hdct1.st.getCurrentItem());
		String url = browse(find);
		// With history present, back steps back in the web view and leaves the outer page
		// unchanged.
		back(a, 3);
		assertEquals(url, find.getUrl());
		back(a, 2);
		back(a, 1);
		url = browse(lanzou);
		back(a, 1);
		assertEquals(url, lanzou.getUrl());
		back(a, 0);
		// On page 0 with nothing left to step back through, back finishes the activity.
		back(a, 0);
		assertTrue(a.isFinishing());
	}

	@Test
	public void updateSheetShowsTheNewerVersion() {
		index a = AppRun.start();
		Dialog d = AppRun.dialog(R.id.an1);
		assertEquals("1.1", ((TextView) d.findViewById(R.id.wb2)).getText().toString());
		assertEquals("1. 新增游戏专区\n2. 修复已知问题", ((TextView) d.findViewById(R.id.wb4)).getText().toString());
		d.findViewById(R.id.an1).performClick();
		assertEquals(main.url + "down/app-1.1.apk", shadowOf(a).getNextStartedActivity().getDataString());
		d.findViewById(R.id.an2).performClick();
		assertFalse(d.isShowing());
	}

	@Test
	public void updateSheetComparesVersionsPartByPart() {
		// Against 1.1, the second parts 0 and 1 decide that 1.1 is newer; the finally block puts
		// back 1.0.
		main.version = "1.0.9";
		try {
			AppRun.start();
			assertEquals("1.1", ((TextView) AppRun.dialog(R.id.an1).findViewById(R.id.wb2)).getText().toString());
		} finally {
			main.version = "1.0";
		}
	}

	@Test
	public void topBackgroundLoadsIntoTx1() throws Exception {
		index a = AppRun.start();
		ImageView top = a.findViewById(R.id.tx1);
		AppRun.idle(() -> top.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, a.findViewById(R.id.xxbj7).getVisibility());
		assertEquals(R.mipmap.index_home_top_background_free, shadowOf(a.findViewById(R.id.xxbj8).getBackground()).getCreatedFromResId());
		assertEquals(main.url + "img/index_top.png", AppRun.loaded(top));
	}
}
