/*
 * Shows the notice_list layout. Once it is loaded, the code calls gkb(true) on image view tx1,
 * reads the wb4 text as an image address and has Glide load it into tx1.
 */
package com.miletro.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import i.app.iActivity;

public class notice_list extends iActivity
{
	 public final notice_list lei=this;
	public final notice_list 类=this;
	
	
	
   @Override
   public void onCreate(Bundle _savedInstanceState) {
	      super.onCreate(_savedInstanceState);
	      setContentView(R.layout.notice_list);
	   _$_viewAutomaticSettingEvent();
	   }
		   
 @Override
 public void __layoutIsLoaded(Activity activity, View parentView) {
	 st.tx(parentView, R.id.tx1).gkb(true);
	 // parentView is null when this is called from onCreate, so the views are found through the
	 // inherited three-argument findViewById.
	 String img = ((TextView)findViewById(activity, parentView, R.id.wb4)).getText().toString();
     ImageView iv = (ImageView)findViewById(activity, parentView, R.id.tx1);     // 通过ID找到在布局文件中定义的ImageView视图
   // Glide binds this load to the activity's lifecycle.
   Glide.with(activity).load(img).into(iv);
 }
 private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this,null);
		}
			@Override 
		public void _$_viewAutomaticSettingEvent(Activity activity, View parentView) {
			             __layoutIsLoaded(activity, parentView);
		                 }
	
      }
