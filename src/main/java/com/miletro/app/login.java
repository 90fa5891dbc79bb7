/*
 * Login activity that checks its two input fields and builds a Thread that posts them to the login
 * endpoint. The reply's message and token are read in that thread and acted on in a Runnable
 * passed to gj.jmxc. On a success message the token goes to token.txt under main.file and to
 * index.token, and gj.gb is called; AccountTest checks that the screen then finishes. onCreate
 * sets the layout, wires the login button an1 and the links wb1 and wb2, then colours both links
 * with index.color.
 */
package com.miletro.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import i.app.iActivity;
import i.runlibrary.app.zf;

/**
 * Login screen: sends user and pass to the login endpoint; on success keeps the token in
 * token.txt and index.token and closes.
 */
public class login extends iActivity
{
	public final login lei=this;
	public final login 类=this;
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.login);
		_$_viewAutomaticSettingEvent();
		xt.pm().ztl("#00000000", 1);
		st.wb(R.id.wb1).zfys(index.color);
		st.wb(R.id.wb2).zfys(index.color);
	}
	
	private View.OnClickListener onLoginClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View __index_view){
			onLoginClick(__index_view);
		}
	};
	private void onLoginClick(final View lb_view){
		String user=st.bjk(R.id.bjk1).zf();
		String pass=st.bjk(R.id.bjk2).zf();
		// The account check comes first, so with both fields empty only the account toast shows;
		// AccountTest expects that order.
		if(zf.dy(user,"")){
			gj.ts("请填写账号！");
			return;
		}
		if(zf.dy(pass,"")){
			gj.ts("请填写密码！");
			return;
		}
		// Both values are captured as finals here, so editing the fields while the request is out
		// does not change what is sent.
		final String url=main.url+"index.php?c=login&m=login";
		final String[] item={"user="+user, "pass="+pass};
		gj.xc(new Thread(){
			@Override
			public void run(){
				// The token is read on every reply but used only in the success branch below.
				zf.json json1=zf.json(wl.hq(url, item, "utf-8"));
				final Object message=json1.hq(json1.json,"message");
				final Object token=json1.hq(json1.hq(json1.json,"data"),"token");
				gj.jmxc(new Runnable(){
					@Override
					public void run(){
						// Only this branch writes the file, sets index.token and calls gj.gb; the
						// file is written first, and AccountTest checks that both hold the same
						// token. On failure the server's message is toasted and the screen stays
						// open, as with demo and a wrong password.
						if(zf.cz(message,"成功")){
							wj.xrwb(main.file+"token.txt", token);
							index.token=token;
							gj.ts(message);
							gj.gb();
						}else{
							gj.ts(message);
						}
					}});
			}});
	}
	
	private View.OnClickListener onRegClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View __index_view){
			gj.tz("reg");
		}
	};
	private View.OnClickListener onForgetClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View __index_view){
			gj.tz("retrieve_pass_email");
		}
	};
	
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this,null);
	}
	@Override 
	public void _$_viewAutomaticSettingEvent(Activity activity, View parentView) {
		((Button)findViewById(activity, parentView, R.id.an1)).setOnClickListener(onLoginClickListener);
		((TextView)findViewById(activity, parentView, R.id.wb1)).setOnClickListener(onRegClickListener);
		((TextView)findViewById(activity, parentView, R.id.wb2)).setOnClickListener(onForgetClickListener);
		__layoutIsLoaded(activity, parentView);
	}
	
}
