/*
 * Builds the main tabbed screen: hdct.jm turns five classes and layouts into the page views home,
 * app, game, notice and my, and the app and notice pages hold their own inner hdct pagers.
 * onCreate finds the lists inside these views and hands the activity to home_code, app_code,
 * game_code, notice_code and my_code, then sets each list's layout manager. The pagers, lists and
 * adapters sit in static fields, so listeners that run later and onKeyDown can reach what onCreate
 * stored. Two Threads go to gj.xc: one loads a background image for the top bar, and one reads the
 * newest notice and shows an update sheet when its version is higher than main.version. Tab clicks
 * pass a tab index to hdct.zsjm, page changes retint the bottom bar, and the back key walks the
 * pages back.
 */
package com.miletro.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.renzhi.supportrenderscriptblur.SupportRenderScriptBlur;

import eightbitlab.com.blurview.BlurView;

import i.app.iActivity;
import i.runlibrary.app.gj;
import i.runlibrary.app.v.hdct;
import i.runlibrary.app.v.llq;
import i.runlibrary.app.v.tx;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.v.xxbj;
import i.runlibrary.app.zf;

import java.math.BigInteger;

import org.json.JSONObject;

public class index extends iActivity {
	private ViewGroup root;
	private BlurView bottomBlurView;
    private SeekBar radiusSeekBar;
	/** 初始缩放倍数 */ 
    public final float MIN_SCALE = 1.0f; 
    /** 放大缩放倍数 */ 
    public final float MAX_SCALE = 1.0f; 
    /**
     * Passed to setBlurRadius in setupBlurView, so it sets how strongly the content behind the
     * bottom bar is blurred.
     */
    public final float radius = 18.0f;
    public final float step = 4.0f;

	
	public static int mScreenWidth;
	
	
	public static gj.mtbf mt;
	
	/**
	 * Horizontal manager for the home banner list, set up in onCreate next to the PagerSnapHelper.
	 */
	public LinearLayoutManager layoutManager;
	/**
	 * Static, so each later onCreate overwrites it, and the tab listeners and onKeyDown read
	 * whichever value was stored last.
	 */
	public static hdct hdct = null;
	/**
	 * Indexes follow the order of the class and layout arrays given to hdct.jm: 0 home, 1 app, 2
	 * game, 3 notice, 4 my; onKeyDown and the tab handlers use the same numbers.
	 */
	public static View[] ymgl = null;
	
	public static Object popup = null;
	/**
	 * Copied once when the class is loaded, so a later assignment to main.color is not seen here.
	 */
	public static Object color = main.color;
	public static Object token = null;
	public static Object buy_url = null;
	public static Object user_name = null;
	public static Object kfqq = null;
	
	public static v7lb hd1_banner_v7lb = null;
	public static v7lb hd1_banner_v7lb2 = null;
	public static v7lb.UserAdapter hd1_banner_spq = null;
	public static Object hd1_banner_num = null;
	public static hdct hd2_hdct1 = null;
	/**
	 * Index 0 is app_lanzou and 1 is app_sns; onKeyDown takes index 0 to find its llq.
	 */
	public static View[] hd2_ymgl = null;
	public static v7lb hd2_app_sns_lb1 = null;
	public static v7lb hd2_app_sns_lb2 = null;
	public static v7lb.UserAdapter hd2_app_sns_spq1 = null;
	public static v7lb.UserAdapter hd2_app_sns_spq2 = null;
	public static int app_sns_count = 0;
	public static v7lb hd2_app_lanzou_lb1 = null;
	public static v7lb.UserAdapter hd2_app_lanzou_spq1 = null;
	public static v7lb hd3_lb2 = null;
	public static v7lb hd3_lb3 = null;
	public static hdct hd4_hdct1 = null;
	/**
	 * Index 0 is notice_find and 1 is notice_info; onKeyDown switches from 1 back to 0.
	 */
	public static View[] hd4_ymgl = null;
	public static v7lb hd4_notice_find_lb1 = null;
	public static v7lb.UserAdapter hd4_notice_find_spq1 = null;
	
