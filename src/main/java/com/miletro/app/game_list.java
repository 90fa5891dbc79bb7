/*
 * Renders one recommended-game row. It tints the card, shows the description as HTML and loads the
 * logo. A click opens game_app with that row's app id.
 */
package com.miletro.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import i.app.iActivity;

public class game_list extends iActivity {


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  setContentView(R.layout.game_list);
  _$_viewAutomaticSettingEvent();
  }
@Override
public void __layoutIsLoaded(final Activity $_self, final View $_view){

// The R.id.kp2 CardView takes index.color as its background, and the text from wb8 is shown as
// HTML in wb2.
Object color=index.color;
st.kp($_view,R.id.kp2).kpbjys(color);
st.kp($_view,R.id.kp2).bwxgys("#ffffff");
String title=st.wb($_view,R.id.wb8).zf();
st.wb($_view,R.id.wb2).zfhtml(title);
String img=((TextView)$_view.findViewById(R.id.wb4)).getText().toString();
ImageView tx1=(ImageView)$_view.findViewById(R.id.tx1);
Glide.with($_self).load(img).into(tx1);

}
/**
 * Reads the app id stored in R.id.wb5 and passes it to game_app under "app_id", the key game_app
 * reads to build its request.
 */
private void onItemClick(View v){
Object appId=sj.lb(v).lbcfsj(R.id.wb5);
String [] ids={"app_id"};
Object []vals={appId};
gj.tz("game_app",ids,vals);
}
@Override
public void _$_viewAutomaticSettingEvent(Activity $_self, View $_view){

((CardView)findViewById($_self, $_view, R.id.kp2)).setOnClickListener(clickListener);

__layoutIsLoaded($_self, $_view);
}
private void _$_viewAutomaticSettingEvent(){
_$_viewAutomaticSettingEvent(this,null);
}
	private View.OnClickListener clickListener=new View.OnClickListener(){public void onClick(View v){

onItemClick(v);

}};
  public final game_list lei=this;
      public final game_list 类=this;

}
