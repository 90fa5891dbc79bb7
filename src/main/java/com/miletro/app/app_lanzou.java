/*
 * Hosts the llq1 WebView, with a download listener, a WebViewClient and a bottom sheet built from
 * the app_lanzou_down_type layout. onCreate sets the layout and calls the wiring method. That
 * method attaches both handlers and then builds the sheet, so bottomSheet and downTypeView exist
 * before any event reaches them. A download start sends index.token to getUser on a Thread. If
 * that reply's is_member passes zf.dy against "true", lj is set to the URL and the sheet is shown,
 * with buttons that dismiss it, open lj through ACTION_VIEW, or pass the URL to xt.jqbxr. Each
 * finished page gets scripts that hide elements by class name.
 */
package com.miletro.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.v.kp;
import i.runlibrary.app.v.xxbj;
import i.runlibrary.app.zf;

public class app_lanzou extends iActivity {

    public BottomSheetDialog bottomSheet;
    public View downTypeView = null;
    /**
     * lj holds the download URL from the latest member check; the kp2 button reads it when tapped.
     */
    public String lj = "";

    /*全局变量*/
    public final app_lanzou lei = this;
    public final app_lanzou 类 = this;

    /*生命周期*/
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_lanzou);
        _$_viewAutomaticSettingEvent();
    }

    @Override
    public void __layoutIsLoaded(final Activity activity1, View inflate1){
        // The sheet and its view are built once when the layout loads and are reused for every
        // download.
        bottomSheet = new BottomSheetDialog(activity1);
        downTypeView= bottomSheet.getLayoutInflater().inflate(R.layout.app_lanzou_down_type, null);
        bottomSheet.setContentView(downTypeView);
        kp kp1 = st.kp(downTypeView, R.id.kp2);
        kp1.sj.dj(new View.OnClickListener(){
                @Override
                public void onClick (View p1) {
                    bottomSheet.dismiss();
                    // lj is read at tap time, not when the listener is set, so the URL from the
                    // latest approved download is the one used.
                    Uri uri = Uri.parse(lj); 
                    Intent intent= new Intent(Intent.ACTION_VIEW,uri);
                    activity1.startActivity(intent);
                }});
    }

    /*方法*/
    private void handleDownloadStart(String down_url, String p2, String p3, String p4, final long p5)
	{
        // When zf.dy(index.token, null) is true, the else branch only calls gj.ts with the login
        // text; otherwise the token goes to getUser.
        if (!zf.dy(index.token, null)){
            gj.xc(new Thread(){
                    @Override
                    public void run () {
                        String url = main.url + "index.php?c=api&m=getUser";
                        String[] param = {"token=" + index.token};
                        String json = wl.hq(url, param, "utf-8");
                        if (!zf.dy(json, null)){
                            zf.json json1  = zf.json(json);
                            Object msg = json1.hq(json1.json, "message");
                            // Only a message passing zf.cz against 成功 goes on; any other reply
                            // ends the thread with no prompt.
                            if (zf.cz(msg, "成功")){
                                Object data =  json1.hq(json1.json, "data");

                                // is_member is checked on the UI side with zf.dy against "true";
                                // any other value, including a missing key, leads to the gj.ts
                                // prompt and to gj.tz with buy_vip.
                                Object is_vip = json1.hq(data, "is_member");
                                gj.jmxc(new Runnable(){
                                        @Override
                                        public void run () {
                                            if (zf.dy(is_vip, "true")){
                                                lj = down_url;
                                                bottomSheet.show();
                                                // The sheet's design_bottom_sheet container is made
                                                // transparent so the rounded drawable on xxbj1 shows
                                                // its corners.
                                                bottomSheet.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
                                                xxbj xxbj1 = st.xxbj(downTypeView, R.id.xxbj1);
                                                LinearLayout xxbj1_st = xxbj1.st;
												GradientDrawable Drawable1 = new GradientDrawable(); 
												Drawable1.setShape(GradientDrawable.RECTANGLE); 
												// The radii are x/y pairs for top-left, top-right,
												// bottom-right and bottom-left, so
												// 50,50,50,50,0,0,0,0 rounds only the two top
												// corners by 50px.
												Drawable1.setCornerRadii(new float[] { 50, 50, 50, 50, 0, 0, 0, 0 }); 
												Drawable1.setColor(Color.parseColor("#F6F6F6")); 
												// The 3px stroke uses the same #F6F6F6 as the fill,
												// so the edge blends into it.
												Drawable1.setStroke(3, Color.parseColor("#F6F6F6")); 
                                                xxbj1_st.setBackgroundDrawable(Drawable1);
                                                kp kp1 = st.kp(downTypeView, R.id.kp1);
                                                kp kp2 = st.kp(downTypeView, R.id.kp2);
                                                kp kp3 = st.kp(downTypeView, R.id.kp3);
                                                kp2.bwxgys("#EEEEEE");
                                                kp1.bwxgys("#FFFFFF");
                                                kp1.kpbjys(index.color);
                                                kp1.sj.dj(new View.OnClickListener(){
                                                    @Override
                                                    public void onClick (View p1) {
                                                        bottomSheet.dismiss();
                                                    }});
                                                kp3.bwxgys("#EEEEEE");
                                                // kp3 dismisses the sheet first and then passes
                                                // down_url to xt.jqbxr before the copy message is
                                                // shown.
                                                kp3.sj.dj(new View.OnClickListener(){
                                                        @Override
                                                        public void onClick (View p1) {
                                                            bottomSheet.dismiss();
                                                            xt.jqbxr(down_url);
                                                            gj.ts("下载链接复制成功！\n使用浏览器访问即可");
                                                        }});
                                            } else {
                                                gj.ts("会员验证失败,请先开通会员！");
                                                gj.tz("buy_vip");
                                            }
                                        }});
                            }
                        }
                    }});
        } else {
            gj.ts("请登录！");
        }
    }

    private boolean handleShouldOverrideUrlLoading(WebView p1, String p2)
	{
        // Returning false lets the WebView load every URL itself.
        return false;
    }


	private void handlePageFinished(WebView p1, final String urls)
	{
        // The finished page's URL is requested again on a Thread, and the reply goes to gj.sc,
        // while the scripts below run without waiting for it.
        gj.xc(new Thread(){
                @Override
                public void run () {
                    String msg = wl.hq(urls, "utf-8");
                    gj.sc(msg);
                }});
        // Each pair defines hideBottom anew and then calls it, hiding only the first element with
        // class user-top, appad or pic_container; each loadUrl runs as its own script, so a
        // missing element stops only that one.
        p1.loadUrl("javascript:function hideBottom() { document.getElementsByClassName('user-top')[0].style.display='none'}");  
        p1.loadUrl("javascript:hideBottom();"); 
        p1.loadUrl("javascript:function hideBottom() { document.getElementsByClassName('appad')[0].style.display='none'}");
        p1.loadUrl("javascript:hideBottom();"); 
        p1.loadUrl("javascript:function hideBottom() { document.getElementsByClassName('pic_container')[0].style.display='none'}");  
        p1.loadUrl("javascript:hideBottom();"); 
    }


    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity1, View inflate1)
	{
		// Both handlers are attached to llq1 before __layoutIsLoaded builds the sheet.
		final WebView webView = (WebView) findViewById(activity1,inflate1,R.id.llq1);
		//设置webview的下载监听
		webView.setDownloadListener(downloadListener);
		//设置webviewclient
		webView.setWebViewClient(webViewClient);
		__layoutIsLoaded(activity1,inflate1);
	}

	/**
	 * webViewClient and downloadListener are field initializers, so they exist at construction,
	 * before onCreate attaches them.
	 */
	private WebViewClient webViewClient = new WebViewClient()
	{
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String s)
		{
			return handleShouldOverrideUrlLoading(view, s);
		}

		@Override
		public void onPageFinished(WebView view, String url)
		{
			handlePageFinished(view, url);
		}
	};

	private DownloadListener downloadListener = new DownloadListener()
	{
		@Override
		public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
		{
			handleDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
		}
	};
}
