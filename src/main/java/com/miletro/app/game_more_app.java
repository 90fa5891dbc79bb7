/*
 * Shows a list of recommended games. onCreate styles the screen, binds a RecyclerView to an
 * adapter built from game_more_list and its layout, and fetches the first page on a background
 * thread. Each entry of the JSON "gameapps" array becomes one adapter row of six text values, and
 * a refresh is posted to the main thread after each row. When scrolling stops at the bottom, the
 * next page number goes to a page object and load fetches that page with a start offset built from
 * page.ys, adding its rows the same way.
 */
package com.miletro.app;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.zf;

import org.json.JSONArray;
import org.json.JSONObject;

public class game_more_app extends iActivity  {


    /**
     * Forwards both scroll callbacks to the private handlers, so the paging logic lives in
     * onListScrollStateChanged; it is attached to v7lb1 in _$_viewAutomaticSettingEvent.
     */
    private RecyclerView.OnScrollListener scrollListener= new RecyclerView.OnScrollListener(){


		@Override
		public void onScrollStateChanged(RecyclerView view, int scrollState) {
			onListScrollStateChanged(view,  scrollState);

		}




		@Override
		public void onScrolled(RecyclerView view, int dx, int dy) {
			onListScrolled(view,  dx, dy);

		}


	};


	/**
	 * Shared listener, attached to the xxbj1 layout, that hands every click to onLayoutClick.
	 */
	private View.OnClickListener clickListener= new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			onLayoutClick(v);

		}


	};

