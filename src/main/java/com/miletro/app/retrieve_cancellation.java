/*
 * Activity for the retrieve_cancellation layout: onCreate sets the view and then runs
 * _$_viewAutomaticSettingEvent, which looks up wb1 as a TextView and forwards to __layoutIsLoaded
 * without attaching any listener.
 */
package com.miletro.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import i.app.iActivity;

public class retrieve_cancellation extends iActivity
{
	 public final retrieve_cancellation lei=this;
	public final retrieve_cancellation 类=this;
	
	
	
	   @Override
	   public void onCreate(Bundle _savedInstanceState) {
		      super.onCreate(_savedInstanceState);
		      setContentView(R.layout.retrieve_cancellation);
		   _$_viewAutomaticSettingEvent();
		   }
			   
	
	 private void _$_viewAutomaticSettingEvent() {
			_$_viewAutomaticSettingEvent(this,null);
			}
				@Override 
			public void _$_viewAutomaticSettingEvent(Activity activity, View parentView) {
				TextView wb_helphref_FindPassword=(TextView)findViewById(activity, parentView, R.id.wb1);
				             // When this is called from onCreate, parentView is null.
				             __layoutIsLoaded(activity, parentView);
			                 }
	
      }
