/*
 * Robolectric tests of the notice page's find list and notice list, and of the my page. Lists are
 * read row by row through RecyclerView children, so rows must be laid out. The tests wait for the
 * loads that run in the background, then check texts, colours, the saved choice file, the
 * clipboard and started intents.
 */
package com.miletro.app;

import static com.miletro.app.AppRun.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A 1000dp screen height gives the lists room to lay out every row that at() reads by child index.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class NoticeMyTest {
	@After
	public void close() {
		AppRun.close();
	}

	static final int C = Color.parseColor("#FF5722");

	static View at(RecyclerView l, int row, int id) {
		return l.getChildAt(row).findViewById(id);
	}

	static int text(RecyclerView l, int row) {
		return ((TextView) at(l, row, R.id.wb1)).getCurrentTextColor();
	}

	static String clip(index a) {
		return a.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
	}

	@Test
	public void findListSavesAndLoadsTheChosenEntry() {
		index a = start();
		a.findViewById(R.id.xxbj5).performClick();
		RecyclerView l = index.hd4_notice_find_lb1.st;
		WebView w = index.hd4_ymgl[0].findViewById(R.id.llq1);
		// Waits for both find rows and the first page load.
		idle(() -> l.getChildCount() == 2 && shadowOf(w).getLastLoadedUrl() != null);
		assertEquals(Arrays.asList("热门资讯", "精选导航"), rows(l, R.id.wb1));
		assertEquals(main.url + "find/2.html", shadowOf(w).getLastLoadedUrl());
		// The chosen entry is kept in a file under main.file and read back with wj.dqwb.
		assertEquals("热门资讯", a.wj.dqwb(main.file + "app/find.txt"));
		assertTrue(w.getSettings().getJavaScriptEnabled());
		// A chosen row shows white text on a theme-coloured card; the other row shows
		// theme-coloured text.
		assertEquals(Color.WHITE, text(l, 0));
		assertEquals(C, ((CardView) at(l, 0, R.id.kp1)).getCardBackgroundColor().getDefaultColor());
		assertEquals(C, text(l, 1));
		at(l, 1, R.id.kp1).performClick();
		// Tapping row 1 selects it, saves its title and loads its page, find/1.html.
		idle(() -> text(l, 1) == Color.WHITE);
		assertEquals(C, text(l, 0));
		assertEquals("精选导航", a.wj.dqwb(main.file + "app/find.txt"));
		assertEquals(main.url + "find/1.html", shadowOf(w).getLastLoadedUrl());
	}

	@Test
	public void noticesShowAndCopy() {
		index a = start();
		a.findViewById(R.id.xxbj5).performClick();
		// Moves the inner notice pager to its second page, the notice list.
		index.hd4_hdct1.zsjm(1);
		RecyclerView l = index.hd4_ymgl[1].findViewById(R.id.v7lb1);
		idle(() -> l.getChildCount() == 2);
		assertEquals(Arrays.asList("版本更新公告", "欢迎使用"), rows(l, R.id.wb2));
		assertEquals(Arrays.asList("新版本带来更多游戏资源。", "感谢安装，祝你使用愉快。"), rows(l, R.id.wb1));
		assertEquals(Arrays.asList("管理员", "管理员"), rows(l, R.id.wb3));
		assertEquals(Arrays.asList("2024-05-20", "2024-03-01"), rows(l, R.id.wb4));
		assertEquals(Arrays.asList(main.url + "img/notice4.png", ""), rows(l, R.id.wb5));
		assertEquals(C, text(l, 0));
		assertEquals(C, ((TextView) at(l, 0, R.id.wb3)).getCurrentTextColor());
		assertEquals(C, ((ColorDrawable) at(l, 0, R.id.xdbj2).getBackground()).getColor());
		assertEquals(C, ((ColorDrawable) at(l, 0, R.id.xdbj3).getBackground()).getColor());
		// kp2 shows for the row whose wb5 holds an image url and is gone for the row whose wb5 is
		// empty.
		assertEquals(View.VISIBLE, at(l, 0, R.id.kp2).getVisibility());
		assertEquals(View.GONE, at(l, 1, R.id.kp2).getVisibility());
		at(l, 1, R.id.kp1).performClick();
		// The copy joins wb3, wb4 and wb2 with blank lines.
		assertEquals("管理员\n\n2024-03-01\n\n欢迎使用", clip(a));
		assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void myPageLogsInAndOffersBuyAndService() {
		// Cleared first, so the wait on kfqq shows that the my page fetched it during this run.
		index.buy_url = index.kfqq = null;
		index a = start();
		a.findViewById(R.id.xxbj6).performClick();
		View my = index.ymgl[4];
		TextView wb1 = my.findViewById(R.id.wb1), wb2 = my.findViewById(R.id.wb2);
		idle(() -> "点击登录".equals(wb1.getText().toString()) && index.kfqq != null);
		assertEquals("未登录", wb2.getText().toString());
		my.findViewById(R.id.kp1).performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals(main.url + "buy.html", i.getDataString());
		my.findViewById(R.id.kp2).performClick();
		assertEquals("123456789", clip(a));
		assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());
		// Membership is set before login so that the restart reads it.
		server.setMember("demo", true);
		login(a);
		a.onRestart();
		idle(() -> "demo".equals(wb1.getText().toString()));
		// Cleared right after the name shows, so the label checked next must come from the earlier
		// read.
		server.setMember("demo", false);
		assertEquals("会员", wb2.getText().toString());
	}
}
