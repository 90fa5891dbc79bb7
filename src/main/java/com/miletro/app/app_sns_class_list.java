/*
 * List-row activity for app types, laid out like the app row but reading view wb3 instead of wb4.
 * Its text, read with st.wb(...).zf(), goes to the tx call on tx1 once __layoutIsLoaded runs.
 * onCreate gets there through the private setter, which passes this activity and a null parent.
 */
package com.miletro.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;

/**
 * List row of app types; shows the icon whose address is the text of wb3.
 */
public class app_sns_class_list extends iActivity
{
	public final app_sns_class_list lei=this;
	public final app_sns_class_list 类=this;
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.app_sns_class_list);
		_$_viewAutomaticSettingEvent();
	}
	
	@Override
	public void __layoutIsLoaded(Activity activity, View parentView) {
		st.tx(parentView, R.id.tx1).tx(st.wb(parentView, R.id.wb3).zf());
	}
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this,null);
	}
	@Override 
	public void _$_viewAutomaticSettingEvent(Activity activity, View parentView) {
		__layoutIsLoaded(activity, parentView);
	}
	
}
