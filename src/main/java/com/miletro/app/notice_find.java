/*
 * First pager page of the notice tab; it only sets R.layout.notice_find. onCreate reaches
 * __layoutIsLoaded through the private event setter, which passes this activity and a null parent
 * view.
 */
package com.miletro.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;

/**
 * First page of the notice tab; notice_code fills its list and web view.
 */
public class notice_find extends iActivity
{
	public final notice_find lei=this;
	public final notice_find 类=this;
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.notice_find);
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
