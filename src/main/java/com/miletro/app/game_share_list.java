/*
 * Row view that fills itself in from two network requests. Once the layout loads, it shows the
 * image whose URL is in wb3, then on a background thread looks up the news detail for the info id
 * in wb2. From that response it takes result.appId and fetches the game's detail. The game's logo,
 * title and description are then written to tx2, wb4 and wb5 on the main thread. Clicking card kp3
 * opens game_app with the wb7 value as app_id.
 */
package com.miletro.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import i.app.iActivity;
import i.runlibrary.app.v.tx;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.zf;

public class game_share_list extends iActivity  {



	private View.OnClickListener clickListener= new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			onItemClick(v);

		}


	};


 
    public final game_share_list lei=this;
	public final game_share_list 类=this;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.game_share_list);

		_$_viewAutomaticSettingEvent();

}
	
	@Override
	public void __layoutIsLoaded(final Activity _act,View _view) {

		//启用修改大小
		st.tx(_view, R.id.tx1).gkb(true);


        //获取image的图片url
        final ImageView imageView = _view.findViewById(R.id.tx1);

        String uri= ((TextView)_view.findViewById(R.id.wb3)).getText().toString();
        Glide.with(_act).load(uri).into(imageView);


        // The info id is read from wb2 on the calling thread and fixed into the URL before the
        // worker starts.
        final String home_url="http://server.news.huluxia.com/news/detail/ANDROID/4.1?info_id="+ st.wb(_view, R.id.wb2).zf();



		// Views are resolved before the thread starts and held in final locals, so the main-thread
		// Runnable can reach them.
		final tx tx2=st.tx(_view, R.id.tx2);
		final wb wb4=st.wb(_view, R.id.wb4);
		final wb wb5=st.wb(_view, R.id.wb5);
		final wb wb7=st.wb(_view, R.id.wb7);


        //开始加载
		gj.xc(new Thread() {
			@Override
			public void run() {
				//加载中


				String home_json = wl.hq(home_url, "utf-8");


				final zf.json zf_json = zf.json(home_json);

				Object json = zf_json.json;

				//region result
				Object re_json = zf_json.hq(json,"result");
				// Concatenating with an empty string turns a missing appId into the text "null",
				// which is then sent as app_id.
				String appId=zf_json.hq(re_json,"appId")+"";
				//endregion


				final String game_url="http://tools.huluxia.com/game/detail/ANDROID/4.1.5?app_id="+appId;


				// This second request needs the appId from the first, so both run one after the
				// other on the same worker.
				String game_json =wl.hq(game_url, "utf-8");


				final zf.json game_zf_json= zf.json(game_json);

				Object game_root=game_zf_json.json;
				Object gameinfo= game_zf_json.hq(game_root, "gameinfo");


                final Object applogo = game_zf_json.hq(gameinfo, "applogo");
				final	Object appsize = game_zf_json.hq(gameinfo, "appsize");
				final	Object apptitle = game_zf_json.hq(gameinfo, "apptitle");
				final	Object categoryname = game_zf_json.hq(gameinfo, "categoryname");
				final	Object desc = game_zf_json.hq(gameinfo, "appdesc");


				//主线程执行
				gj.jmxc(new Runnable() {
					@Override
					public void run() {

						//logo
						tx2.tx(applogo);

						//标题
						wb4.zf(apptitle);

						//介绍
						wb5.zfhtml(desc);

					}});

            }});
	
	
	}

 	/**
 	 * The app id for the jump comes from the wb7 value stored for the clicked row.
 	 */
 	private void onItemClick(View v){

         //应用id
         Object app_id=sj.lb(v).lbcfsj(R.id.wb7);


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
         *	UI设置
         */

        RelativeLayout ib=	(RelativeLayout)findViewById(_act, _view,  R.id.xdbj1);



		/**
		 *	点击事件
		 */

		((CardView)findViewById(_act, _view,  R.id.kp3)).setOnClickListener(clickListener);

		// The layout hook, and with it both requests, runs only after kp3's click listener is
		// attached.
		__layoutIsLoaded(_act, _view);

	}

}