	/**
	 * Set by index_code and used as the Glide context when the background image is loaded.
	 */
	public Context ay;
	
	/**
	 * Inside anonymous listeners and Runnables, this means the inner object, so lei is how they
	 * reach the activity.
	 */
	public final index lei = this;
	public final index 类 = this;
	
	
	public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.index);
		// The tab listeners are wired before hdct is assigned at 103; this works because they read
		// hdct only when clicked.
		_$_viewAutomaticSettingEvent();
		xt.pm().ztl("#00000000" , 0);
		
		
		
		
		hdct = st.hdct(R.id.hdct1);
		ymgl = hdct.jm(new Class[]{home.class , app.class ,game.class ,notice.class,my.class},
													new int[] {R.layout.home , R.layout.app,R.layout.game , R.layout.notice , R.layout.my});
		
		
		View home =ymgl[0];
		View app = ymgl[1];
		View game = ymgl[2];
		View notice = ymgl[3];
		View my = ymgl[4];
		
		
		
		// When the file is absent, token is left as it is: null on the class's first load, or
		// whatever an earlier instance stored.
		String data = main.file + "token.txt";
		if(wj.cz(data)){//判断文件是否存在
			token = wj.dqwb(data);
		}
		
		bottomBlurView = (BlurView) st.findViewById(R.id.bottomBlurView);
        root = (ViewGroup) st.findViewById(R.id.main_v);
		
		
		// Needs bottomBlurView and root, so it must come after the two lookups above.
		setupBlurView();
			
			
			// Tints the home tab at startup so the first page shows as selected before any page
			// change arrives; color must be text that Color.parseColor accepts, such as "#RRGGBB",
			// or it throws IllegalArgumentException.
			String hex = String.valueOf(color);
			st.wb(R.id.home_wb).zfys(color);
			st.tx(R.id.home_tx).st.setColorFilter(Color.parseColor(hex));

			
		popup = new BottomSheetDialog(lei);
		
		
		// Starts the background-image request before the page lists are built; its result is
		// applied later inside a Runnable.
		index_code(lei);
		
		
		hd1_banner_v7lb = st.v7lb(home , R.id.v7lb1);
		hd1_banner_spq = hd1_banner_v7lb.v7lbspq( home_banner_list.class , R.layout.home_banner_list);
		hd1_banner_v7lb2 = st.v7lb(home , R.id.v7lb2);
		
		home_code home_code = new home_code(_APPINFO);
		home_code.home(lei);
		
        // With the PagerSnapHelper below, the horizontal banner stops on one item after each swipe
        // instead of coasting freely.
        layoutManager = new LinearLayoutManager(lei);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		hd1_banner_v7lb.st.setLayoutManager(layoutManager);
		
		
		PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
		pagerSnapHelper.attachToRecyclerView(hd1_banner_v7lb.st);

		
		//app:
		
		hd2_hdct1 = st.hdct(app,R.id.hdct1);
		// Inner pager of the app page; its index 0 holds the page whose llq the back key steps
		// through.
		hd2_ymgl = hd2_hdct1.jm(new Class[]{app_lanzou.class , app_sns.class},
											new int[] {R.layout.app_lanzou , R.layout.app_sns});
		
		View app_lanzou = hd2_ymgl[0];
		View app_sns = hd2_ymgl[1];
		
		hd2_app_lanzou_lb1 = st.v7lb(app_lanzou,R.id.v7lb1);
		hd2_app_lanzou_spq1 = hd2_app_lanzou_lb1.v7lbspq( app_lanzou_list.class , R.layout.app_lanzou_list);

		hd2_app_sns_lb1 = st.v7lb(app_sns,R.id.v7lb1);
		hd2_app_sns_lb2 = st.v7lb(app_sns,R.id.v7lb2);

		
		hd2_app_sns_spq1 = hd2_app_sns_lb1.v7lbspq( app_sns_class_list.class , R.layout.app_sns_class_list);
		hd2_app_sns_spq2 = hd2_app_sns_lb2.v7lbspq( app_sns_app_list.class , R.layout.app_sns_app_list);
		
		app_code app_code = new app_code(_APPINFO);
		app_code.app(lei);

		
		// Lays the sns class list out in three vertical columns; the second sns list gets no
		// layout manager here.
		StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);
		hd2_app_sns_lb1.st.setLayoutManager(staggeredGridLayoutManager);
	
		LinearLayoutManager lanzouLayoutManager =new LinearLayoutManager(lei);
		
		
		lanzouLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		hd2_app_lanzou_lb1.st.setLayoutManager(lanzouLayoutManager);
		//end
		
		//game:
		
		hd3_lb3 = st.v7lb(game,R.id.v7lb3);
		hd3_lb2 = st.v7lb(game,R.id.v7lb2);
		
		game_code game_code =new game_code(_APPINFO);
		game_code.game(lei);

		
		// The game list scrolls horizontally and snaps to one item per swipe, like the home
		// banner.
		LinearLayoutManager gameLayoutManager =new LinearLayoutManager(lei);
		PagerSnapHelper pagerSnapHelper1 = new PagerSnapHelper();

		gameLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		hd3_lb3.st.setLayoutManager(gameLayoutManager);
		pagerSnapHelper1.attachToRecyclerView(hd3_lb3.st);
		
		gameLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		hd3_lb3.st.setLayoutManager(gameLayoutManager);
		
		//end
		
		hd4_hdct1 = st.hdct(notice,R.id.hdct1);
		// Inner pager of the notice page: index 0 lists notices, index 1 shows one notice.
		hd4_ymgl = hd4_hdct1.jm(new Class[]{notice_find.class , notice_info.class},
										new int[] {R.layout.notice_find , R.layout.notice_info});
		
		
		View notice_find = hd4_ymgl[0];
		View notice_info = hd4_ymgl[1];
		
		hd4_notice_find_lb1 = st.v7lb(notice_find,R.id.v7lb1);
		hd4_notice_find_spq1 = hd4_notice_find_lb1.v7lbspq( notice_find_list.class , R.layout.notice_find_list);
		
		notice_code notice_code = new notice_code(_APPINFO);
		notice_code.notice(lei);

		
		// The notice list scrolls horizontally.
		LinearLayoutManager noticeLayoutManager =new LinearLayoutManager(lei);
		noticeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		hd4_notice_find_lb1.st.setLayoutManager(noticeLayoutManager);
		
		//end
		
		//my:
		
		my_code my_code = new my_code(_APPINFO);
		// my_info runs here after my; onRestart runs only my_info again.
		my_code.my(lei);
		my_code.my_info(lei);

		//end
		
	gj.xc(new Thread(){
		public void run(){
			
			// Asks for one notice of type 3; its version, value and url fields drive the update
			// sheet below.
			String[] s ={"type=3","limit=1"};
			String url = main.url + "index.php?c=api&m=notice&t=list";
			String sets = wl.hq(url,s,"utf-8");
			
			if(! zf.dy(sets,null)){
				
				String json = zf.qctwkg(sets);
				zf.json zf_json = zf.json(json);
				JSONObject data = zf_json.json;
				Object msg = zf_json.hq(data,"message");
				
				if(zf.cz(msg,"成功")){
					// Walks the keys data, lists and "0" in turn, one zf_json.hq call per level,
					// and then reads version, value and url from that item.
					Object items = zf_json.hq(zf_json.hq(zf_json.hq(data,"data"),"lists"),"0");
					
					// These are final because the Runnable below captures them.
					final Object new_edition = zf_json.hq(items,"version");
					final Object info = zf_json.hq(items,"value");
					final Object down_url = zf_json.hq(items,"url");
					
					gj.jmxc(new Runnable(){
						public void run(){
							
							String version = main.version;
							
							// No sheet once the screen is finishing or gone: its window can hold no dialog.
							if(! zf.dy(new_edition,"") && ! lei.isFinishing() && ! lei.isDestroyed()){
								
								// Example: server version "1.2.10" against main.version "1.2.9"
								// compares 1=1, 2=2, then 10>9, so the sheet shows; "1.2" against
								// "1.2.0" is equal, so no sheet appears.
								if(newer(new_edition, version)){
									
									// Final so the an2 listener can dismiss it.
									final BottomSheetDialog dialog = new BottomSheetDialog(lei);
									View view = dialog.getLayoutInflater().inflate(R.layout.update , null);   
									dialog.setContentView(view); 
									dialog.show();   
									// The back key and outside touches no longer close the sheet;
									// in this code only the an2 button dismisses it.
									dialog.setCancelable(false);
									// design_bottom_sheet is the frame BottomSheetDialog wraps
									// around its content; making it transparent lets the update
									// layout's own background show.
									dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

									// wb2 shows the new version and wb4 shows the notice's value
									// text.
									st.wb(view,R.id.wb2).zf(new_edition);
									st.wb(view,R.id.wb4).zf(info);
									
									st.an(view,R.id.an1).sj.dj(new View.OnClickListener() {
											@Override
											public void onClick(View v){
												// Passes the notice's url to wl.fw; the sheet stays
												// open, because it is not cancelable.
												wl.fw(down_url);
											}
										});

									st.an(view,R.id.an2).sj.dj(new View.OnClickListener() {
											@Override
											public void onClick(View v){
												dialog.dismiss();
											}
										});
									
								}
							}
										
						}
					});
				}		
			}
		}});
	

	}

	/**
	 * Blurs what root draws behind the bottom bar, using the fixed radius above and RenderScript
	 * as the blur algorithm.
	 */
	private void setupBlurView() {
		Drawable windowBackground = getWindow().getDecorView().getBackground();
        // The window background is drawn first in each frame so transparent areas blur against it,
        // and the fixed matrix tells BlurView its placement does not change.
        bottomBlurView.setupWith(root)
			.setFrameClearDrawable(windowBackground)
			.setBlurAlgorithm(new SupportRenderScriptBlur(this))
			.setBlurRadius(radius)
			.setHasFixedTransformationMatrix(true);
    }
	
	/**
	 * Uses one Thread to read the top-bar background URL from getApi, then chooses between an
	 * image and a plain color inside a Runnable.
	 */
	public void index_code(Context context){
		this.ay = context;
		// Declared final so the Runnable below can use them.
		final xxbj xxbj = st.xxbj(R.id.xxbj7);
		final xxbj xxbj0 = st.xxbj(R.id.xxbj8);
		final tx tx = st.tx(R.id.tx1); 
		gj.xc(new Thread(){
			public void run(){
				String url = main.url + "index.php?c=api&m=getApi";
				String s = wl.hq(url,"utf-8");
				if(! zf.dy(s,null)){
					zf.json zf_json = zf.json(s);
					JSONObject data = zf_json.json;
					// Read from the path data, index, background in the getApi reply.
					final Object background = zf_json.hq(zf_json.hq(zf_json.hq(data , "data") , "index") , "background");
					gj.jmxc(new Runnable(){
						public void run(){
							// A non-empty URL hides xxbj7, sets a fixed image on xxbj8, loads the
							// URL into tx1 and makes tx1 visible; an empty one only paints xxbj7
							// with color.
							if(! zf.dy(background , "")){
								ImageView image = st.tx(R.id.tx1).st;
								Glide.with(ay).load(background).into(image);
								xxbj.kjd("gone");
								xxbj0.g(-1);
								xxbj0.bj(R.mipmap.index_home_top_background_free);
								tx.kjd("visible");
							}else{
								xxbj.bj(color);
							}	
						}
					});
				}
			}
		});
	}
	
	/**
	 * Refreshes only the my page's info each time the activity comes back after being stopped; the
	 * rest of onCreate's setup is not rerun.
	 */
	public void onRestart(){
		super.onRestart();
		my_code my_code = new my_code(_APPINFO);
		my_code.my_info(lei);
	}
	
	/**
	 * Whether version a is newer than b, compared part by part between the dots, so "1.10" comes after
	 * "1.9"; a part counts by its digits, a missing part or one with none (the text "null") as 0.
	 */
	static boolean newer(Object a, String b) {
		String[] x = String.valueOf(a).split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			// Strips non-digits and prefixes "0", so "" and "null" become 0 and "v2" becomes 2;
			// BigInteger keeps long digit runs from overflowing.
			BigInteger p = new BigInteger("0" + (i < x.length ? x[i] : "").replaceAll("\\D", ""));
			BigInteger q = new BigInteger("0" + (i < y.length ? y[i] : "").replaceAll("\\D", ""));
			// The first unequal part decides; if every part matches, the result is false, so an
			// equal version shows no sheet.
			if (p.compareTo(q) != 0) return p.compareTo(q) > 0;
		}
		return false;
	}

	/**
	 * Returns false for every key, so it never reports the key as consumed.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Each page steps back to an earlier page instead of leaving;
		// only page 0 hands the key to gj.gb().
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			
			// Both inner page indexes are read before the outer index is checked, although only
			// pages 1 and 3 use them.
			final int i = hd2_hdct1.zsjm();
			final int in = hd4_hdct1.zsjm();
			final View view = hd2_ymgl[0];
			final View view2 = hd4_ymgl[0];
			// The llq views sit in app_lanzou and notice_find, the index-0 inner pages of the app
			// and notice tabs.
			final llq llq = st.llq(view , R.id.llq1);
			final llq llq2 = st.llq(view2 , R.id.llq1);
			
			int p = hdct.zsjm();
			if (p == 0) {
				gj.gb();
			} else if (p == 1) {
				// Only inner page 0 is handled; on app_sns, index 1, the back key does nothing.
				if (i == 0){
						if(llq.kht()){
							// While the llq reports history through kht, it steps back one entry;
							// once there is none, the key moves to the home page.
							llq.kzqjht(-1); 
						}else{
							hdct.zsjm(0);
						}
				}
			} else if (p == 2) {
				hdct.zsjm(1);
			} else if (p == 3) {
				if (in == 0) {
					if (llq2.kht()) {
						//  回滚
						llq2.kzqjht(-1);
					} else {
						hdct.zsjm(2);
					}
				} else if (in == 1){
					// From a single notice, the key returns to the notice list before leaving the
					// tab.
					hd4_hdct1.zsjm(0);
				}
			} else if (p == 4) {
				hdct.zsjm(3);
			}
		}

		return false;

	}
    
	/**
	 * For position 0–4, shows the selected icon for that tab and the unselected icon for the
	 * others, tints the chosen icon and label with color and the rest black; any other position
	 * leaves the bar unchanged.
	 */
	private void onTabPageSelected(int position){

		// Read on each call, so the current static color is used; like the startup tint, it must
		// be text that Color.parseColor accepts.
		String hex = String.valueOf(color);
		ImageView home_tx = st.tx(R.id.home_tx).st;
		ImageView app_tx = st.tx(R.id.app_tx).st;
		ImageView game_tx = st.tx(R.id.game_tx).st;
		ImageView notice_tx = st.tx(R.id.notice_tx).st;
		ImageView my_tx = st.tx(R.id.my_tx).st;
			
		wb home_wb = st.wb(R.id.home_wb);
		wb app_wb = st.wb( R.id.app_wb);
		wb game_wb = st.wb(R.id.game_wb);
		wb notice_wb = st.wb(R.id.notice_wb);
		wb my_wb = st.wb( R.id.my_wb);
			
		if(position == 0){
			st.tx(R.id.home_tx).tx(R.mipmap.index_home);
			st.tx(R.id.app_tx).tx(R.mipmap.index_app_no);
			st.tx(R.id.game_tx).tx(R.mipmap.index_game_no);
			st.tx(R.id.notice_tx).tx(R.mipmap.index_notice_no);
			st.tx(R.id.my_tx).tx(R.mipmap.index_my_no);
			home_tx.setColorFilter(Color.parseColor(hex));
			app_tx.setColorFilter(Color.parseColor("#000000"));
			game_tx.setColorFilter(Color.parseColor("#000000"));
			notice_tx.setColorFilter(Color.parseColor("#000000"));
			my_tx.setColorFilter(Color.parseColor("#000000"));
				
			home_wb.zfys(hex);
			app_wb.zfys("#000000");
			game_wb.zfys("#000000");
			notice_wb.zfys("#000000");
			my_wb.zfys("#000000");
			
		}else if(position == 1){
			
			st.tx(R.id.home_tx).tx(R.mipmap.index_home_no);
			st.tx(R.id.app_tx).tx(R.mipmap.index_app);
			st.tx(R.id.game_tx).tx(R.mipmap.index_game_no);
			st.tx(R.id.notice_tx).tx(R.mipmap.index_notice_no);
			st.tx(R.id.my_tx).tx(R.mipmap.index_my_no);
			home_tx.setColorFilter(Color.parseColor("#000000"));
			app_tx.setColorFilter(Color.parseColor(hex));
			game_tx.setColorFilter(Color.parseColor("#000000"));
			notice_tx.setColorFilter(Color.parseColor("#000000"));
			my_tx.setColorFilter(Color.parseColor("#000000"));
			
			home_wb.zfys("#000000");
			app_wb.zfys(hex);
			game_wb.zfys("#000000");
			notice_wb.zfys("#000000");
			my_wb.zfys("#000000");
			
		}else if(position == 2){
			
			st.tx(R.id.home_tx).tx(R.mipmap.index_home_no);
			st.tx(R.id.app_tx).tx(R.mipmap.index_app_no);
			st.tx(R.id.game_tx).tx(R.mipmap.index_game);
			st.tx(R.id.notice_tx).tx(R.mipmap.index_notice_no);
			st.tx(R.id.my_tx).tx(R.mipmap.index_my_no);
			home_tx.setColorFilter(Color.parseColor("#000000"));
			app_tx.setColorFilter(Color.parseColor("#000000"));
			game_tx.setColorFilter(Color.parseColor(hex));
			notice_tx.setColorFilter(Color.parseColor("#000000"));
			my_tx.setColorFilter(Color.parseColor("#000000"));
			
			home_wb.zfys("#000000");
			app_wb.zfys("#000000");
			game_wb.zfys(hex);
			notice_wb.zfys("#000000");
			my_wb.zfys("#000000");
			
		}else if(position == 3){
			
			st.tx(R.id.home_tx).tx(R.mipmap.index_home_no);
			st.tx(R.id.app_tx).tx(R.mipmap.index_app_no);
			st.tx(R.id.game_tx).tx(R.mipmap.index_game_no);
			st.tx(R.id.notice_tx).tx(R.mipmap.index_notice);
			st.tx(R.id.my_tx).tx(R.mipmap.index_my_no);
			home_tx.setColorFilter(Color.parseColor("#000000"));
			app_tx.setColorFilter(Color.parseColor("#000000"));
			game_tx.setColorFilter(Color.parseColor("#000000"));
			notice_tx.setColorFilter(Color.parseColor(hex));
			my_tx.setColorFilter(Color.parseColor("#000000"));
			
			home_wb.zfys("#000000");
			app_wb.zfys("#000000");
			game_wb.zfys("#000000");
			notice_wb.zfys(hex);
			my_wb.zfys("#000000");
			
		}else if(position == 4){
			
			st.tx(R.id.home_tx).tx(R.mipmap.index_home_no);
			st.tx(R.id.app_tx).tx(R.mipmap.index_app_no);
			st.tx(R.id.game_tx).tx(R.mipmap.index_game_no);
			st.tx(R.id.notice_tx).tx(R.mipmap.index_notice_no);
			st.tx(R.id.my_tx).tx(R.mipmap.index_my);
			home_tx.setColorFilter(Color.parseColor("#000000"));
			app_tx.setColorFilter(Color.parseColor("#000000"));
			game_tx.setColorFilter(Color.parseColor("#000000"));
			notice_tx.setColorFilter(Color.parseColor("#000000"));
			my_tx.setColorFilter(Color.parseColor(hex));
			
			home_wb.zfys("#000000");
			app_wb.zfys("#000000");
			game_wb.zfys("#000000");
			notice_wb.zfys("#000000");
			my_wb.zfys(hex);
		}	
	}

	/**
	 * Nothing happens while pages are dragged or the scroll state changes; only a selected page
	 * retints the bar.
	 */
	private void onTabPageScrolled(int position,float positionOffset,int positionOffsetPixels){

	}

	private void onTabPageScrollStateChanged(int state){

	}
	
	
	
	/**
	 * The tab handlers pass their fixed indexes 0–4 to hdct.zsjm; these match the page order given
	 * to hdct.jm.
	 */
	private void onHomeTabClick(View v){
		hdct.zsjm(0);
	}

	private void onAppTabClick(View v){
		hdct.zsjm(1);
	}

	private void onGameTabClick(View v){

		hdct.zsjm(2);
	}

	private void onNoticeTabClick(View v){

		hdct.zsjm(3);
	}

	private void onMyTabClick(View v){

		hdct.zsjm(4);
	}

	/**
	 * Field initializers run when the instance is built, before onCreate, so all five listeners
	 * exist when the wiring method attaches them.
	 */
	private View.OnClickListener myTabListener = new View.OnClickListener() {
		public void onClick(View v){
			onMyTabClick(v);
		}
	};

	private View.OnClickListener noticeTabListener = new View.OnClickListener() {
		public void onClick(View v){
			onNoticeTabClick(v);
		}
	};

	private View.OnClickListener gameTabListener = new View.OnClickListener() {
		public void onClick(View v){
			onGameTabClick(v);
		}
	};

	private View.OnClickListener appTabListener = new View.OnClickListener() {
		public void onClick(View v){
			onAppTabClick(v);
		}
	};

	private View.OnClickListener homeTabListener = new View.OnClickListener() {
		public void onClick(View v){
			onHomeTabClick(v);
		}
	};

	/**
	 * Forwards the pager events to the private handlers above; only onPageSelected has any effect.
	 */
	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
		public void onPageSelected(int p1){
			onTabPageSelected(p1);
		}

		public void onPageScrolled(int p1, float p2, int p3){
			onTabPageScrolled(p1, p2, p3);
		}

		public void onPageScrollStateChanged(int p1){
			onTabPageScrollStateChanged(p1);
		}
	};

	private void _$_viewAutomaticSettingEvent(){
		_$_viewAutomaticSettingEvent(this, null);
	}

	/**
	 * Attaches pageChangeListener to the hdct1 view and one click listener to each of the tab
	 * containers xxbj2–xxbj6, in tab order home, app, game, notice, my.
	 */
	public void _$_viewAutomaticSettingEvent(Activity activity, View view){
		((ViewPager) findViewById(activity, view, R.id.hdct1)).setOnPageChangeListener(pageChangeListener);
		((LinearLayout) findViewById(activity, view, R.id.xxbj2)).setOnClickListener(homeTabListener);
		((LinearLayout) findViewById(activity, view, R.id.xxbj3)).setOnClickListener(appTabListener);
		((LinearLayout) findViewById(activity, view, R.id.xxbj4)).setOnClickListener(gameTabListener);
		((LinearLayout) findViewById(activity, view, R.id.xxbj5)).setOnClickListener(noticeTabListener);
		((LinearLayout) findViewById(activity, view, R.id.xxbj6)).setOnClickListener(myTabListener);
		__layoutIsLoaded(activity, view);
	}


}
