/*
 * Tab page activity that sets R.layout.notice and attaches no listeners. onCreate reaches
 * __layoutIsLoaded through the private event setter, which passes this activity and a null parent
 * view.
 */
package com.miletro.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;

/**
 * Page of the notice tab; index puts notice_find and notice_info in its pager.
 */
public class notice extends iActivity
{
	public final notice lei=this;
	public final notice 类=this;
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.notice);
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
