/*
 * Password recovery by mail. onCreate tints wb3, the tx1 back arrow and card kp3 with index.color.
 * Editing bjk2 updates the tx2 image, and tapping kp3 sends an email built from bjk2 to the forget
 * endpoint under main.url. The request runs on a new thread through gj.xc, and the reply's message
 * field is shown through gj.jmxc, with an extra hint appended when it contains the success text.
 */
package com.miletro.app;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import i.app.iActivity;
import i.runlibrary.app.v.kp;
import i.runlibrary.app.zf;

public class retrieve_pass_email extends iActivity
{
	 public final retrieve_pass_email lei=this;
	public final retrieve_pass_email 类=this;
	
	
	
	   @Override
	   public void onCreate(Bundle _savedInstanceState) {
		      super.onCreate(_savedInstanceState);
		      setContentView(R.layout.retrieve_pass_email);
		   _$_viewAutomaticSettingEvent();
			   
			   
			   xt.pm().ztl("#00000000", 1);
			   
			   st.wb(R.id.wb3).zfys(index.color);
			   
			   // index.color is turned into a String for Color.parseColor, so it must hold a form
			   // such as #RRGGBB or #AARRGGBB, or parseColor throws IllegalArgumentException.
			   String color=String.valueOf(index.color);
			   ImageView fh=st.tx(R.id.tx1).st;
			   fh.setColorFilter(Color.parseColor(color));

			   // kp3 is also the submit button, and its click listener is bound in
			   // _$_viewAutomaticSettingEvent.
			   kp cardView=st.kp(R.id.kp3);
			   cardView.kpbjys(index.color);
			   cardView.bwxgys("#FFFFFF");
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
				
				        // A non-empty bjk2 value becomes the nk parameter of the image URL that
				        // Glide loads into tx2, and clearing the field restores default_user_img.
				        ImageView xiv = st.tx(R.id.tx2).st;
					String qq=st.bjk(R.id.bjk2).zf();
					if(!zf.dy(qq,"")){
						String url="http://q1.qlogo.cn/g?b=qq&nk="+qq+"&s=100";
						  
						  Glide.with(this).load(url).into(xiv);//加载图片
				}
				else{
					st.tx(R.id.tx2).tx(R.mipmap.default_user_img);
				}
			}
			/**
			 * TextWatcher requires this method and beforeQqTextChanged, but only afterTextChanged
			 * does any work.
			 */
			private void onQqTextChanged(final CharSequence s, final int start,
					final int before, final int count){
				
			}
			private void beforeQqTextChanged(final CharSequence s, final int start,
					final int count, final int after){
				
			}
			 private View.OnClickListener onSubmitClickListener=new View.OnClickListener(){
				@Override
				public void onClick(View __index_view){
					onSubmitClick(__index_view);
					
				}
			};
			// Asks the server to send a password reset mail to the QQ mailbox
			private void onSubmitClick(final View lb_view){
				String qq=st.bjk(R.id.bjk2).zf();
				// Only an empty value is rejected here, so any other text, whether digits or not,
				// is turned into an address.
				if(zf.dy(qq,"")){
					gj.ts("请填写QQ账号");
					return;
				}
				// For example, 12345 becomes 12345 with the fixed domain appended, and it is sent
				// as the single pair email=... to the forget endpoint.
				String email=qq+"@qq.com";
				String url=main.url+"index.php?c=register&m=forget";
				String[] item={"email="+email};
				
				gj.xc(new Thread(){
					@Override
					public void run(){
						// wl.hq runs on the worker thread, and its raw result is also passed to
						// gj.sc before it is parsed.
						String message=wl.hq(url,item,"utf-8");
						gj.sc(message);
						zf.json json1=zf.json(message);
						Object	msg=json1.hq(json1.json,"message");
						
						// msg is read before the hand-off, so the Runnable only formats it and
						// shows it.
						gj.jmxc(new Runnable() {

							@Override
							public void run() {
								// A message that contains the success text gets the mailbox hint
								// appended, and any other reply, including an error text, is shown
								// as it is.
								if(zf.cz(msg,"成功")){
									gj.ts(msg+",请登录QQ邮箱查收！");
									
								}
								
								else{
									gj.ts(msg);
								}
							}
						});
						
					}
				});
			}

		   
	 private void _$_viewAutomaticSettingEvent() {
			_$_viewAutomaticSettingEvent(this,null);
			}
				@Override 
			public void _$_viewAutomaticSettingEvent(Activity activity, View parentView) {
				((ImageView)findViewById(activity, parentView, R.id.tx1)).setOnClickListener(onBackClickListener);
				((EditText)findViewById(activity, parentView, R.id.bjk2)).addTextChangedListener(qqTextWatcher);
							TextView wb_helpText_FindPasswordByEmailHelp=(TextView)findViewById(activity, parentView, R.id.wb2);
					((CardView)findViewById(activity, parentView, R.id.kp3)).setOnClickListener(onSubmitClickListener);
				             // The back listener on tx1, the watcher on bjk2 and the submit
				             // listener on kp3 are all bound before __layoutIsLoaded runs.
				             __layoutIsLoaded(activity, parentView);
			                 }
	
      }