public v7lb game_more_app_lb=null;//recyclerView
public v7lb.UserAdapter game_more_app_spq=null;//适配器

 
    public final game_more_app lei=this;
	public final game_more_app 类=this;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.game_more_app);
		// 每次打开都从第一页开始，下一页接在这一页之后
		page.ys=0;

		_$_viewAutomaticSettingEvent();

	
		xt.pm().ztl("#00000000",1);
	
 
		// Text wb2 and the tint of image tx1 both take index.color; Color.parseColor throws unless
		// that value is a color string such as "#RRGGBB".
		st.wb(R.id.wb2).zfys(index.color);
 
 
		/*修改图片颜色*/
		String color1=String.valueOf(index.color);
		st.tx(R.id.tx1).st.setColorFilter(Color.parseColor(color1));  
 
 
	 game_more_app_lb=st.v7lb(R.id.v7lb1);


     game_more_app_lb.st.setNestedScrollingEnabled(false);//禁用嵌套滑动

     // Each row is inflated from game_more_list's layout and handled by that class, whose
     // __layoutIsLoaded reads the values stored below.
     game_more_app_spq = game_more_app_lb.v7lbspq(game_more_list.class, R.layout.game_more_list );//绑定子布局


     gj.xc(new Thread() {
         @Override
         public void run() {
             //加载中


             String home_url = "http://tools.huluxia.com/bbs/recommend/ANDROID/3.6";
             String home_json = wl.hq(home_url, "utf-8");


             final zf.json zf_json = zf.json(home_json);

             JSONObject json = zf_json.json;
             JSONArray json_lb = zf_json.dxlb(json, "gameapps");
             int json_cd = zf_json.cd(json_lb);
             // json_i starts at -1 and is raised before use, so with json_cd = 3 the loop visits
             // 0, 1, 2; with an empty array json_j is -1 and the body never runs.
             for (int json_i = -1, json_j = json_cd-1; json_j > json_i; ) {
                 json_i = json_i + 1;

                 JSONObject json_z = zf_json.dx(json_lb, json_i);

                 Object applogo = zf_json.hq(json_z, "applogo");
                 Object apptitle = zf_json.hq(json_z, "apptitle");
                 Object appdesc = zf_json.hq(json_z, "appdesc");
                 Object appid = zf_json.hq(json_z, "appid");
                 Object appsize = zf_json.hq(json_z, "appsize");
                 Object apptags = zf_json.hq(json_z, "apptags");


                 // The two arrays pair by position: wb1 gets the title, wb8 the description, wb4
                 // the logo URL, wb5 the app id, wb6 the tags and wb7 the size, so appsize 25
                 // becomes "25 MB".
                 int[] id = {R.id.wb1,R.id.wb8,R.id.wb4,R.id.wb5,R.id.wb6,R.id.wb7};
                 String[] value = {apptitle+ "",appdesc+"",applogo+"",appid+"",apptags+"",appsize+" MB"};
                 game_more_app_spq.j(id,value);
                 //向适配器添加数据

                 //主线程执行
                 gj.jmxc(new Runnable() {
                     @Override
                     public void run() {

                         //刷新
                         game_more_app_spq.sx();
                     }
                 });

             }


         }
     });
}
	/**
	 * Fetches one more page and adds its rows exactly as onCreate does; the start offset is ten
	 * times page.ys, so page.ys = 2 requests start=20, and the counter is read when load is
	 * called.
	 */
	public void load() {

		//页面信息

		String home_url="http://tools.huluxia.com/bbs/recommend/ANDROID/3.6?start="+(page.ys*10);




        //开始加载
		gj.xc(new Thread() {
			@Override
			public void run() {
				//加载中


				String home_json =wl.hq(home_url, "utf-8");


				final zf.json zf_json= zf.json(home_json);

				JSONObject json=zf_json.json;
				JSONArray json_lb= zf_json.dxlb(json, "gameapps");
				int json_cd= zf_json.cd(json_lb);
				for(int json_i=-1,json_j=json_cd-1;json_j>json_i;) {
					json_i = json_i + 1;

					JSONObject json_z = zf_json.dx(json_lb, json_i);

					Object applogo = zf_json.hq(json_z, "applogo");
					Object apptitle = zf_json.hq(json_z, "apptitle");
					Object appdesc = zf_json.hq(json_z, "appdesc");
					Object appid = zf_json.hq(json_z, "appid");
					Object appsize = zf_json.hq(json_z, "appsize");
					Object apptags = zf_json.hq(json_z, "apptags");



                    int[] id = {R.id.wb1,R.id.wb8,R.id.wb4,R.id.wb5,R.id.wb6,R.id.wb7};
					String[] value = {apptitle+ "",appdesc+"",applogo+"",appid+"",apptags+"",appsize+" MB"};
                    game_more_app_spq.j(id,value);


					//主线程执行
					gj.jmxc(new Runnable() {
						@Override
						public void run() {

							//刷新

							game_more_app_spq.sx();


						}});

				}


			}});
	
	
	}

    private void onLayoutClick(View v){
		gj.gb();
	}
	

	private void onListScrollStateChanged(RecyclerView recyclerView, int scrollState){

		// Paging happens only when scrolling comes to rest; canScrollVertically(1) being false
		// means the list cannot move further down.
		switch (scrollState) {
			case RecyclerView.SCROLL_STATE_IDLE:
				//判断滚动到底部
				if(!recyclerView.canScrollVertically(1)){

                    // page.ys here still names the class counter, because the local variable page
                    // declared below shadows it only from its declaration on.
                    int page_now=page.ys;
                    int page_next=page_now+1;
                    //设置为下一页的参数



                    page page=new page(_APPINFO);
                    // The next page number is handed to page.he as a string before load runs, and
                    // load builds its offset from page.ys.
                    page.he(String.valueOf(page_next));

                    //刷新加载
					load();

				 
				}

				//判断滚动到顶部
				else if(!recyclerView.canScrollVertically(-1)){
				 
				}
			break;

			case RecyclerView.SCROLL_STATE_DRAGGING:

				break;
			case RecyclerView.SCROLL_STATE_SETTLING:

				break;
			default:
				break;
			}

		}


	private void onListScrolled(RecyclerView view, int dx, int dy){

		}


	/**
	 * 自动设置控件的点击事件
	 */
	private void _$_viewAutomaticSettingEvent() {

		_$_viewAutomaticSettingEvent(lei, null);
	}

	/**
	 * Finds views through the _act and _view pair, attaches the shared listeners, and calls
	 * __layoutIsLoaded only after both are in place.
	 */
	@Override
	public void _$_viewAutomaticSettingEvent(final Activity _act, View _view) {


		/**
		 *	点击事件
		 */

		((LinearLayout)findViewById(_act, _view,  R.id.xxbj1)).setOnClickListener(clickListener);
		/*滚动事件设置*/
		
		((RecyclerView)findViewById(_act, _view,  R.id.v7lb1)).addOnScrollListener(scrollListener);

		__layoutIsLoaded(_act, _view);

	}

}
