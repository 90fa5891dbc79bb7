/*
 * Robolectric tests of the account screens (login, register and password mail) and of screens that
 * only show a layout. Each test starts with AppRun.start and walks the app by clicking views,
 * building each next started activity with AppRun.open. It waits for server replies by polling the
 * latest toast through AppRun.idle. The tests depend on the server's fixed accounts, such as demo
 * with demo123, and on the order in which each screen checks its fields. close destroys the built
 * activities after every test.
 */
package com.miletro.app;

import static com.miletro.app.AppRun.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.Request;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	@After
	public void close() {
		AppRun.close();
	}

	/**
	 * Opens the my tab with xxbj6 and waits for the login prompt, which start guarantees by
	 * clearing index.token. It then taps the prompt and builds the login activity.
	 */
	static login login() {
		index a = start();
		a.findViewById(R.id.xxbj6).performClick();
		TextView w = index.ymgl[4].findViewById(R.id.wb1);
		idle(() -> "点击登录".equals(w.getText().toString()));
		w.performClick();
		return (login) open(a);
	}

	static void type(Activity a, int id, String s) {
		((TextView) a.findViewById(id)).setText(s);
	}

	/**
	 * Matching uses startsWith on the latest toast only. A toast with extra text after the
	 * expected start passes, and an identical toast left from an earlier tap passes after the
	 * first idle.
	 */
	static void tap(Activity a, int id, String toast) {
		a.findViewById(id).performClick();
		idle(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(toast));
	}

	/**
	 * Typing a number into the field must make tx2's Glide request fail and leave no image;
	 * clearing it must show the default user image. Register and password mail share this check.
	 */
	static void avatar(Activity a, int id) {
		ImageView t = a.findViewById(R.id.tx2);
		type(a, id, "20000");
		idle(() -> ((Request) t.getTag()).isFailed());
		assertNull(t.getDrawable());
		type(a, id, "");
		assertEquals(R.mipmap.default_user_img, shadowOf(t.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void loginChecksFieldsAndKeepsTheToken() {
		login l = login();
		tap(l, R.id.an1, "请填写账号！");
		type(l, R.id.bjk1, "demo");
		tap(l, R.id.an1, "请填写密码！");
		type(l, R.id.bjk2, "bad");
		// A wrong password must toast the server's message and leave the screen open.
		tap(l, R.id.an1, "账号或密码错误");
		assertFalse(l.isFinishing());
		type(l, R.id.bjk2, "demo123");
		tap(l, R.id.an1, "登录成功");
		assertTrue(l.isFinishing());
		assertNotNull(index.token);
		assertEquals(index.token, l.wj.dqwb(main.file + "token.txt"));
	}

	@Test
	public void registerChecksInOrderAndPosts() {
		login l = login();
		l.findViewById(R.id.wb1).performClick();
		reg r = (reg) open(l);
		String code = ((TextView) r.findViewById(R.id.wb7)).getText().toString();
		// The captcha shown in wb7 is four digits; it is typed back into bjk4 later.
		assertTrue(code.matches("\\d{4}"));
		tap(r, R.id.xxbj5, "请填写账号！");
		type(r, R.id.bjk1, "reg7a");
		tap(r, R.id.xxbj5, "请填写密码！");
		type(r, R.id.bjk2, "pw7");
		tap(r, R.id.xxbj5, "请填写QQ账号！");
		avatar(r, R.id.bjk3);
		type(r, R.id.bjk3, "20000");
		tap(r, R.id.xxbj5, "请输入验证码！");
		type(r, R.id.bjk4, "0");
		tap(r, R.id.xxbj5, "验证码错误！");
		type(r, R.id.bjk4, code);
		// With setRegisterActive(1) the activation-mail toast is expected; it is set back to 0
		// before the plain-success case.
		server.setRegisterActive(1);
		tap(r, R.id.xxbj5, "注册成功,账号激活链接已发送到您的QQ邮箱");
		server.setRegisterActive(0);
		type(r, R.id.bjk1, "demo");
		// demo already exists on the server, so the same form must fail with the duplicate-name
		// toast and stay open.
		tap(r, R.id.xxbj5, "用户名已存在");
		assertFalse(r.isFinishing());
		type(r, R.id.bjk1, "reg7b");
		tap(r, R.id.xxbj5, "注册成功");
		// Exact match, because tap only checks a prefix and the activation toast starts with the
		// same words.
		assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
		assertTrue(r.isFinishing());
		// After a successful register the next started activity is a login screen, used here to
		// reach register again.
		login l2 = (login) open(r);
		l2.findViewById(R.id.wb1).performClick();
		r = (reg) open(l2);
		// tx1 on the register screen finishes it.
		r.findViewById(R.id.tx1).performClick();
		assertTrue(r.isFinishing());
	}

	@Test
	public void passwordMailAsksTheServer() {
		login l = login();
		l.findViewById(R.id.wb2).performClick();
		retrieve_pass_email p = (retrieve_pass_email) open(l);
		tap(p, R.id.kp3, "请填写QQ账号");
		type(p, R.id.bjk2, "10000");
		tap(p, R.id.kp3, "发送成功,请登录QQ邮箱查收！");
		type(p, R.id.bjk2, "99999");
		tap(p, R.id.kp3, "邮箱未注册");
		avatar(p, R.id.bjk2);
		p.findViewById(R.id.tx1).performClick();
		assertTrue(p.isFinishing());
	}

	@Test
	public void layoutOnlyScreensOpenAndCloseOnBack() {
		index a = start();
		// Each name is passed to a.gj.tz, and the next started activity is built, checked and
		// backed out of.
		for (String n : "retrieve_pass retrieve_cancellation popup home_popup home_banner_list home_random_app_list notice_info notice_list game_special_list app_lanzou_down_type".split(" ")) {
			a.gj.tz(n);
			Activity s = open(a);
			// One child under the content frame shows that a layout was set.
			assertEquals(1, ((ViewGroup) s.findViewById(android.R.id.content)).getChildCount());
			s.onBackPressed();
			assertTrue(n, s.isFinishing());
		}
	}
}
