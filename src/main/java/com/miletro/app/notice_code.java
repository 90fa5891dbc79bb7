/*
 * Fills both pages of the notice tab from one list endpoint, asked twice with different type
 * values in two separate Threads given to gj.xc. The type 2 reply feeds the find adapter that
 * index keeps, along with the web view on the first page. The type 1 reply feeds a new adapter
 * built on the second page's v7lb1 with notice_info_list rows. Rows are added with j inside each
 * thread, and sx, the file write and the page load happen inside a Runnable given to gj.jmxc. The
 * two requests do not wait on each other, so either list may fill first.
 */
package com.miletro.app;

import android.content.Context;

import i.app.iClass;
import i.runlibrary.app.AppInfo;
import i.runlibrary.app.v.llq;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.zf;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills the notice tab: the find list (type 2) on hd4_ymgl[0] with its web view, and the notice
 * list (type 1) on hd4_ymgl[1].
 */
public class notice_code extends iClass {
	public Context ay;
	public final notice_code lei=this;
	public final notice_code 类=this;
	
	public void notice(Context context){
		this.ay=context;
		final String url=main.url+"index.php?c=api&m=notice&t=list";
		final llq llq1=st.llq(index.hd4_ymgl[0], R.id.llq1);
		// csh runs before either thread is built, so it has already run by the time zrwz can be
		// reached.
		llq1.csh();
		final v7lb.UserAdapter spq1=index.hd4_notice_find_spq1;
		final v7lb.UserAdapter spq2=st.v7lb(index.hd4_ymgl[1], R.id.v7lb1).v7lbspq(notice_info_list.class, R.layout.notice_info_list);
		
		//发现
		gj.xc(new Thread(){
			@Override
			public void run(){
				String msg=wl.hq(url, new String[]{"type=2"}, "utf-8");
				if(zf.cz(msg,"成功")){
					zf.json json1=zf.json(msg);
					JSONArray lists=json1.dxlb(json1.hq(json1.json,"data"),"lists");
					int len=json1.cd(lists);
					for(int i=0;i<len;i++){
						JSONObject json=json1.dx(lists,i);
						// The id and value arrays match by position: wb1 gets the title and wb2
						// the url.
						spq1.j(new int[]{R.id.wb1,R.id.wb2}, new Object[]{json1.hq(json,"title"),json1.hq(json,"url")});
					}
					// The first entry is the default selection, saved before the rows are drawn.
					final Object one_title=json1.hq(json1.hq(lists,"0"),"title");
					final Object one_url=json1.hq(json1.hq(lists,"0"),"url");
					gj.jmxc(new Runnable(){
						@Override
						public void run(){
							// Writes the first title to app/find.txt under main.file, then redraws
							// the list and loads the first url, after every row has been added.
							wj.xrwb(main.file+"app/find.txt", one_title);
							spq1.sx();
							llq1.zrwz(one_url);
						}});
				}
			}});
		
		//公告
		gj.xc(new Thread(){
			@Override
			public void run(){
				String msg=wl.hq(url, new String[]{"type=1"}, "utf-8");
				if(zf.cz(msg,"成功")){
					zf.json json1=zf.json(msg);
					JSONArray lists=json1.dxlb(json1.hq(json1.json,"data"),"lists");
					int len=json1.cd(lists);
					for(int i=0;i<len;i++){
						JSONObject json=json1.dx(lists,i);
						// Order matches the id array below: value to wb1, title to wb2, user to
						// wb3, time to wb4 and image to wb5.
						Object[] values={json1.hq(json,"value"),json1.hq(json,"title"),json1.hq(json,"user"),json1.hq(json,"time"),json1.hq(json,"image")};
						spq2.j(new int[]{R.id.wb1,R.id.wb2,R.id.wb3,R.id.wb4,R.id.wb5}, values);
					}
					gj.jmxc(new Runnable(){
						@Override
						public void run(){
							// A reply that fails the success check skips this, so the notice list
							// is left as it was.
							spq2.sx();
						}});
				}
			}});
	}
	
	public notice_code(AppInfo info){
		super(info);
	}
	
}
