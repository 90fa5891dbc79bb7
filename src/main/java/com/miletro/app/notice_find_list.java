/*
 * Binds one list item: when its layout loads, the item's wb1 text is compared with the text stored
 * in find.txt under main.file, and the card and text colours are picked from that match. A tap on
 * card kp1 writes the item's wb1 value to the same file and calls sx on the shared adapter
 * index.hd4_notice_find_spq1. It then passes the item's wb2 value to the llq1 view of the first
 * page in index.hd4_ymgl. The file is the only state that the tap handler and the load step share.
 */
package com.miletro.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;

import i.app.iActivity;

import i.runlibrary.app.sj;
import i.runlibrary.app.v.kp;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.v.wb;

public class notice_find_list extends iActivity
{
	 public final notice_find_list lei=this;
	public final notice_find_list 类=this;
	
	private View.OnClickListener onItemClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View __index_view){
			onItemClick(__index_view);
			
		}
	};
	// Remembers the chosen entry and shows its content in the first page's browser
	private void onItemClick(final View lb_view){
		final v7lb.UserAdapter spq=index.hd4_notice_find_spq1;
		sj.lb lb=sj.lb(lb_view);
		Object title=lb.lbcfsj(R.id.wb1);
		Object content=lb.lbcfsj(R.id.wb2);
		
		// This path must stay identical to the one built in __layoutIsLoaded, because the tap
		// writes the file that each item reads to decide its colours.
		String file=main.file+"app/find.txt";
		wj.xrwb(file, title);
		// sx runs only after find.txt already holds the new title.
		spq.sx();
		
		View pageView=index.hd4_ymgl[0];
		// index.hd4_ymgl must have a first element that contains llq1, or the lookup fails before
		// zrwz receives the wb2 content.
		st.llq(pageView, R.id.llq1).zrwz(content);
	}
	
	
	
	
	
	   @Override
	   public void onCreate(Bundle _savedInstanceState) {
		      super.onCreate(_savedInstanceState);
		      setContentView(R.layout.notice_find_list);
		   _$_viewAutomaticSettingEvent();
		   }
			   
	 @Override
	 public void __layoutIsLoaded(Activity activity, View parentView) {
		 Object color=index.color;
		 kp card=st.kp(parentView, R.id.kp1);
		 card.bwxgys("#ffffffff");
		 wb wb=st.wb(parentView, R.id.wb1);
		 
		 String title=wb.zf();
		 String file=main.file+"app/find.txt";
		 String appfind=wj.dqwb(file);
		 // highlight the entry that was chosen last
		 if(zf.dy(appfind,title)){
			 // The two branches swap roles: a matching item gets an index.color background with
			 // white text, and every other item gets a white background with index.color text.
			 card.kpbjys(color);
			 wb.zfys("#ffffff");
		 }
		 else{
			 card.kpbjys("#FFFFFF");
			 wb.zfys(color);
		 }
	 }
	 private void _$_viewAutomaticSettingEvent() {
			_$_viewAutomaticSettingEvent(this,null);
			}
				@Override 
			public void _$_viewAutomaticSettingEvent(Activity activity, View parentView) {
				((CardView)findViewById(activity, parentView, R.id.kp1)).setOnClickListener(onItemClickListener);
				             // The kp1 click listener is attached before __layoutIsLoaded runs,
				             // and onCreate reaches this method with a null parentView.
				             __layoutIsLoaded(activity, parentView);
			                 }
	
      }
