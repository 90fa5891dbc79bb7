/*
 * Registration screen. onCreate tints views with index.color and puts a number from zf.sjs(1000,
 * 9999) into wb7, which is the code the user types into bjk4. Editing bjk3 changes the tx2 image,
 * and tx1 calls gj.gb. Tapping xxbj5 checks that the account, password and qq fields are filled
 * and compares bjk4 with wb7. On a match it sends the account, the password and an email built
 * from qq through wl.hq on a new thread, and it handles each reply outcome through gj.jmxc.
 */
package com.miletro.app;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import i.app.iActivity;
import i.runlibrary.app.zf;

import org.json.JSONObject;

public class reg extends iActivity
{
	 public final reg lei=this;
	public final reg 类=this;
	
	
	
	   @Override
	   public void onCreate(Bundle _savedInstanceState) {
		      super.onCreate(_savedInstanceState);
		      setContentView(R.layout.reg);
		   _$_viewAutomaticSettingEvent();

		   xt.pm().ztl("#00000000", 1);
		   
		   ImageView tx=(ImageView) findViewById(R.id.tx1);
		  // The tx1 arrow is tinted black with a colour filter, in the #RRGGBB form that
		  // Color.parseColor accepts.
		  tx.setColorFilter(Color.parseColor("#000000"));
		  
		  st.xxbj(R.id.xxbj5).bj(index.color);
		  
		  st.wb(R.id.wb7).zfys(index.color);
		  
		  // captcha shown to the user, checked before registering
		  long code=zf.sjs(1000, 9999);
		  // The code is kept only as wb7's text, and onRegisterClick reads it back from there, so
		  // a new code appears only when this activity is created again.
		  st.wb(R.id.wb7).zf(code);
			   }
 private View.OnClickListener onBackClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View __index_view){
			onBackClick(__index_view);
			
		}
	};
	private void onBackClick(final View lb_view){
		 gj.gb();
	}
			   
	  private TextWatcher qqTextWatcher=new TextWatcher(){
		@Override
		public void afterTextChanged(Editable s){
			 afterQqTextChanged(s);
			
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before,int count){
			 onQqTextChanged(s, start, before, count);
			
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,int after){
			 beforeQqTextChanged(s, start, count, after);
			
		}
	};
	private void afterQqTextChanged(final Editable edittext){
		
		        // This runs after every edit of bjk3: a non-empty value becomes the nk parameter
		        // of the image URL that Glide loads into tx2, and an empty value restores
		        // default_user_img.
		        ImageView xiv = st.tx(R.id.tx2).st;
			String qq=st.bjk(R.id.bjk3).zf();
			if(!zf.dy(qq,"")){
				String url="http://q1.qlogo.cn/g?b=qq&nk="+qq+"&s=100";
				  
				  Glide.with(this).load(url).into(xiv);//加载图片
		}
		else{
			st.tx(R.id.tx2).tx(R.mipmap.default_user_img);
		}
	}
	/**
	 * TextWatcher requires this method, but only afterTextChanged does any work.
	 */
	private void onQqTextChanged(final CharSequence s, final int start,
			final int before, final int count){
		
	}
	private void beforeQqTextChanged(final CharSequence s, final int start,
			final int count, final int after){
		
	}
	 private View.OnClickListener onRegisterClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View __index_view){
			onRegisterClick(__index_view);
			
		}
	};
	private void onRegisterClick(final View lb_view){
		String user=st.bjk(R.id.bjk1).zf();
		String pass=st.bjk(R.id.bjk2).zf();
	String qq=st.bjk(R.id.bjk3).zf();
		// The email is the qq text with a fixed domain appended, so 12345 becomes 12345 followed
		// by that domain.
		String email=qq+"@qq.com";
		String	yzm=st.bjk(R.id.bjk4).zf();
		
		String	mathCode=st.wb(R.id.wb7).zf();
		// The checks run in the order account, password, qq, and each returns at the first empty
		// field, so only one prompt is shown per tap.
		if(zf.dy(user,"")){
			gj.ts("请填写账号！");
			return;
		}
		if(zf.dy(pass,"")){
			gj.ts("请填写密码！");
			return;
		}
		if(zf.dy(qq,"")){
			gj.ts("请填写QQ账号！");
			return;
		}
		// Only a bjk4 value that equals the wb7 text as a string starts the request, and the
		// else-if branches below tell an empty code apart from a wrong one.
		if(zf.dy(yzm,mathCode)){
			String url = main.url + "index.php?c=register&m=reg";
			// Each entry is a key=value pair passed to wl.hq, with utf-8 as the charset name.
			String[] item= { "user=" + user, "pass=" + pass,"email="+email};
		
			// The request runs in a new Thread handed to gj.xc, so the click handler returns at
			// once, and message_result is final so that the inner Runnables can read it.
			gj.xc(new Thread() {
						@Override
						public void run() {
							String message = wl.hq(url, item, "utf-8");
							
							zf.json json1 = zf.json(message);
							JSONObject result =json1.json;
							
							final Object message_result = 
							 json1.hq(json1.json,"message");
							// zf.cz on the message with the fixed success text chooses the success
							// path, and any other reply only shows the message through gj.ts.
							if(zf.cz(message_result,"注册成功")){
							// If zf.cz finds user_register_active in the reply, that key under
							// data is read as text and parsed. A value of 1 shows the activation
							// notice and stays on this screen, while any other number shows the
							// message and then calls gj.tz("login") and gj.gb().
							if(	zf.cz(result,"user_register_active")){
								 int active_val=
								 Integer.parseInt(String.valueOf(json1.hq(
								 json1.hq(result,"data"),"user_register_active")));
							
							// account must first be activated through the mailed link
							if(active_val==1){
								gj.jmxc(new Runnable () {
											@Override
											public void run() {
												gj.ts(message_result+",账号激活链接已发送到您的QQ邮箱，请注意查收！\n(如果收件箱未收到，请到垃圾箱查看)");
												
												
											}});
									}
									else{
									
										gj.jmxc(new Runnable () {
													@Override
													public void run() {
														gj.ts(message_result);
														gj.tz("login");
														 gj.gb();
														
														
													}});
									}
								}
							else{
								
								// Without that key, a successful reply takes the same login steps
								// as the case where the value is not 1.
								gj.jmxc(new Runnable () {
											@Override
											public void run() {
												gj.ts(message_result);
												gj.tz("login");
												 gj.gb();
												
												
											}});
								
								
							}
						}
						else{
							
							// A reply without the success text shows only the message and keeps
							// the entered fields.
							gj.jmxc(new Runnable () {
										@Override
										public void run() {
											gj.ts(message_result);
											
										}});
						}
						
						
						
						
						
					}
					
					});
	}
	else if(zf.dy(yzm,"")){
			gj.ts("请输入验证码！");
	}
	else if(!zf.dy(yzm,mathCode)){
		gj.ts("验证码错误！");
	}
	}
	 
 private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this,null);
		}
			@Override 
		public void _$_viewAutomaticSettingEvent(Activity activity, View parentView) {
			((ImageView)findViewById(activity, parentView, R.id.tx1)).setOnClickListener(onBackClickListener);
			((EditText)findViewById(activity, parentView, R.id.bjk3)).addTextChangedListener(qqTextWatcher);
			((LinearLayout)findViewById(activity, parentView, R.id.xxbj5)).setOnClickListener(onRegisterClickListener);
			             // tx1 gets the back listener, bjk3 gets the watcher and xxbj5 gets the
			             // register listener before __layoutIsLoaded runs, and the styling in
			             // onCreate follows only after all of this.
			             __layoutIsLoaded(activity, parentView);
		                 }
	
      }
