/*
 * Row view for the recommended-games list: once the layout loads, it colors card kp2, shows the
 * wb8 text as HTML in wb2 and loads the image whose URL is in wb4 into tx1 with Glide. Clicking
 * the card opens game_app with the wb5 value as app_id.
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

public class game_more_list extends iActivity  {



	private View.OnClickListener clickListener= new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			onItemClick(v);

		}


	};
 

 
    public final game_more_list lei=this;
	public final game_more_list 类=this;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.game_more_list);

		_$_viewAutomaticSettingEvent();

}
	
	@Override
	public void __layoutIsLoaded(final Activity _act,View _view) {

		Object color = index.color;
		//背景颜色
		st.kp(_view, R.id.kp2).kpbjys(color);
		//白色
		st.kp(_view, R.id.kp2).bwxgys("#FFFFFF");


		// wb8 and wb4 are ids that game_more_app fills for each row, with the description and the
		// logo URL.
		String str=	st.wb(_view, R.id.wb8).zf();



        st.wb(_view, R.id.wb2).zfhtml(str);


        final ImageView imageView = _view.findViewById(R.id.tx1);

        String uri= ((TextView)_view.findViewById(R.id.wb4)).getText().toString();
        Glide.with(_act).load(uri).into(imageView);

	
	}

 	/**
 	 * sj.lb(v).lbcfsj reads the wb5 value stored for the clicked row, which game_more_app fills
 	 * with appid.
 	 */
 	private void onItemClick(View v){

         //应用id
         Object app_id=sj.lb(v).lbcfsj(R.id.wb5);


         //转跳到app

         //目标页面
         String activityName="game_app";
         //转跳后的关键词
         String keyName[]={"app_id"};
         Object valueName[]={app_id};
         gj.tz(activityName, keyName, valueName);

     }
	
	private void _$_viewAutomaticSettingEvent() {

		_$_viewAutomaticSettingEvent(lei, null);
	}

	@Override
	public void _$_viewAutomaticSettingEvent(final Activity _act, View _view) {


		/**
		 *	点击事件
		 */

		((CardView)findViewById(_act, _view,  R.id.kp2)).setOnClickListener(clickListener);

		__layoutIsLoaded(_act, _view);

	}

}
