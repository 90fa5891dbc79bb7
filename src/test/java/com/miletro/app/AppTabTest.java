/*
 * Robolectric tests of the app tab. Its first page lists download categories beside a web view;
 * its second shows app types in a grid and apps in a list. page opens the tab with xxbj3, switches
 * the pager with zsjm and returns the page from index.hd2_ymgl. list waits for an exact row count.
 * Expected values come from the server AppRun starts, for example two categories whose urls sit
 * under main.url. The selection tests read back both the title saved to a file and the web view's
 * last loaded url.
 */
package com.miletro.app;

import static com.miletro.app.AppRun.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTabTest {
	@After
	public void close() {
		AppRun.close();
	}

	index a;

	/**
	 * Keeps the started index in a for helpers that need the activity, such as saved and
	 * AppRun.login.
	 */
	View page(int n) {
		a = start();
		a.findViewById(R.id.xxbj3).performClick();
		index.hd2_hdct1.zsjm(n);
		return index.hd2_ymgl[n];
	}

	RecyclerView list(View page, int id, int n) {
		RecyclerView l = page.findViewById(id);
		// Waits for exactly n rows, so a reply with more rows than expected times out instead of
		// failing an assert.
		idle(() -> l.getChildCount() == n);
		return l;
	}

	String loaded() {
		// Always reads the web view of page 0, whichever page the test opened.
		return shadowOf((WebView) index.hd2_ymgl[0].findViewById(R.id.llq1)).getLastLoadedUrl();
	}

	/**
	 * Checks only the first two rows. The selected row has the #FF5722 card and white text, the
	 * other a white card and #FF5722 text; with n = 1, row 0 must be white with orange text.
	 */
	void highlighted(RecyclerView l, int n) {
		int t = Color.parseColor("#FF5722");
		for (int i = 0; i < 2; i++) {
			View r = l.getChildAt(i);
			assertEquals(i == n ? t : Color.WHITE, ((CardView) r.findViewById(R.id.kp1)).getCardBackgroundColor().getDefaultColor());
			assertEquals(i == n ? Color.WHITE : t, ((TextView) r.findViewById(R.id.wb1)).getCurrentTextColor());
		}
	}

	String saved() {
		// Reads, through the index's wj, the file that holds the selected category's title.
		return a.wj.dqwb(main.file + "app/lanzou.txt");
	}

	@Test
	public void lanzouListLoadsFirstEntry() {
		RecyclerView l = list(page(0), R.id.v7lb1, 2);
		assertEquals(asList("常用工具", "游戏合集"), rows(l, R.id.wb1));
		assertEquals(asList(main.url + "lanzou/1.html", main.url + "lanzou/2.html"), rows(l, R.id.wb2));
		assertEquals("常用工具", saved());
		// The first entry is selected with no tap: its title is saved and its url loaded.
		assertEquals(main.url + "lanzou/1.html", loaded());
		highlighted(l, 0);
	}

	@Test
	public void tapOnEntrySelectsIt() {
		RecyclerView l = list(page(0), R.id.v7lb1, 2);
		l.getChildAt(1).findViewById(R.id.kp1).performClick();
		// Only a single looper idle is run, without AppRun.idle's polling, so the tap's effects
		// must complete within that pass.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("游戏合集", saved());
		assertEquals(main.url + "lanzou/2.html", loaded());
		highlighted(l, 1);
	}

	@Test
	public void topImageTitleAndLink() {
		View p = page(0);
		// kp2 turning visible is the signal that the top item has arrived; its title and tx1's
		// link are checked afterwards.
		idle(() -> p.findViewById(R.id.kp2).getVisibility() == View.VISIBLE);
		TextView t = p.findViewById(R.id.wb1);
		assertEquals(View.VISIBLE, t.getVisibility());
		assertEquals("＃每日推荐", t.getText().toString());
		p.findViewById(R.id.tx1).performClick();
		// Tapping the top image must start an ACTION_VIEW intent on the top url.
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals(main.url + "lanzou/top.html", i.getDataString());
	}

	Dialog sheet() {
		Dialog s = ShadowDialog.getLatestDialog();
		// Only a dialog that holds kp1 counts as the download sheet; any other latest dialog gives
		// null.
		return s != null && s.findViewById(R.id.kp1) != null ? s : null;
	}

	@Test
	public void downloadNeedsLoginAndMembership() {
		WebView w = page(0).findViewById(R.id.llq1);
		DownloadListener d = shadowOf(w).getDownloadListener();
		String u = main.url + "down/x.apk";
		// Before login the listener only toasts, and the toast is checked at once with no wait.
		d.onDownloadStart(u, "", "", "", 1);
		assertEquals("请登录！", ShadowToast.getTextOfLatestToast());
		login(a);
		d.onDownloadStart(u, "", "", "", 1);
		// Logged in but not a member: the refusal toast is expected, and buy_vip is started.
		idle(() -> "会员验证失败,请先开通会员！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(a.getPackageName() + ".buy_vip", shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		server.setMember("demo", true);
		try {
			// Each choice gets a fresh sheet and must close it; kp2 and kp3 come before kp1, and
			// their view intent, clipboard copy and toast are checked after the loop.
			for (int k : new int[] {R.id.kp2, R.id.kp3, R.id.kp1}) {
				d.onDownloadStart(u, "", "", "", 1);
				idle(() -> sheet() != null && sheet().isShowing());
				Dialog s = sheet();
				s.findViewById(k).performClick();
				assertFalse(s.isShowing());
			}
		} finally {
			// The server is shared by every test, so membership is reset even when an assert
			// fails.
			server.setMember("demo", false);
		}
		assertEquals(u, shadowOf(a).getNextStartedActivity().getDataString());
		assertEquals(u, ((ClipboardManager) a.getSystemService("clipboard")).getPrimaryClip().getItemAt(0).getText());
		assertEquals("下载链接复制成功！\n使用浏览器访问即可", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void appTypesFillGrid() {
		RecyclerView l = list(page(1), R.id.v7lb1, 2);
		// The type grid must use a staggered layout with three spans.
		assertEquals(3, ((StaggeredGridLayoutManager) l.getLayoutManager()).getSpanCount());
		assertEquals(asList("工具", "影音"), rows(l, R.id.wb1));
		assertEquals(asList("1", "2"), rows(l, R.id.wb2));
		// wb3 carries the icon address as text, the value that app_sns_class_list reads.
		assertEquals(asList(main.url + "icon/tool.png", main.url + "icon/media.png"), rows(l, R.id.wb3));
	}

	@Test
	public void appsFillList() {
		RecyclerView l = list(page(1), R.id.v7lb2, 2);
		assertEquals(asList("极简笔记", "音乐播放器"), rows(l, R.id.wb1));
		assertEquals(asList("效率", "影音"), rows(l, R.id.wb2));
		assertEquals(asList("12.5 MB", "8 MB"), rows(l, R.id.wb7));
		assertEquals(asList("5630 人看过", "3120 人看过"), rows(l, R.id.wb8));
		assertEquals(asList("小米粒", "阿木"), rows(l, R.id.wb11));
		assertEquals(asList("轻量好用的记事本", "本地音乐随心听"), rows(l, R.id.wb12));
		// wb4 carries the icon address, the view that app_sns_app_list reads.
		assertEquals(asList(main.url + "icon/note.png", main.url + "icon/music.png"), rows(l, R.id.wb4));
		// app_sns_count must equal the number of apps in the reply, here two.
		assertEquals(2, index.app_sns_count);
	}

	@Test
	public void searchAndMoreOpenTheirPages() {
		View p = page(1);
		// kp1 and kp2 must both start the search screen and wb5 the more screen; each intent is
		// taken off the queue before the next click.
		for (int id : new int[] {R.id.kp1, R.id.kp2, R.id.wb5}) {
			p.findViewById(id).performClick();
			assertEquals(a.getPackageName() + (id == R.id.wb5 ? ".app_sns_more" : ".app_sns_search"), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
