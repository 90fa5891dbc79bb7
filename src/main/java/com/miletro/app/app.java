/*
 * Tab page activity that sets R.layout.app and attaches no listeners. onCreate reaches
 * __layoutIsLoaded through the private no-argument event setter, which passes this activity and a
 * null parent view.
 */
package com.miletro.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;

/**
 * Page of the app tab; app_code fills it.
 */
public class app extends iActivity
{
	public final app lei=this;
	public final app 类=this;
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.app);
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
