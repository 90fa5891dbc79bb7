/*
 * Renders one screenshot row for game_app's horizontal list.
 */
package com.miletro.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import i.app.iActivity;

public class game_app_img_list extends iActivity {



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  setContentView(R.layout.game_app_img_list);
  _$_viewAutomaticSettingEvent();
  }
@Override
public void __layoutIsLoaded(final Activity $_self, final View $_view){
st.tx($_view,R.id.tx1).gkb(true);
String url=((TextView)$_view.findViewById(R.id.wb1)).getText().toString();
ImageView tx1=(ImageView)$_view.findViewById(R.id.tx1);
Glide.with($_self).load(url).into(tx1);
}
@Override
public void _$_viewAutomaticSettingEvent(Activity $_self, View $_view){

__layoutIsLoaded($_self, $_view);
}
private void _$_viewAutomaticSettingEvent(){
_$_viewAutomaticSettingEvent(this,null);
}
  public final game_app_img_list lei=this;
      public final game_app_img_list 类=this;

}
