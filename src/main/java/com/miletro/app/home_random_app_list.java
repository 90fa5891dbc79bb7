/*
 * Shows the home_random_app_list layout. onCreate sets it before the helper passes this activity
 * and a null view on, so __layoutIsLoaded runs only after setContentView.
 */
package com.miletro.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;

public class home_random_app_list extends iActivity {
	public final home_random_app_list lei = this;
	public final home_random_app_list 类 = this;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_random_app_list);
		_$_viewAutomaticSettingEvent();
	}
	
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}
	
	@Override
	public void _$_viewAutomaticSettingEvent(Activity page, View view) {
		__layoutIsLoaded(page,view);
	}

}
