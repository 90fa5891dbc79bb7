/*
 * Game tab activity that sets R.layout.game and then, in the event setter, attaches one click
 * listener to the wb2 TextView before handing over to __layoutIsLoaded.
 */
package com.miletro.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import i.app.iActivity;

/**
 * Page of the game tab; game_code fills it. The wb2 text opens the full game list.
 */
public class game extends iActivity
{
	public final game lei=this;
	public final game 类=this;
	
	private View.OnClickListener onMoreClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View __index_view){
			onMoreClick(__index_view);
		}
	};
	/**
	 * The clicked view is ignored, so every click makes the same gj.tz call with game_more_app.
	 */
	private void onMoreClick(final View lb_view){
		gj.tz("game_more_app");
	}
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.game);
		_$_viewAutomaticSettingEvent();
	}
	
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this,null);
	}
	/**
	 * The cast means R.layout.game must hold wb2 as a TextView; otherwise a ClassCastException is
	 * thrown and __layoutIsLoaded is never reached.
	 */
	@Override 
	public void _$_viewAutomaticSettingEvent(Activity activity, View parentView) {
		((TextView)findViewById(activity, parentView, R.id.wb2)).setOnClickListener(onMoreClickListener);
		__layoutIsLoaded(activity, parentView);
	}
	
}
