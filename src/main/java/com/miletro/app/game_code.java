/*
 * Fills the game page at index.ymgl[2] with two lists, each loaded by its own network request. The
 * first builds game_share_list rows from a news list and makes one extra detail request per entry
 * to obtain its appId. The second builds game_list rows from the gameapps array of a
 * recommendation response.
 */
package com.miletro.app;

import android.content.Context;
import android.view.View;

import i.app.iClass;
import i.runlibrary.app.AppInfo;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.v.v7lb.UserAdapter;
import i.runlibrary.app.zf;

import org.json.JSONArray;
import org.json.JSONObject;

public class game_code extends iClass{//game
public Context ay;
public final game_code lei=this;
public final game_code 类=this;
public void game(Context context){
ay=context;

final View game=index.ymgl[2];
st.wb(game,R.id.wb2).zfys(index.color);
st.wb(game,R.id.wb7).zfys(index.color);
st.wb(game,R.id.wb10).zfys(index.color);

// Nested scrolling is turned off on both lists so they scroll with the page.
index.hd3_lb3.st.setNestedScrollingEnabled(false);
final UserAdapter g_spq=index.hd3_lb3.v7lbspq(game_share_list.class, R.layout.game_share_list);

gj.xc(new Thread(){public void run(){
String s1="http://server.news.huluxia.com/news/quality/list/ANDROID/1.0";
s1=wl.hq(s1,"utf-8");
if(!zf.dy(s1,null)){
zf.json json_data=zf.json(s1);
JSONObject root=json_data.json;
JSONArray lists=json_data.dxlb(root,"list");
// ++iv runs before the test, so iv covers 0 to len-1; for example, len 3 gives rows 0, 1 and 2.
int iv=-1,len=json_data.cd(lists);
while(len > ++iv ){
JSONObject msg_list=json_data.dx(lists,iv);
Object covers=json_data.hq(msg_list,"covers");
Object url1=json_data.hq(covers,"0");
Object id=json_data.hq(msg_list,"infoId");
Object title=json_data.hq(msg_list,"title");
// Each entry makes its own detail request, so n entries cost n+1 requests.
String id_url="http://server.news.huluxia.com/news/detail/ANDROID/4.1?info_id="+id;
String json=wl.hq(id_url,"utf-8");
zf.json detail_data=zf.json(json);
Object result=detail_data.hq(detail_data.json,"result");
Object appid=detail_data.hq(result,"appId");

final int[] ids={R.id.wb7,R.id.wb3,R.id.wb2,R.id.wb1};
final String[] vals1={appid+"",url1+"",id+"",title+""};
g_spq.j(ids,vals1);
}
// Refreshes once, after all rows are added.
gj.jmxc(new Runnable(){public void run(){
g_spq.sx();}});
}

}});

final v7lb h_lb=st.v7lb(game,R.id.v7lb1);h_lb.st.setNestedScrollingEnabled(false);
final UserAdapter h_spq=h_lb.v7lbspq(game_list.class, R.layout.game_list);
gj.xc(new Thread(){public void run(){
String s1="http://tools.huluxia.com/bbs/recommend/ANDROID/3.6";
s1=wl.hq(s1,"utf-8");
if(!zf.dy(s1,null)){
zf.json json_data=zf.json(s1);
JSONObject root=json_data.json;
JSONArray lists=json_data.dxlb(root,"gameapps");
// iv++ tests the old value, so iv runs from 0 through 7, giving eight rows even though len is 7.
int len=7,iv=-1;
while(len > iv++ ){
JSONObject list=json_data.dx(lists,iv);
Object logo=json_data.hq(list,"applogo");
Object apptitle=json_data.hq(list,"apptitle");
Object appdesc=json_data.hq(list,"appdesc");
Object appid=json_data.hq(list,"appid");
Object appsize=json_data.hq(list,"appsize");
Object apptags=json_data.hq(list,"apptags");
final int[] ids={R.id.wb1,R.id.wb8,R.id.wb4,R.id.wb5,R.id.wb6,R.id.wb7};
// These slots match game_list: wb8 is shown as HTML in wb2, wb4 is the logo URL and wb5 is the app
// id used on click.
final String[] vals={apptitle+"",appdesc+"",logo+"",appid+"",apptags+"",appsize+" MB"};
h_spq.j(ids,vals);
gj.jmxc(new Runnable(){public void run(){
h_spq.sx();
}});
}
}

}});

}

public game_code(AppInfo info){
super(info);
}

}
