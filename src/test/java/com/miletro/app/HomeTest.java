/*
 * Robolectric tests of the home page: banner, hour-based greeting, notice line, picture preview,
 * group popup and feature cards. Each test starts the app with AppRun.start, polls with
 * AppRun.idle until the views filled in the background settle, then checks texts, started intents,
 * toasts and the clipboard. The @After hook closes the app between tests.
 */
package com.miletro.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.miletro.server.Server;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	@After
	public void close() {
		AppRun.close();
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	static void banner(LinearLayoutManager m, int n, String... row) {
		// Waits until item n is fully in view, so findViewByPosition returns a laid-out row. It
		// then checks the row's image url, link and title and taps the card.
		AppRun.idle(() -> m.findFirstCompletelyVisibleItemPosition() == n);
		View v = m.findViewByPosition(n);
		assertEquals(Arrays.asList(row), Arrays.asList(text(v, R.id.wb1_img), text(v, R.id.wb2), text(v, R.id.wb3)));
		v.findViewById(R.id.kp1).performClick();
	}

	@Test
	public void bannerShowsFiguresScrollsAndOpensThem() {
		index a = AppRun.start();
		LinearLayoutManager m = (LinearLayoutManager) index.hd1_banner_v7lb.st.getLayoutManager();
		// Position 1 is checked before 0, so the banner must advance by itself and then come back.
		banner(m, 1, main.url + "img/banner2.png", "", "公告|notice_info");
		assertEquals(notice_info.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		banner(m, 0, main.url + "img/banner1.png", main.url + "event/1.html", "新游上线");
		assertEquals(main.url + "event/1.html", shadowOf(a).getNextStartedActivity().getDataString());
	}

	/** The banner threads that are still alive. */
	static long bannerThreads() {
		// $1 is the first anonymous class in home_code; a thread counts while any frame of its
		// stack runs that class's code.
		String c = home_code.class.getName() + "$1";
		return Thread.getAllStackTraces().keySet().stream().filter(t -> Arrays.stream(t.getStackTrace()).anyMatch(f -> f.getClassName().equals(c))).count();
	}

	@Test
	public void bannerScrollsOnTheMainThreadUntilItsPageIsGone() {
		index a = AppRun.start();
		List<Boolean> onMain = new CopyOnWriteArrayList<>();
		index.hd1_banner_v7lb.st.setLayoutManager(new LinearLayoutManager(a, LinearLayoutManager.HORIZONTAL, false) {
			@Override
			public void smoothScrollToPosition(RecyclerView r, RecyclerView.State s, int n) {
				onMain.add(Looper.myLooper() == Looper.getMainLooper());
				super.smoothScrollToPosition(r, s, n);
			}
		});
		// Waits for the first smooth scroll, which the overriding layout manager records. Every
		// scroll recorded so far must have run on the main looper.
		AppRun.idle(() -> !onMain.isEmpty());
		assertFalse(onMain.contains(false));
		AppRun.close();
		// After close the banner loop must end, leaving no thread in its code.
		AppRun.idle(() -> bannerThreads() == 0);
	}

	@Test
	public void greetingFollowsTheHour() {
		TimeZone zone = TimeZone.getDefault();
		int utc = ZonedDateTime.now(ZoneOffset.UTC).getHour();
		// Chooses the offset that makes the local hour 9. UTC hour 3 gives floorMod(18, 24) - 12 =
		// +6. UTC hour 22 gives 23 - 12 = +11, and 22 + 11 wraps to 9.
		TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(Math.floorMod(21 - utc, 24) - 12)));
		try {
			AppRun.start();
		} finally {
			// Restored in finally for later tests; start has already set the greeting by then.
			TimeZone.setDefault(zone);
		}
		assertEquals("亲爱的用户，上午好，吃完了吗？", text(index.ymgl[0], R.id.wb12));
	}

	@Test
	public void noticeShowsAndToasts() {
		AppRun.start();
		TextView t = index.ymgl[0].findViewById(R.id.wb5);
		AppRun.idle(() -> t.getText().length() > 0);
		assertEquals("欢迎使用，新版本已上线，点此查看公告", t.getText().toString());
		t.performClick();
		assertEquals("欢迎使用，新版本已上线，点此查看公告", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void picturePreviewShowsTwoImages() throws Exception {
		AppRun.start();
		View p = index.ymgl[0].findViewById(R.id.xxbj12);
		AppRun.idle(() -> p.getVisibility() == View.VISIBLE);
		assertEquals(main.url + "img/pic1.png", AppRun.loaded(p.findViewById(R.id.tx3)));
		assertEquals(main.url + "img/pic2.png", AppRun.loaded(p.findViewById(R.id.tx4)));
	}

	@Test
	public void popupClosesOrCopies() {
		String one = "加入交流群：123456789，获取最新资源";
		// Each button gets a fresh start because the first click closes the dialog.
		for (int kp : new int[] {R.id.kp2, R.id.kp3}) {
			AppRun.start();
			Dialog d = AppRun.dialog(R.id.kp3);
			assertEquals(one, text(d.getWindow().getDecorView(), R.id.wb1));
			d.findViewById(kp).performClick();
			assertFalse(d.isShowing());
		}
		// Checked once after the loop, so the copy comes from one of the two clicks.
		ClipboardManager c = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(one, c.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
	}

	static String tap(index a, int kp) {
		// Clears old toasts so the count below only sees one raised by this tap.
		ShadowToast.reset();
		((View) index.ymgl[0].findViewById(R.id.kp2).getParent()).findViewById(kp).performClick();
		Intent[] i = {null};
		// The one-slot array lets the lambda keep the intent it polled.
		AppRun.idle(() -> (i[0] = shadowOf(a).getNextStartedActivity()) != null || ShadowToast.shownToastCount() > 0);
		String t = ShadowToast.shownToastCount() > 0 ? ShadowToast.getTextOfLatestToast() : "";
		// A membership refusal, for instance, yields the toast text followed by .buy_vip; either
		// part may be empty.
		return i[0] == null ? t : t + i[0].getComponent().getShortClassName();
	}

	@Test
	public void cardsAskForLoginMembershipAndNetwork() {
		index a = AppRun.start();
		int[] cards = {R.id.kp1, R.id.kp2, R.id.kp3, R.id.kp6, R.id.kp7};
		for (int kp : cards) assertEquals("请先登录！", tap(a, kp));
		AppRun.login(a);
		String buy = "会员验证失败,请先开通会员！.buy_vip";
		assertEquals(buy, tap(a, R.id.kp1));
		assertEquals("暂无资源！", tap(a, R.id.kp2));
		assertEquals(".function_short_video", tap(a, R.id.kp3));
		assertEquals(".function_asmr", tap(a, R.id.kp6));
		assertEquals(buy, tap(a, R.id.kp7));
		AppRun.server.setMember("demo", true);
		assertEquals(".function_meitu", tap(a, R.id.kp1));
		assertEquals(".function_cartoon", tap(a, R.id.kp7));
		// Read before stopping, so the finally block restarts the server on the port main.url
		// points to, for the tests that follow.
		int port = Uri.parse(main.url).getPort();
		AppRun.server.stop();
		try {
			for (int kp : cards) assertEquals("网络错误！", tap(a, kp));
		} finally {
			AppRun.server = Server.start(port);
		}
	}
}
