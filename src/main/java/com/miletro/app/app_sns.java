/*
 * Wires the app_sns layout: a tap on card kp1 calls gj.tz with app_sns_search, and a tap on text
 * wb5 calls it with app_sns_more. onCreate sets the layout, and the wiring method then attaches
 * both listeners before calling __layoutIsLoaded.
 */
package com.miletro.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import i.app.iActivity;

public class app_sns extends iActivity {


    /*全局变量*/
    public final app_sns lei = this;
    public final app_sns 类 = this;

    /*生命周期*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_sns);
        _$_viewAutomaticSettingEvent();
    }


    /*方法*/
    private void handleSearchClick(View p1)
    {
        gj.tz("app_sns_search");
    }


    private void handleMoreClick(View p1)
    {
        gj.tz("app_sns_more");
    }


    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity1, View inflate1) {
        CardView kp2 = (CardView) findViewById(activity1, inflate1, R.id.kp2);
        CardView cardView = (CardView) findViewById(activity1, inflate1, R.id.kp1);
        cardView.setOnClickListener(searchClickListener);
        TextView wb5 = (TextView) findViewById(activity1, inflate1, R.id.wb5);
        wb5.setOnClickListener(moreClickListener);
        __layoutIsLoaded(activity1, inflate1);
    }
    /**
     * Both listeners are field initializers created at construction, so they are non-null when
     * onCreate runs the wiring method.
     */
    private View.OnClickListener searchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            handleSearchClick(v);
        }
    };
    private View.OnClickListener moreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            handleMoreClick(v);
        }
    };
}
