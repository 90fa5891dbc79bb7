/*
 * Robolectric tests of the game tab and the screens it leads to: picked news, the recommended
 * list, the paged more screen, the game detail with its download rules, and the picture viewer.
 * game opens the tab with xxbj4 and returns index.ymgl[2]. detail taps the first recommended game
 * and waits until the detail's title is filled. opened checks that a game_app screen was started
 * and returns its app_id extra. Data comes from the server AppRun starts, such as game 30001 and
 * image urls under main.url. Tests that change server state with setMember or setGameVip undo it
 * in finally, because all tests share that server.
 */
package com.miletro.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.boycy815.pinchimageview.PinchImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	@After
	public void close() {
		AppRun.close();
	}

	/**
	 * Set by game, so detail and opened can read activities started from the index.
	 */
	index a;

	View game() {
		a = AppRun.start();
		a.findViewById(R.id.xxbj4).performClick();
		return index.ymgl[2];
	}

	static String text(View v, int id) {
		// Trims the text, so spaces around it in the layout do not affect compared strings.
		return ((TextView) v.findViewById(id)).getText().toString().trim();
	}

	static void shows(View v, int id) {
		// Waits for any drawable; the picture itself is not compared.
		AppRun.idle(() -> ((ImageView) v.findViewById(id)).getDrawable() != null);
	}

	static String opened(Activity from) {
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals("com.miletro.app.game_app", i.getComponent().getClassName());
		// Returns the app_id extra, which tests compare with the server's game id.
		return i.getStringExtra("app_id");
	}

	Activity detail() {
		RecyclerView l = index.ymgl[2].findViewById(R.id.v7lb1);
		AppRun.idle(() -> l.getChildCount() > 0);
		// kp2 of row 0 starts the detail; the wait on wb2 makes sure the detail's reply has
		// arrived before any assert.
		l.getChildAt(0).findViewById(R.id.kp2).performClick();
		Activity d = AppRun.open(a);
		AppRun.idle(() -> !text(d.getWindow().getDecorView(), R.id.wb2).isEmpty());
		return d;
	}

	@Test
	public void pickedNewsShowTheirGamesAndOpenThem() {
		game();
		RecyclerView l = index.hd3_lb3.st;
		// Rows can be on screen before wb4 has text, so the wait checks both.
		AppRun.idle(() -> l.getChildCount() > 0 && !AppRun.rows(l, R.id.wb4).get(0).isEmpty());
		View row = l.getChildAt(0);
		assertEquals(2, l.getAdapter().getItemCount());
		// Title, game name and summary are joined into one string, so a mismatch shows all three.
		assertEquals("本周新游推荐|星际远征|一款耐玩的动作冒险游戏。", text(row, R.id.wb1) + "|" + text(row, R.id.wb4) + "|" + text(row, R.id.wb5));
		shows(row, R.id.tx1);
		shows(row, R.id.tx2);
		l.scrollToPosition(1);
		// After the scroll exactly one row, the second news item's game, must be visible.
		AppRun.idle(() -> AppRun.rows(l, R.id.wb4).equals(List.of("王国守卫")));
		l.getChildAt(0).findViewById(R.id.kp3).performClick();
		// kp3 on that news row opens game 30005.
		assertEquals("30005", opened(a));
	}

	@Test
	public void recommendedGamesShowTheFirstEight() {
		RecyclerView l = game().findViewById(R.id.v7lb1);
		// The server's first page holds ten games, as more shows, yet this list must show exactly
		// eight rows and eight items.
		AppRun.idle(() -> l.getChildCount() == 8);
		assertEquals(8, l.getAdapter().getItemCount());
		View row = l.getChildAt(7);
		assertEquals("方块世界|轻松休闲，随时来一局。|休闲 益智|32.6 MB", text(row, R.id.wb1) + "|" + text(row, R.id.wb2) + "|" + text(row, R.id.wb6) + "|" + text(row, R.id.wb7));
		// wb4 holds the image address as text, built from main.url and the game id.
		assertEquals(main.url + "img/game30008.png", text(row, R.id.wb4));
		shows(row, R.id.tx1);
		row.findViewById(R.id.kp2).performClick();
		assertEquals("30008", opened(a));
	}

	/** Opens the more screen from the game page and scrolls it to its second page. */
	Activity more() {
		ArrayList<View> more = new ArrayList<>();
		// The more link is found by its visible text, not by an id.
		index.ymgl[2].findViewsWithText(more, "更多", View.FIND_VIEWS_WITH_TEXT);
		more.get(0).performClick();
		Activity m = AppRun.open(a);
		RecyclerView l = m.findViewById(R.id.v7lb1);
		// The first page must hold ten games, with at least one row on screen before the drag.
		AppRun.idle(() -> l.getAdapter().getItemCount() == 10 && l.getChildCount() > 0);
		assertEquals("星际远征", AppRun.rows(l, R.id.wb1).get(0));
		long t = SystemClock.uptimeMillis();
		// A drag from y 400 to -20000 over one second flings the list past its end, which must
		// load a second page for twenty items in all.
		l.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
		l.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, -20000, 0));
		l.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, -20000, 0));
		AppRun.idle(() -> l.getAdapter().getItemCount() == 20);
		((LinearLayoutManager) l.getLayoutManager()).scrollToPositionWithOffset(10, 0);
		// Row 10, the first of the second page, must be at the top once scrolled.
		AppRun.idle(() -> AppRun.rows(l, R.id.wb1).get(0).equals("疯狂射击"));
		return m;
	}

	@Test
	public void moreGamesPageOnScrollAndClose() {
		game();
		Activity m = more();
		((RecyclerView) m.findViewById(R.id.v7lb1)).getChildAt(0).findViewById(R.id.kp2).performClick();
		// The top row after the scroll opens game 30011.
		assertEquals("30011", opened(m));
		m.findViewById(R.id.xxbj1).performClick();
		assertTrue(m.isFinishing());
		// Opening more a second time must start again from one page of ten.
		more();
	}

	@Test
	public void gameDetailShowsTheGame() {
		game();
		Activity d = detail();
		View v = d.getWindow().getDecorView();
		String s = "";
		// The ids follow the order of the expected string, not numeric order; wb4 comes last and
		// holds the download button's text.
		for (int id : new int[] {R.id.wb2, R.id.wb3, R.id.wb5, R.id.wb7, R.id.wb10, R.id.wb13, R.id.wb16, R.id.wb24, R.id.wb20, R.id.wb23, R.id.wb4})
			s += text(v, id) + "|";
		// 会员下载 goes with the #FE2C54 card checked next; a free game shows 免费下载 on #22D59D instead.
		assertEquals("星际远征|动作 冒险|＃编辑推荐|游戏小编|1.2.0|85.3|中文|动作冒险|一款耐玩的动作冒险游戏。|小编点评：值得一玩。\n\n已去除广告。|会员下载|", s);
		assertEquals(Color.parseColor("#FE2C54"), ((CardView) d.findViewById(R.id.kp2)).getCardBackgroundColor().getDefaultColor());
		shows(v, R.id.tx3);
		RecyclerView l = d.findViewById(R.id.v7lb1);
		assertEquals(2, l.getAdapter().getItemCount());
		AppRun.idle(() -> l.getChildCount() > 0);
		// Screenshot rows carry their image address in wb1.
		assertEquals(main.url + "img/shot30001a.png", AppRun.rows(l, R.id.wb1).get(0));
		shows(l.getChildAt(0), R.id.tx1);
		// xxbj2 must finish the detail.
		d.findViewById(R.id.xxbj2).performClick();
		assertTrue(d.isFinishing());
	}

	@Test
	public void downloadNeedsLoginAndMembershipUnlessFree() {
		game();
		Activity d = detail();
		WebView w = d.findViewById(R.id.llq1);
		String url = main.url + "down/game30001.apk";
		d.findViewById(R.id.kp2).performClick();
		// Without login the button toasts at once, checked with no wait.
		assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
		AppRun.login(a);
		try {
			d.findViewById(R.id.kp2).performClick();
			AppRun.idle(() -> "会员验证失败,请先开通会员！".equals(ShadowToast.getTextOfLatestToast()));
			assertEquals("com.miletro.app.buy_vip", shadowOf(d).getNextStartedActivity().getComponent().getClassName());
			// A refused membership must not load the download into the web view.
			assertNull(shadowOf(w).getLastLoadedUrl());
			AppRun.server.setMember("demo", true);
			d.findViewById(R.id.kp2).performClick();
			// As a member, the button must load the download url into the detail's web view.
			AppRun.idle(() -> url.equals(shadowOf(w).getLastLoadedUrl()));
			AppRun.server.setMember("demo", false);
			// After setGameVip(0), a newly opened detail is expected to show the free button and
			// colour.
			AppRun.server.setGameVip(0);
			Activity f = detail();
			assertEquals("免费下载", text(f.getWindow().getDecorView(), R.id.wb4));
			assertEquals(Color.parseColor("#22D59D"), ((CardView) f.findViewById(R.id.kp2)).getCardBackgroundColor().getDefaultColor());
			// For the free game the url is expected in the web view with no wait, unlike the
			// member path above.
			f.findViewById(R.id.kp2).performClick();
			WebView fw = f.findViewById(R.id.llq1);
			assertEquals(url, shadowOf(fw).getLastLoadedUrl());
			DownloadListener dl = shadowOf(fw).getDownloadListener();
			// Calling the listener directly shows the sheet each time: kp2 starts a view intent on
			// the url, kp3 copies it and toasts, and kp1 only closes it.
			dl.onDownloadStart(url, "", "", "application/vnd.android.package-archive", 0);
			ShadowDialog.getLatestDialog().findViewById(R.id.kp2).performClick();
			Intent view = shadowOf(f).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW + " " + url, view.getAction() + " " + view.getDataString());
			dl.onDownloadStart(url, "", "", "application/vnd.android.package-archive", 0);
			ShadowDialog.getLatestDialog().findViewById(R.id.kp3).performClick();
			assertEquals("下载链接复制成功！\n使用浏览器访问即可", ShadowToast.getTextOfLatestToast());
			assertEquals(url, f.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
			dl.onDownloadStart(url, "", "", "application/vnd.android.package-archive", 0);
			Dialog sheet = ShadowDialog.getLatestDialog();
			sheet.findViewById(R.id.kp1).performClick();
			assertFalse(sheet.isShowing());
		} finally {
			// Restores the server for later tests: demo is not a member and games are not free.
			AppRun.server.setMember("demo", false);
			AppRun.server.setGameVip(1);
		}
	}

	@Test
	public void pictureShowsItsAddressZoomable() {
		// Built directly with an img_url extra instead of by navigation; start still runs first so
		// that the server and main.url are set.
		Intent i = new Intent(AppRun.start(), picture.class).putExtra("img_url", main.url + "img/pic1.png");
		Activity p = AppRun.build(picture.class, i);
		// The zoomable view must be the first child of xxbj1.
		View v = ((ViewGroup) p.findViewById(R.id.xxbj1)).getChildAt(0);
		assertTrue(v instanceof PinchImageView);
		AppRun.idle(() -> ((ImageView) v).getDrawable() != null);
	}
}
