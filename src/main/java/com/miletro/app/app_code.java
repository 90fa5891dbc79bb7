/*
 * Sets up three pages taken from the index arrays: the code page, the sns page and the lanzou
 * page. It colors their cards and text with index.color or fixed values and gives the sns search
 * card a listener that calls gj.tz with app_sns_search. It then hands three Thread objects to
 * gj.xc, each requesting a path under main.url. After a reply passes the zf.cz check, each thread
 * reads a JSON list into an adapter held in index and passes the view work to gj.jmxc inside a
 * Runnable. The third thread also sends the first lanzou entry to the llq view and sets up an
 * optional top banner.
 */
package com.miletro.app;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import i.app.iClass;
import i.runlibrary.app.AppInfo;
import i.runlibrary.app.v.kp;
import i.runlibrary.app.v.llq;
import i.runlibrary.app.v.tx;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.zf;

import org.json.JSONArray;
import org.json.JSONObject;

public class app_code extends iClass {

    /*全局变量*/
    public Context ay;
    public final app_code lei = this;
	public final app_code 类 = this;

    /*方法*/
    public void app(Context context) {
        // ay keeps the Context for the Glide load, which runs later inside a posted Runnable after
        // app has returned.
        this.ay = context;
        // ymgl[1] is the code page, while hd2_ymgl holds the lanzou page at index 0 and the sns
        // page at index 1; the local name app_code hides the class name inside this method.
        View app_code = index.ymgl[1];
        View app_sns = index.hd2_ymgl[1];
        View app_lanzou = index.hd2_ymgl[0];

        //代码页
        st.kp(app_code, R.id.kp1).kpbjys(index.color);
        st.kp(app_code, R.id.kp2).kpbjys(index.color);

        //元素配色
        st.wb(app_sns, R.id.wb1).zfys(index.color);
        st.wb(app_sns, R.id.wb5).zfys(index.color);
        st.wb(app_lanzou, R.id.wb1).zfys(index.color);

        st.kp(app_sns, R.id.kp1).bwxgys("#EEEEEE");
        kp kp1 = st.kp(app_sns, R.id.kp2);
        kp1.bwxgys("#EEEEEE");
        kp1.sj.dj(new View.OnClickListener(){
            @Override
            public void onClick (View p1) {
                gj.tz("app_sns_search");
            }
        });
        //请求分类数据
        v7lb.UserAdapter spq_json1  = index.hd2_app_sns_spq1;
        // These three ids go to spq_json1.j together with a three-item values array built in the
        // order name, id, img, so they line up by position.
        int[] ids1 = new int[] {R.id.wb1, R.id.wb2, R.id.wb3};

        gj.xc(new Thread(){
                @Override
                public void run () {
                    String msg = wl.hq(main.url + "index.php?c=api&m=app&type=type_lists", "utf-8");
                    // The type_lists reply is read only when zf.cz(msg, "成功") is true; otherwise
                    // no row is added and nothing is posted.
                    if (zf.cz(msg, "成功")){
                        zf.json json1  = zf.json(msg);
                        Object data =  json1.hq(json1.json, "data");
                        Object path = json1.hq(data, "path");
                        JSONArray lists = json1.dxlb(data, "lists");
                        int lb_len = json1.cd(lists);
                        // i starts at -1 and is raised before use, so the body sees indexes 0
                        // through lb_len-1: with lb_len 3, lb_end is 2 and i takes 0, 1 and 2, and
                        // with an empty list the body never runs.
                        for (int i = - 1, lb_end = lb_len - 1; lb_end > i;) {
                            i += 1;
                            JSONObject json = json1.dx(lists, i);
                            Object id = json1.hq(json, "id");
                            Object name = json1.hq(json, "name");
                            Object icon = json1.hq(json, "icon");
                            // img joins path, the literal icon/ and icon, so path /up/ with icon
                            // a.png gives /up/icon/a.png; a missing path turns into the text null
                            // at the front by Java string rules.
                            String img = path + "icon/" + icon;
                            Object[] values = {name, id, img};
                            spq_json1.j(ids1, values);
                        }
                        // Only one refresh is posted, after every row has been added.
                        gj.jmxc(new Runnable(){
                                @Override
                                public void run () {
                                    spq_json1.sx();
                                }});
                    }
                }});
        //请求APP数据

        v7lb.UserAdapter spq_json2  = index.hd2_app_sns_spq2;
        // Nine ids match the nine values below by position: wb13 id, wb1 name, wb2 tags, wb4 img,
        // wb6 path, wb7 file_size, wb8 read_num, wb11 author, wb12 intro.
        int[] ids2 = new int[] {R.id.wb13, R.id.wb1, R.id.wb2, R.id.wb4, R.id.wb6, R.id.wb7, R.id.wb8, R.id.wb11, R.id.wb12};

        gj.xc(new Thread(){
                @Override
                public void run () {
                    String msg = wl.hq(main.url + "index.php?c=api&m=app&type=app_lists", "utf-8");
                    if (zf.cz(msg, "成功")){
                        zf.json json1  = zf.json(msg);
                        Object data =  json1.hq(json1.json, "data");
                        Object path = json1.hq(data, "path");
                        Object count = json1.hq(data, "count");
                        JSONArray lists = json1.dxlb(data, "lists");
                        int lb_len = json1.cd(lists);
                        for (int i = - 1, lb_end = lb_len - 1; lb_end > i;) {
                            i += 1;
                            JSONObject json = json1.dx(lists, i);
                            Object id = json1.hq(json, "id");
                            Object name = json1.hq(json, "name");
                            Object tags = json1.hq(json, "tags");
                            Object icon = json1.hq(json, "icon");
                            String img = path + "icon/" + icon;
                            Object intro = json1.hq(json, "intro");
                            Object note = json1.hq(json, "note");
                            Object file_size = json1.hq(json, "file_size");
                            // Units are added here, so 12.5 becomes "12.5 MB" and a read_num of
                            // 300 becomes "300 人看过".
                            file_size = file_size+ " MB";
                            Object author = json1.hq(json, "author");
                            Object down_num = json1.hq(json, "down_num");
                            Object read_num = json1.hq(json, "read_num");
                            read_num = read_num+ " 人看过";
                            Object[] values = {id, name, tags, img, path, file_size, read_num, author, intro};
                            spq_json2.j(ids2, values);
                        }
                        gj.jmxc(new Runnable(){
                                @Override
                                public void run () {
                                    spq_json2.sx();
                                    // count goes through String.valueOf and Integer.parseInt, so
                                    // 42 sets app_sns_count to 42; any text that is not an integer
                                    // makes parseInt throw NumberFormatException inside this
                                    // Runnable.
                                    index.app_sns_count = Integer.parseInt(String.valueOf(count));
                                }});
                    }
                }});
        //蓝奏云列表页

        final llq app_lanzou1 = st.llq(app_lanzou, R.id.llq1);
        WebSettings webSettings = app_lanzou1.st.getSettings();
        webSettings.setBuiltInZoomControls(true); // 启用内置缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        app_lanzou1.csh();
        final tx tx1 = st.tx(app_lanzou, R.id.tx1);
        tx1.gkb(true);
        v7lb.UserAdapter spq_json3  = index.hd2_app_lanzou_spq1;
        int[] ids3 = new int[] {R.id.wb1, R.id.wb2};

        gj.xc(new Thread(){
                @Override
                public void run () {
                    String msg = wl.hq(main.url + "index.php?c=api&m=getApi", "utf-8");
                    if (zf.cz(msg, "成功")){
                        // msg passes through four zf.th calls with the pairs ("{ , {), (}" , }),
                        // (' , ") and (\ , empty string) before it reaches zf.json.
                        msg = zf.th(msg, "\"{", "{");
                        msg = zf.th(msg, "}\"", "}");
                        msg = zf.th(msg,"'", "\"");
                        msg = zf.th(msg,"\\", "");
                        final zf.json json1  = zf.json(msg);
                        Object data =  json1.hq(json1.json, "data");
                        JSONArray lists = json1.dxlb(data, "app_lanzou");
                        // The first entry is looked up with the key "0", and its name and url are
                        // held in final locals so the Runnable posted after the loop can read
                        // them.
                        Object first = json1.hq(lists, "0");
                        final Object one_name = json1.hq(first, "name");
                        final Object one_url = json1.hq(first, "url");
                        int lb_len = json1.cd(lists);
                        for (int i = - 1, lb_end = lb_len - 1; lb_end > i;) {
                            i += 1;
                            JSONObject json = json1.dx(lists, i);
                            Object name = json1.hq(json, "name");
                            Object url = json1.hq(json, "url");
                            Object[] values = {name, url};
                            spq_json3.j(ids3, values);
                            // This refresh is posted once per loop pass, so a list of 4 entries
                            // posts 4 Runnables.
                            gj.jmxc(new Runnable(){
                                    @Override
                                    public void run () {
                                        spq_json3.sx();
                                    }});
                        }
						Object app = json1.hq(data, "app");
						final Object lanzou_top_image = json1.hq(app, "lanzou_top_image");
						final Object lanzou_top_title = json1.hq(app, "lanzou_top_title");
						final Object lanzou_top_url = json1.hq(app, "lanzou_top_url");
                        gj.jmxc(new Runnable(){
                                @Override
                                public void run () {
                                    // one_name goes to wj.xrwb with the same app/lanzou.txt path
                                    // that app_lanzou_list passes to wj.dqwb and compares with
                                    // each row's wb1 text; one_url then goes to the llq view.
                                    String txt_url = main.file + "app/lanzou.txt";
                                    wj.xrwb(txt_url, one_name);
                                    app_lanzou1.zrwz(one_url);
									// The banner is set up only when zf.dy(lanzou_top_image, "")
									// is false, and within it the title and the click listener
									// each depend on their own field.
									if (!zf.dy(lanzou_top_image, "")){
										ImageView iv = st.tx(app_lanzou, R.id.tx1).st;
										// Glide.with(ay) relies on the Context stored at the start
										// of app.
										Glide.with(ay)
											.load(lanzou_top_image)
											.into(iv);
										st.kp(app_lanzou, R.id.kp2).kjd("visible");
										if (!zf.dy(lanzou_top_title, "")){
											// A full-width ＃ goes in front of the title, so Tools
											// is shown as ＃Tools.
											st.wb(app_lanzou, R.id.wb1).zf("＃" + lanzou_top_title);
											st.wb(app_lanzou, R.id.wb1).kjd("visible");
										}
										if (!zf.dy(lanzou_top_url, "")){
											// The listener is attached to tx1 only when a top URL
											// is present.
											tx1.sj.dj(new View.OnClickListener(){
													@Override
													public void onClick (View p1) {
														wl.fw(lanzou_top_url);
													}});
										} 
									}
                                }});
                    }
                }});

    }

    public app_code(AppInfo info) {
        super(info);
    }

}
