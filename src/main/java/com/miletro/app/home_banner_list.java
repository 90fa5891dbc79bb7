/*
 * Shows a banner card: once setup finishes, Glide loads an image into tx1 from the text of the
 * wb1_img view. A click on card kp1 reads wb2 and wb3 from the clicked view through sj.lb.
 */
package com.miletro.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import i.app.iActivity;
import i.runlibrary.app.sj;

public class home_banner_list extends iActivity {

	private View.OnClickListener bannerListener=new View.OnClickListener(){
		public void onClick(View view){
			onBannerClick(view);
		}
	};
	public final home_banner_list lei=this;
	public final home_banner_list 类=this;
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_banner_list);
		_$_viewAutomaticSettingEvent();
	}
	
	@Override
	public void __layoutIsLoaded(Activity activity,View baseRoot){
		st.tx(baseRoot,R.id.tx1).gkb(true);
		// The text of wb1_img is the image source handed to Glide for tx1, and
		// Glide.with(activity) binds the load to this activity.
		String wb1_text=((TextView)findViewById(activity,baseRoot,R.id.wb1_img)).getText().toString();
		ImageView tx1=((ImageView)findViewById(activity,baseRoot,R.id.tx1));
		Glide.with(activity).load(wb1_text).into(tx1);
	}
	
	private void onBannerClick(View view){
		sj.lb lb=sj.lb(view);
		// link (wb2) picks the branch below; title (wb3) matters only when link is empty.
		final Object link=lb.lbcfsj(R.id.wb2);
		final Object title=lb.lbcfsj(R.id.wb3);
		
		// an empty link opens the page named after the "|" instead
		if (zf.dy(link,"")){
			// When the title has no "|", an empty link leads to no action; any non-empty link goes
			// to wl.fw.
			if (zf.cz(title,"|")){
				String param=zf.qc(title,"|",null);
				gj.tz(param);
			}
		} else {
			wl.fw(link);
		}
	}
	
	private void _$_viewAutomaticSettingEvent(){
		_$_viewAutomaticSettingEvent(this,null);
	}
	
	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity,View view){
		ImageView tx1=(ImageView)findViewById(activity,view,R.id.tx1);
		
		CardView button=(CardView)findViewById(activity,view,R.id.kp1);
		button.setOnClickListener(bannerListener);
		// The same view goes to __layoutIsLoaded, and it is null when the call comes from
		// onCreate.
		__layoutIsLoaded(activity,view);
	}
}
