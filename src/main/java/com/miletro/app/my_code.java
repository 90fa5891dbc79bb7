/*
 * Fills the my page held in index.ymgl[4]. my wires the two cards and refreshes index.buy_url and
 * index.kfqq from the getApi endpoint; my_info asks getUser with the current token and sets the
 * user line from the reply. Each request runs in a Thread given to gj.xc, and all view and static
 * updates happen in a Runnable given to gj.jmxc. The card handlers read the statics at click time,
 * so they use whatever the last getApi reply stored.
 */
package com.miletro.app;

import android.content.Context;
import android.view.View;

import i.app.iClass;
import i.runlibrary.app.AppInfo;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.zf;

/**
 * Fills the my page (index.ymgl[4]): the buy card kp1, the service card kp2, and the user line
 * wb1 (name, or a login prompt) with wb2 (membership).
 */
public class my_code extends iClass {
	public final my_code lei=this;
	public final my_code 类=this;
	
	private View.OnClickListener onLoginClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View p1){
			gj.tz("login");
		}
	};
	
	public void my(Context context){
		View my=index.ymgl[4];
		st.kp(my, R.id.kp1).sj.dj(new View.OnClickListener(){
			@Override
			public void onClick(View p1){
				wl.fw(index.buy_url);
			}});
		st.kp(my, R.id.kp2).sj.dj(new View.OnClickListener(){
			@Override
			public void onClick(View p1){
				xt.jqbxr(index.kfqq);
				gj.ts("复制成功！");
			}});
		gj.xc(new Thread(){
			@Override
			public void run(){
				String msg=wl.hq(main.url+"index.php?c=api&m=getApi", "utf-8");
				// Only a reply that passes this check updates the statics; otherwise they keep
				// their earlier values.
				if(zf.cz(msg,"成功")){
					zf.json json1=zf.json(msg);
					Object data=json1.hq(json1.json,"data");
					final Object buy_url=json1.hq(data,"buy_url");
					final Object kfqq=json1.hq(data,"kfqq");
					gj.jmxc(new Runnable(){
						@Override
						public void run(){
							index.buy_url=buy_url;
							index.kfqq=kfqq;
						}});
				}
			}});
	}
	
	public void my_info(Context context){
		View my=index.ymgl[4];
		final wb wb1=st.wb(my, R.id.wb1);
		final wb wb2=st.wb(my, R.id.wb2);
		// The token is read once, before the thread is built, so a login that completes while the
		// request is out is only seen the next time my_info runs.
		final Object token=index.token;
		gj.xc(new Thread(){
			@Override
			public void run(){
				// Without a token nothing is asked and the prompt shows.
				String msg=zf.dy(token,null) ? null : wl.hq(main.url+"index.php?c=api&m=getUser", new String[]{"token="+token}, "utf-8");
				zf.json json1=zf.json(msg);
				final boolean ok=zf.cz(json1.hq(json1.json,"message"),"成功");
				Object data=json1.hq(json1.json,"data");
				final Object user=json1.hq(data,"user");
				final Object is_member=json1.hq(data,"is_member");
				gj.jmxc(new Runnable(){
					@Override
					public void run(){
						if(ok){
							index.user_name=user;
							wb1.zf(user);
							wb2.zf(zf.dy(is_member,"true") ? "会员" : "普通用户");
							// Without this, a listener left by an earlier logged-out run would
							// stay, and a tap on the user's name would still make the login gj.tz
							// call.
							wb1.sj.dj(null);
						}else{
							// The shared user_name is cleared on any non-success reply, so other
							// screens see no user.
							index.user_name=null;
							wb1.zf("点击登录");
							wb2.zf("未登录");
							wb1.sj.dj(onLoginClickListener);
						}
					}});
			}});
	}
	
	public my_code(AppInfo info){
		super(info);
	}
	
}
