/*
 * Full-screen image viewer: onCreate calls xt.pm().ztl with a transparent colour and reads img_url
 * through sj.hqtz. It then adds a new PinchImageView that fills the xxbj1 container and has Glide
 * load that address into it.
 */
package com.miletro.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.boycy815.pinchimageview.PinchImageView;
import com.bumptech.glide.Glide;

import i.app.iActivity;

public class picture extends iActivity
{
	 public final picture lei=this;
	public final picture 类=this;
	
	
	
	   @Override
	   public void onCreate(Bundle _savedInstanceState) {
		      super.onCreate(_savedInstanceState);
		      setContentView(R.layout.picture);
		   _$_viewAutomaticSettingEvent();
			   
			   xt.pm().ztl("#00000000", 1);
			   String imgUrl=sj.hqtz("img_url");
			   LinearLayout xxbj1 = (LinearLayout) findViewById(R.id.xxbj1);
			   PinchImageView pi = new PinchImageView(this);
			  
			  // The view is built in code rather than in the layout, and it is added with
			  // MATCH_PARENT width and height so that it fills xxbj1.
			  xxbj1.addView(pi, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			    // Glide needs the view to exist before it can target it, so the load comes after
			    // addView.
			    Glide.with(this).load(imgUrl).into(pi);
		   }
	  
			   
	 private void _$_viewAutomaticSettingEvent() {
			_$_viewAutomaticSettingEvent(this,null);
			}
				@Override 
			public void _$_viewAutomaticSettingEvent(Activity activity, View parentView) {
				             __layoutIsLoaded(activity, parentView);
			                 }
	
      }
