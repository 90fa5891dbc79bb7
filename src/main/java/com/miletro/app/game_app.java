/*
 * Shows one game's detail page. onCreate builds a request from the "app_id" value read through
 * sj.hqtz and reads the gameinfo object from the response. Screenshot URLs become rows of a
 * horizontal game_app_img_list list. A second request under main.url supplies data.game.vip, and a
 * single Runnable then fills the texts, logo and download button. download_url and vip_state are
 * set in that Runnable and read later by the R.id.kp2 click, which either calls vip() or loads the
 * link into the WebView. A download the WebView starts opens a bottom sheet with three choices.
 */
package com.miletro.app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import i.app.iActivity;
import i.runlibrary.app.v.kp;
import i.runlibrary.app.v.llq;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.v.xxbj;
import i.runlibrary.app.zf;

import org.json.JSONObject;

public class game_app extends iActivity {//game_app
  
/**
 * Taken from R.id.llq1, which the wiring method casts to a WebView; the download click and vip()
 * pass download_url to its zrwz.
 */
public llq llq=null;
/**
 * coverVideoUrl comes from the top level of the detail response, not from gameinfo; vip_state
 * holds the boxed int from data.game.vip and is parsed back with Integer.parseInt on click.
 */
public Object coverVideoUrl=null;
public Object download_url=null;
public Object vip_state=null;

@Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  setContentView(R.layout.game_app);
  // Wiring finds views in the inflated layout, so it must run after setContentView.
  _$_viewAutomaticSettingEvent();
xt.pm().ztl("#00000000",1);
st.wb(R.id.wb1).zfys(index.color);
st.wb(R.id.wb19).zfys(index.color);
st.wb(R.id.wb22).zfys(index.color);
final kp kp2=st.kp(R.id.kp2);
kp2.bwxgys("#FFFFFF");
// Color.parseColor needs a string such as "#22D59D"; any other form of index.color throws
// IllegalArgumentException here.
String ys=String.valueOf(index.color);
ImageView tu_1=st.tx(R.id.tx1).st;tu_1.setColorFilter(Color.parseColor(ys));
tu_1=st.tx(R.id.tx2).st;tu_1.setColorFilter(Color.parseColor(ys));

llq=st.llq(R.id.llq1);
llq.csh();
v7lb v7lb1=st.v7lb(R.id.v7lb1);
// Each row uses the game_app_img_list layout and receives one screenshot URL in its R.id.wb1.
final v7lb.UserAdapter spq1=v7lb1.v7lbspq( game_app_img_list.class, R.layout.game_app_img_list);
LinearLayoutManager layoutManager = new LinearLayoutManager(lei);
layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
v7lb1.st.setLayoutManager(layoutManager);


// The "app_id" key is the same one that game_list.onItemClick passes through gj.tz.
final String home_url="http://tools.huluxia.com/game/detail/ANDROID/4.1.5?app_id="+sj.hqtz("app_id");
gj.xc(new Thread(){public void run(){
final String json_data=wl.hq(home_url,"utf-8");
zf.json gameinfo=zf.json(json_data);
JSONObject result=gameinfo.json;
Object obj=gameinfo.hq(result,"gameinfo");
final Object orderTitle=gameinfo.hq(obj,"orderTitle");
final Object logo=gameinfo.hq(obj,"applogo");
final Object appsize=gameinfo.hq(obj,"appsize");
final Object apptitle=gameinfo.hq(obj,"apptitle");
final Object categoryname=gameinfo.hq(obj,"categoryname");
final Object appdesc=gameinfo.hq(obj,"appdesc");
final Object apptags=gameinfo.hq(obj,"apptags");
final Object appversion=gameinfo.hq(obj,"appversion");
// The download link is nested one level deeper, at gameinfo.localurl.url.
final Object down_url=gameinfo.hq(gameinfo.hq(obj,"localurl"),"url");
final Object nickname=gameinfo.hq(obj,"username");
final Object applanguage=gameinfo.hq(obj,"applanguage");
final Object shortdesc=gameinfo.hq(obj,"shortdesc");
final Object appcrackdesc=gameinfo.hq(obj,"appcrackdesc");

// The image list is cleaned of brackets, quotes and backslashes and then split on commas, so each
// piece is one bare URL.
obj=gameinfo.hq(obj,"imageresource");

String img_url=zf.th(obj,"[","");
img_url=zf.th(img_url,"]","");
img_url=zf.th(img_url,"\"","");
final String[] imgs=zf.fg(img_url,",");
for(String img:imgs){
final String url=zf.th(img,"\\","");
final int[] ids1={R.id.wb1};
final String[] vals1={url};
// Each URL is bound only to R.id.wb1, which game_app_img_list reads back as the text of its
// TextView.
spq1.j(ids1,vals1);
// sx is queued once per image, so the list refreshes after every added row rather than once at the
// end.
gj.jmxc(new Runnable(){public void run(){
spq1.sx();
}});
}
Object coverVideoThumbnailUrl=gameinfo.hq(result,"coverVideoThumbnailUrl");
coverVideoUrl=gameinfo.hq(result,"coverVideoUrl");
final String Token=wl.hq(main.url+"index.php?c=api&m=getApi","utf-8");
final zf.json js_data=zf.json(Token);
result=js_data.json;
obj=js_data.hq(result,"data");
obj=js_data.hq(obj,"game");
// The vip value is turned into text and parsed, so a non-numeric value throws
// NumberFormatException and ends the thread body before any view update.
final int vip=Integer.parseInt(String.valueOf(js_data.hq(obj,"vip")));

// All view updates and both fields are set together, only after both requests have returned.
gj.jmxc(new Runnable(){public void run(){
download_url=down_url;
vip_state=vip;
gj.sc(vip);
// A vip value of 1 gives a red member-download button; any other value gives a green free-download
// button.
if(vip == 1){
kp2.kpbjys("#FE2C54");
st.wb(R.id.wb4).zf("会员下载");
}
else{
kp2.kpbjys("#22D59D");
st.wb(R.id.wb4).zf("免费下载");
}
st.wb(R.id.wb2).zf(apptitle);
st.wb(R.id.wb3).zf(apptags);
st.wb(R.id.wb5).zf("＃"+orderTitle);
st.wb(R.id.wb7).zf(nickname);
st.wb(R.id.wb10).zf(appversion);
st.wb(R.id.wb13).zf(appsize);
st.wb(R.id.wb16).zf(applanguage);
st.wb(R.id.wb13).zf(appsize);
st.wb(R.id.wb24).zf(categoryname);
st.wb(R.id.wb20).zfhtml(appdesc);
// When shortdesc is used, it is joined to appcrackdesc with two <br> tags, which leaves a blank
// line between them in the HTML.
if(!zf.dy(shortdesc,"")){
st.wb(R.id.wb23).zfhtml(shortdesc+"<br><br>"+appcrackdesc);
}else{
st.wb(R.id.wb23).zfhtml(appcrackdesc);
}
ImageView tx3=st.tx(R.id.tx3).st;
Glide.with(game_app.this).load(logo).into(tx3);
}});
}});

}
/**
 * Posts index.token to getUser and checks membership only when the message passes zf.cz against
 * "成功". For any other message, nothing is shown. When is_member matches "true", download_url is
 * loaded into the WebView; otherwise a toast is shown and "buy_vip" is opened.
 */
