/*
 * Row view for a special list that shows a single image: once the layout loads, it enables
 * resizing on tx1 and loads into it, with Glide, the URL held as text in wb3. No click handling is
 * attached.
 */
package com.miletro.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import i.app.iActivity;

public class game_special_list extends iActivity  {

 
    public final game_special_list lei=this;
	public final game_special_list 类=this;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.game_special_list);

		_$_viewAutomaticSettingEvent();

}
	
	@Override
	public void __layoutIsLoaded(final Activity _act,View _view) {

		//启用修改大小
		st.tx(_view, R.id.tx1).gkb(true);


        //获取image的图片url
        final ImageView imageView = (ImageView) findViewById(_act, _view, R.id.tx1);

        // The URL is taken from wb3's current text, so it must be set before __layoutIsLoaded
        // runs.
        String uri= ((TextView)findViewById(_act, _view, R.id.wb3)).getText().toString();
        Glide.with(_act).load(uri).into(imageView);

	}

 
	
	private void _$_viewAutomaticSettingEvent() {

		_$_viewAutomaticSettingEvent(lei, null);
	}

	@Override
	public void _$_viewAutomaticSettingEvent(final Activity _act, View _view) {

		__layoutIsLoaded(_act, _view);

	}

}
