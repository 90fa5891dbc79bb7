/*
 * Shows the home_popup layout as its own screen. onCreate sets the layout, then the no-argument
 * helper passes this activity and a null view to the override, which looks up wb1 and calls
 * __layoutIsLoaded.
 */
package com.miletro.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import i.app.iActivity;

public class home_popup extends iActivity {
	public final home_popup lei = this;
	public final home_popup 类 = this;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_popup);
		_$_viewAutomaticSettingEvent();
	}
	
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}
	
	@Override
	public void _$_viewAutomaticSettingEvent(Activity page, View view) {
		TextView wb1 = (TextView) findViewById(page, view, R.id.wb1);
		__layoutIsLoaded(page,view);
	}

}