public void vip(){//vip
gj.xc(new Thread(){public void run(){
String url=main.url+"index.php?c=api&m=getUser";
String json_data=wl.hq(url,new String[]{"token="+index.token},"utf-8");
final zf.json gameinfo=zf.json(json_data);
JSONObject result=gameinfo.json;
Object obj=gameinfo.hq(result,"message");
if(zf.cz(obj,"成功")){
obj=gameinfo.hq(result,"data");
final Object is_vip=gameinfo.hq(obj,"is_member");
gj.jmxc(new Runnable(){public void run(){
if(zf.dy(is_vip,"true")){
llq.zrwz(download_url);
}else{
gj.ts("会员验证失败,请先开通会员！");
gj.tz("buy_vip");
}
}});
}
}});
}
 /**
  * Only the url is used later; the other download arguments are passed through but ignored.
  */
 private DownloadListener downloadListener=new DownloadListener(){public void onDownloadStart(String url,String userAgent,String contentDisposition,String mimetype,long contentLength){
handleDownloadStart(url,userAgent,contentDisposition,mimetype,contentLength);
}};
private void handleDownloadStart(final String down_url,String userAgent,String contentDisposition,String mimetype,long contentLength){//创建对话框
  BottomSheetDialog dialog=new BottomSheetDialog(lei);
  final View dialogView=dialog.getLayoutInflater().inflate(R.layout.app_lanzou_down_type, null);
  dialog.setContentView(dialogView);
  dialog.show();
  // The sheet container is made transparent so the rounded drawable below shows its corners.
  dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
final xxbj xxbj2=st.xxbj(dialogView,R.id.xxbj1);
GradientDrawable bgShape2 = new GradientDrawable();
  bgShape2.setShape(GradientDrawable.RECTANGLE);
  // The radii are (x,y) pairs for top-left, top-right, bottom-right and bottom-left, so only the
  // two top corners are rounded by 50px.
  bgShape2.setCornerRadii(new float[]{50f,50f,50f,50f,0f,0f,0f,0f});
  bgShape2.setColor(Color.parseColor("#F6F6F6"));
  //背景边框宽度和颜色
  bgShape2.setStroke(3, Color.parseColor("#F6F6F6"));
  xxbj2.st.setBackgroundDrawable(bgShape2);


  final kp kp1=st.kp(dialogView,R.id.kp1);
  final kp kp2=st.kp(dialogView,R.id.kp2);
  final kp kp3=st.kp(dialogView,R.id.kp3);
  kp1.bwxgys("#FFFFFF");
  kp1.kpbjys(index.color);
  // kp1 only closes the sheet; kp2 closes it and passes the link to wl.fw; kp3 closes it, passes
  // the link to xt.jqbxr and shows a copied-link toast.
  kp1.sj.dj(new View.OnClickListener(){public void onClick(View v){
dialog.dismiss();
}});
kp2.bwxgys("#EEEEEE");
kp2.sj.dj(new View.OnClickListener(){public void onClick(View v){
dialog.dismiss();
wl.fw(down_url);
}});
kp3.bwxgys("#EEEEEE");
kp3.sj.dj(new View.OnClickListener(){public void onClick(View v){
dialog.dismiss();
xt.jqbxr(down_url);
gj.ts("下载链接复制成功！\n使用浏览器访问即可");
}});


}
private void onBackClick(View v){
gj.gb();
}
/**
 * Handles the R.id.kp2 click. With a token present, vip 1 goes through the membership check in
 * vip() and any other value loads download_url directly. Without a token, it asks the user to log
 * in.
 */
