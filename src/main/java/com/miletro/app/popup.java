/*
 * Activity for the popup layout: onCreate sets the view and then calls
 * _$_viewAutomaticSettingEvent, which binds no listeners and forwards to __layoutIsLoaded with a
 * null parent view.
 */
package com.miletro.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;

public class popup extends iActivity
{
	 public final popup lei=this;
	public final popup 类=this;
	
	
	
	   @Override
	   public void onCreate(Bundle _savedInstanceState) {
		      super.onCreate(_savedInstanceState);
		      setContentView(R.layout.popup);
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
