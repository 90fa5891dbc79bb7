/*
 * Binds one row of the lanzou list. When the layout loads, card kp1 and text wb1 are colored by
 * comparing wb1's text with what wj.dqwb returns for app/lanzou.txt under main.file. A tap on kp1
 * passes the row's name to wj.xrwb with that same path, calls sx on the shared adapter and sends
 * the row's url to llq1 on the lanzou page.
 */
package com.miletro.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;

import i.app.iActivity;
import i.runlibrary.app.sj;
import i.runlibrary.app.v.kp;
import i.runlibrary.app.v.llq;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.v.wb;

public class app_lanzou_list extends iActivity {


    /*全局变量*/
    public final app_lanzou_list lei = this;
    public final app_lanzou_list 类 = this;

    /*生命周期*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_lanzou_list);
        _$_viewAutomaticSettingEvent();
    }

    @Override
    public void __layoutIsLoaded(Activity activity, View inflate1) {
        final Object color = index.color;
        kp kp1 = st.kp(inflate1, R.id.kp1);
        kp1.bwxgys("#ffffffff");
        final wb wb1 = st.wb(inflate1, R.id.wb1);
        final String name = wb1.zf();
        final String txt_url = main.file + "app/lanzou.txt";
        final String top_txt = wj.dqwb(txt_url);

        // When zf.dy(top_txt, name) holds, the row gets the theme color behind white text; every
        // other row is white with theme-colored text.
        if (zf.dy(top_txt, name)) {
            kp1.kpbjys(color);
            wb1.zfys("#ffffff");
        } else {
            kp1.kpbjys("#FFFFFF");
            wb1.zfys(color);
        }
    }

    /*方法*/
    private void handleItemClick(View p1)
    {
        v7lb.UserAdapter spq_json = index.hd2_app_lanzou_spq1;
        sj.lb lb1 = sj.lb(p1);
        Object name = lb1.lbcfsj(R.id.wb1);
        Object url = lb1.lbcfsj(R.id.wb2);
        String txt_url = main.file + "app/lanzou.txt";
        // The name goes to wj.xrwb before spq_json.sx() runs, the same order app_code uses for the
        // first entry.
        wj.xrwb(txt_url, name);
        spq_json.sx();
        // hd2_ymgl[0] is the lanzou page that app_code set up, so the url goes to that page's
        // llq1.
        View app_lanzou = index.hd2_ymgl[0];
        llq app_lanzou1 = st.llq(app_lanzou, R.id.llq1);
        app_lanzou1.zrwz(url);
    }


    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity1, View inflate1) {
        CardView cardView = (CardView) findViewById(activity1, inflate1, R.id.kp1);
        cardView.setOnClickListener(itemClickListener);
        __layoutIsLoaded(activity1, inflate1);
    }
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            handleItemClick(v);
        }
    };
}
