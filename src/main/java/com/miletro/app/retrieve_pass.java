/*
 * Activity for the retrieve_pass layout: onCreate sets the content view and then calls
 * _$_viewAutomaticSettingEvent, which binds nothing and only forwards to __layoutIsLoaded with a
 * null parent view.
 */
package com.miletro.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;

public class retrieve_pass extends iActivity
{
	 public final retrieve_pass lei=this;
	public final retrieve_pass 类=this;
	
	
	
	   @Override
	   public void onCreate(Bundle _savedInstanceState) {
		      super.onCreate(_savedInstanceState);
		      setContentView(R.layout.retrieve_pass);
		   _$_viewAutomaticSettingEvent();
		   }
			   
	 private void _$_viewAutomaticSettingEvent() {
			_$_viewAutomaticSettingEvent(this,null);
			}
				@Override 
			public void _$_viewAutomaticSettingEvent(Activity activity, View parentView) {
				             __layoutIsLoaded(activity, parentView);
			                 }
	
      }
