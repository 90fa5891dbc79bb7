/*
 * Shows the app_lanzou_down_type layout as a screen of its own; the wiring method only calls
 * __layoutIsLoaded, which this class does not override.
 */
package com.miletro.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;

public class app_lanzou_down_type extends iActivity {
	
   	/*全局变量*/
	public final app_lanzou_down_type lei =this;
	public final app_lanzou_down_type 类 =this;
	


    /*生命周期*/
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_lanzou_down_type);
		_$_viewAutomaticSettingEvent();
	}

    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity1, View inflate1)
    {

        __layoutIsLoaded(activity1, inflate1);
    }
}