private void $_onClick_i4746b35274(View v){//会员下载
int vip=Integer.parseInt(String.valueOf(vip_state));
if(!zf.dy(index.token,null)){
if(vip == 1){
vip();
}else{
llq.zrwz(download_url);
}
}else{
gj.ts("请先登录！");
}
}
@Override
public void _$_viewAutomaticSettingEvent(Activity $_self, View $_view){
((LinearLayout)findViewById($_self, $_view, R.id.xxbj2)).setOnClickListener(onBackClickListener);
((CardView)findViewById($_self, $_view, R.id.kp2)).setOnClickListener($_on_setOnClickListener_i4746b35274);
((WebView)findViewById($_self, $_view, R.id.llq1)).setWebViewClient(webViewClient);
((WebView)findViewById($_self, $_view, R.id.llq1)).setDownloadListener(downloadListener);

__layoutIsLoaded($_self, $_view);
}
private void _$_viewAutomaticSettingEvent(){
_$_viewAutomaticSettingEvent(this,null);
}
	private View.OnClickListener onBackClickListener=new View.OnClickListener(){public void onClick(View v){

onBackClick(v);

}};
	private View.OnClickListener $_on_setOnClickListener_i4746b35274=new View.OnClickListener(){public void onClick(View v){

$_onClick_i4746b35274(v);

}};
	private WebViewClient webViewClient=new WebViewClient(){public boolean shouldOverrideUrlLoading(WebView view,String url){

return handleShouldOverrideUrlLoading(view,url);

}};

/**
 * Returning false lets the WebView load every URL itself.
 */
private boolean handleShouldOverrideUrlLoading(WebView view,String url){
return false;
}
  /**
   * lei serves as the Context for the layout manager and the BottomSheetDialog.
   */
  public final game_app lei=this;
      public final game_app 类=this;

}
