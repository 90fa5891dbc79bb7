/*
 * Binds one notice item. On load it tints wb1, wb3 and two background views with index.color. When
 * the wb5 text is non-empty, it also shows card kp2 and uses that text as an image address that
 * Glide loads into tx1. A tap on card kp1 joins the wb3, wb4 and wb2 values and passes the joined
 * string to xt.jqbxr, and then calls gj.ts.
 */
package com.miletro.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import i.app.iActivity;
import i.runlibrary.app.sj;

public class notice_info_list extends iActivity
{
	 public final notice_info_list lei=this;
	public final notice_info_list 类=this;
	
	
	private View.OnClickListener onItemClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View __index_view){
			onItemClick(__index_view);
			
		}
	};
	// Copies the entry's user, time and title to the clipboard
	private void onItemClick(final View lb_view){
		sj.lb lb=sj.lb(lb_view);
	
		Object title=lb.lbcfsj(R.id.wb2);
		Object lbUser=lb.lbcfsj(R.id.wb3);
		Object time=lb.lbcfsj(R.id.wb4);
		
		// The order is user, then time, then title, joined by two newlines, so "a", "b" and "c"
		// become "a\n\nb\n\nc".
		xt.jqbxr(lbUser+"\n\n"+time+"\n\n"+title);
		gj.ts("复制成功！");
	}
	
	   @Override
	   public void onCreate(Bundle _savedInstanceState) {
		      super.onCreate(_savedInstanceState);
		      setContentView(R.layout.notice_info_list);
		      
		   _$_viewAutomaticSettingEvent();
		   }
			   
	 @Override
	 public void __layoutIsLoaded(Activity activity, View parentView) {
		 st.wb(parentView, R.id.wb1).zfys(index.color);
		 st.wb(parentView, R.id.wb3).zfys(index.color);
		 st.xdbj(parentView, R.id.xdbj2).bj(index.color);

		 st.xdbj(parentView, R.id.xdbj3).bj(index.color);
		 st.kp(parentView, R.id.kp1).bwxgys("#EEEEEE");
		 //视图加载完成后执行该事件
		 
		 String imgUrl=st.wb(parentView, R.id.wb5).zf();
		 // When wb5 is empty, kp2 and tx1 keep their layout state and no Glide request is made.
		 if(!zf.dy(imgUrl,"")){
			 st.kp(parentView, R.id.kp2).kjd("visible");
			 st.tx(parentView, R.id.tx1).gkb(true);
			 
			 String img = ((TextView)parentView.findViewById(R.id.wb5)).getText().toString();
	           ImageView iv = (ImageView)parentView.findViewById(R.id.tx1);     
	        // Glide ties the request to the activity that is passed in, so the load is dropped if
	        // that activity is destroyed first.
	        Glide.with(activity).load(img).into(iv);
		 }
	 }
	 private void _$_viewAutomaticSettingEvent() {
			_$_viewAutomaticSettingEvent(this,null);
			}
				@Override 
			
			public void _$_viewAutomaticSettingEvent(Activity activity, View parentView) {
				((CardView)findViewById(activity, parentView, R.id.kp1)).setOnClickListener(onItemClickListener);
				             __layoutIsLoaded(activity, parentView);
			                 }
		
      }
