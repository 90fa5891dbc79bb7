/*
 * Wires five cards on the home layout to click handlers, each passing a page name such as
 * function_meitu to gj.tz once its checks pass. A handler first tests index.token on the clicking
 * thread and then hands a Thread to gj.xc. That thread requests getApi under main.url and reads
 * one key under data.function. A flag parsed from that key decides the next step: 1 leads to a
 * getUser request with the token, where is_member chooses between the feature page and buy_vip,
 * and 0 names the page at once. Inside the thread, every gj.ts and gj.tz call is wrapped in a
 * Runnable passed to gj.jmxc.
 */
package com.miletro.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;

import i.app.iActivity;
import i.runlibrary.app.zf;

import org.json.JSONObject;

public class home extends iActivity {

	/**
	 * These listener fields are built with the instance, before onCreate runs, so they already
	 * exist when _$_viewAutomaticSettingEvent attaches them; each one only forwards the clicked
	 * view to its private handler.
	 */
	private View.OnClickListener cartoonListener=new View.OnClickListener(){
		public void onClick(View view){
			onCartoonClick(view);
		}
	};
	private View.OnClickListener asmrListener=new View.OnClickListener(){
		public void onClick(View view){
			onAsmrClick(view);
		}
	};
	private View.OnClickListener videoListener=new View.OnClickListener(){
		public void onClick(View view){
			onVideoClick(view);
		}
	};
	private View.OnClickListener shortVideoListener=new View.OnClickListener(){
		public void onClick(View view){
			onShortVideoClick(view);
		}
	};
	private View.OnClickListener meituListener=new View.OnClickListener(){
		public void onClick(View view){
			onMeituClick(view);
		}
	};
	/**
	 * Both fields are final references to this same instance, exposed under two public names.
	 */
	public final home lei=this;
	public final home 类=this;
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		// This runs after setContentView so that the card ids looked up belong to the inflated
		// home layout.
		_$_viewAutomaticSettingEvent();
	}
	
	/**
	 * Handles card kp1. The token test runs on the click thread, and only a token that zf.dy does
	 * not match against null starts network work. One click makes at most two requests: getApi
	 * always, and getUser only on the membership path.
	 */
	private void onMeituClick(View view){
		if (!zf.dy(index.token,null)){
			gj.xc(new Thread(){
				@Override
				public void run(){
					// getApi is fetched anew on every click; nothing from data.function.meitu_url
					// is kept between clicks.
					String url=main.url+"index.php?c=api&m=getApi";
					String contents=wl.hq(url,"utf-8");
					if (!zf.dy(contents,null)){
						zf.json json=zf.json(contents);
						Object d=json.hq(json.json,"data");
						Object f=json.hq(d,"function");
						Object a=json.hq(f,"meitu_url");
						// flag before the comma: 1 requires membership, 0 opens directly
						int w=Integer.parseInt(zf.qc(a,null,","));
						// A parsed flag other than 1 or 0 matches neither branch, so the thread
						// ends without posting anything.
						if (w==1){
							// is_vip is the second zf.qc result on the same value. When zf.dy
							// matches it to the empty string, 暂无资源 ("no resources yet") is shown
							// and getUser is never called.
							final String is_vip=zf.qc(a,",",null);
							if (zf.dy(is_vip,"")){
								gj.jmxc(new Runnable(){
									public void run(){
										gj.ts("暂无资源！");
									}
								});
							} else {
								// url, contents and json are reused for the getUser request, and
								// the token is sent in the parameter array as token=<value>.
								url=main.url+"index.php?c=api&m=getUser";
								String[] param=new String[]{"token="+index.token};
								contents=wl.hq(url,param,"utf-8");
								json=zf.json(contents);
								JSONObject c=json.json;
								Object m=json.hq(c,"message");
								// The flow continues only when zf.cz(m,"成功") holds ("success").
								// Otherwise no Runnable is posted, and the click ends with no
								// message.
								if (zf.cz(m,"成功")){
									Object d2=json.hq(c,"data");
									// is_vip2 is final because the anonymous Runnable below
									// captures it.
									final Object is_vip2=json.hq(d2,"is_member");
									gj.jmxc(new Runnable(){
										public void run(){
											// is_member must match the text true under zf.dy. Any
											// other value shows 会员验证失败 ("membership check
											// failed"), and buy_vip is then passed to gj.tz.
											if (zf.dy(is_vip2,"true")){
												gj.tz("function_meitu");
											} else {
												gj.ts("会员验证失败,请先开通会员！");
												gj.tz("buy_vip");
											}
										}
									});
								}
							}
						} else if (w==0){
							gj.jmxc(new Runnable(){
								public void run(){
									gj.tz("function_meitu");
								}
							});
						}
					} else {
						// This branch is reached when zf.dy matches the getApi response to null;
						// 网络错误 means "network error".
						gj.jmxc(new Runnable(){
							public void run(){
								gj.ts("网络错误！");
							}
						});
					}
				}
			});
		} else {
			// With no token, 请先登录 ("please log in first") goes straight to gj.ts, and no thread is
			// started.
			gj.ts("请先登录！");
		}
	}
	
	/**
	 * Same flow as onMeituClick, but it reads short_video_url and ends at function_short_video.
	 */
	private void onShortVideoClick(View view){
		if (!zf.dy(index.token,null)){
			gj.xc(new Thread(){
				@Override
				public void run(){
					String url=main.url+"index.php?c=api&m=getApi";
					String contents=wl.hq(url,"utf-8");
					if (!zf.dy(contents,null)){
						zf.json json=zf.json(contents);
						Object d=json.hq(json.json,"data");
						final Object f=json.hq(d,"function");
						Object a=json.hq(f,"short_video_url");
						// flag before the comma: 1 requires membership, 0 opens directly
						int w=Integer.parseInt(zf.qc(a,null,","));
						if (w==1){
							final String is_vip=zf.qc(a,",",null);
							if (zf.dy(is_vip,"")){
								gj.jmxc(new Runnable(){
									public void run(){
										gj.ts("暂无资源！");
									}
								});
							} else {
								url=main.url+"index.php?c=api&m=getUser";
								String[] param=new String[]{"token="+index.token};
								contents=wl.hq(url,param,"utf-8");
								json=zf.json(contents);
								JSONObject c=json.json;
								Object m=json.hq(c,"message");
								if (zf.cz(m,"成功")){
									Object d2=json.hq(c,"data");
									final Object is_vip2=json.hq(d2,"is_member");
									gj.jmxc(new Runnable(){
										public void run(){
											if (zf.dy(is_vip2,"true")){
												gj.tz("function_short_video");
											} else {
												gj.ts("会员验证失败,请先开通会员！");
												gj.tz("buy_vip");
											}
										}
									});
								}
							}
						} else if (w==0){
							gj.jmxc(new Runnable(){
								public void run(){
									gj.tz("function_short_video");
								}
							});
						}
					} else {
						gj.jmxc(new Runnable(){
							public void run(){
								gj.ts("网络错误！");
							}
						});
					}
				}
			});
		} else {
			gj.ts("请先登录！");
		}
	}
	
	/**
	 * Same flow as onMeituClick for video_url and function_video. The raw value is also passed to
	 * gj.sc before the flag is parsed.
	 */
	private void onVideoClick(View view){
		if (!zf.dy(index.token,null)){
			gj.xc(new Thread(){
				@Override
				public void run(){
					String url=main.url+"index.php?c=api&m=getApi";
					String contents=wl.hq(url,"utf-8");
					if (!zf.dy(contents,null)){
						zf.json json=zf.json(contents);
						Object d=json.hq(json.json,"data");
						Object f=json.hq(d,"function");
						Object a=json.hq(f,"video_url");
						gj.sc(a);
						// flag before the comma: 1 requires membership, 0 opens directly
						int w=Integer.parseInt(zf.qc(a,null,","));
						if (w==1){
							final String is_vip=zf.qc(a,",",null);
							if (zf.dy(is_vip,"")){
								gj.jmxc(new Runnable(){
									public void run(){
										gj.ts("暂无资源！");
									}
								});
							} else {
								url=main.url+"index.php?c=api&m=getUser";
								String[] param=new String[]{"token="+index.token};
								contents=wl.hq(url,param,"utf-8");
								json=zf.json(contents);
								JSONObject c=json.json;
								Object m=json.hq(c,"message");
								if (zf.cz(m,"成功")){
									Object d2=json.hq(c,"data");
									final Object is_vip2=json.hq(d2,"is_member");
									gj.jmxc(new Runnable(){
										public void run(){
											if (zf.dy(is_vip2,"true")){
												gj.tz("function_video");
											} else {
												gj.ts("会员验证失败,请先开通会员！");
												gj.tz("buy_vip");
											}
										}
									});
								}
							}
						} else if (w==0){
							gj.jmxc(new Runnable(){
								public void run(){
									gj.tz("function_video");
								}
							});
						}
					} else {
						gj.jmxc(new Runnable(){
							public void run(){
								gj.ts("网络错误！");
							}
						});
					}
				}
			});
		} else {
			gj.ts("请先登录！");
		}
	}
	
	/**
	 * Same flow as onVideoClick for asmr_url and function_asmr, including the gj.sc call on the
	 * raw value.
	 */
	private void onAsmrClick(View view){
		if (!zf.dy(index.token,null)){
			gj.xc(new Thread(){
				@Override
				public void run(){
					String url=main.url+"index.php?c=api&m=getApi";
					String contents=wl.hq(url,"utf-8");
					if (!zf.dy(contents,null)){
						zf.json json=zf.json(contents);
						Object d=json.hq(json.json,"data");
						Object f=json.hq(d,"function");
						Object a=json.hq(f,"asmr_url");
						gj.sc(a);
						// flag before the comma: 1 requires membership, 0 opens directly
						int w=Integer.parseInt(zf.qc(a,null,","));
						if (w==1){
							final String is_vip=zf.qc(a,",",null);
							if (zf.dy(is_vip,"")){
								gj.jmxc(new Runnable(){
									public void run(){
										gj.ts("暂无资源！");
									}
								});
							} else {
								url=main.url+"index.php?c=api&m=getUser";
								String[] param=new String[]{"token="+index.token};
								contents=wl.hq(url,param,"utf-8");
								json=zf.json(contents);
								JSONObject c=json.json;
								Object m=json.hq(c,"message");
								if (zf.cz(m,"成功")){
									Object d2=json.hq(c,"data");
									final Object is_vip2=json.hq(d2,"is_member");
									gj.jmxc(new Runnable(){
										public void run(){
											if (zf.dy(is_vip2,"true")){
												gj.tz("function_asmr");
											} else {
												gj.ts("会员验证失败,请先开通会员！");
												gj.tz("buy_vip");
											}
										}
									});
								}
							}
						} else if (w==0){
							gj.jmxc(new Runnable(){
								public void run(){
									gj.tz("function_asmr");
								}
							});
						}
					} else {
						gj.jmxc(new Runnable(){
							public void run(){
								gj.ts("网络错误！");
							}
						});
					}
				}
			});
		} else {
			gj.ts("请先登录！");
		}
	}
	
	/**
	 * Same flow as onMeituClick for cartoon_url and function_cartoon.
	 */
	private void onCartoonClick(final View view){
		if (!zf.dy(index.token,null)){
			gj.xc(new Thread(){
				@Override
				public void run(){
					String url=main.url+"index.php?c=api&m=getApi";
					String contents=wl.hq(url,"utf-8");
					if (!zf.dy(contents,null)){
						zf.json json=zf.json(contents);
						Object d=json.hq(json.json,"data");
						Object f=json.hq(d,"function");
						Object a=json.hq(f,"cartoon_url");
						// flag before the comma: 1 requires membership, 0 opens directly
						int w=Integer.parseInt(zf.qc(a,null,","));
						if (w==1){
							final String is_vip=zf.qc(a,",",null);
							if (zf.dy(is_vip,"")){
								gj.jmxc(new Runnable(){
									public void run(){
										gj.ts("暂无资源！");
									}
								});
							} else {
								url=main.url+"index.php?c=api&m=getUser";
								String[] param=new String[]{"token="+index.token};
								contents=wl.hq(url,param,"utf-8");
								json=zf.json(contents);
								JSONObject c=json.json;
								Object m=json.hq(c,"message");
								if (zf.cz(m,"成功")){
									Object d2=json.hq(c,"data");
									final Object is_vip2=json.hq(d2,"is_member");
									gj.jmxc(new Runnable(){
										public void run(){
											if (zf.dy(is_vip2,"true")){
												gj.tz("function_cartoon");
											} else {
												gj.ts("会员验证失败,请先开通会员！");
												gj.tz("buy_vip");
											}
										}
									});
								}
							}
						} else if (w==0){
							gj.jmxc(new Runnable(){
								public void run(){
									gj.tz("function_cartoon");
								}
							});
						}
					} else {
						gj.jmxc(new Runnable(){
							public void run(){
								gj.ts("网络错误！");
							}
						});
					}
				}
			});
		} else {
			gj.ts("请先登录！");
		}
	}
	
	/**
	 * No-argument form used by onCreate; it passes this activity and a null view to the overriding
	 * method.
	 */
	private void _$_viewAutomaticSettingEvent(){
		_$_viewAutomaticSettingEvent(this,null);
	}
	
	/**
	 * Looks up the five cards through the inherited findViewById(activity,view,id) and attaches
	 * one listener to each: kp7 cartoon, kp6 asmr, kp2 video, kp3 short video and kp1 meitu. Every
	 * result is cast to CardView, so a layout element of another type at one of these ids throws
	 * ClassCastException. __layoutIsLoaded is called last, after all five listeners are set.
	 */
	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity,View view){
		CardView cartoon=(CardView)findViewById(activity,view,R.id.kp7);
		cartoon.setOnClickListener(cartoonListener);
		CardView asmr=(CardView)findViewById(activity,view,R.id.kp6);
		asmr.setOnClickListener(asmrListener);
		CardView video=(CardView)findViewById(activity,view,R.id.kp2);
		video.setOnClickListener(videoListener);
		CardView short_video=(CardView)findViewById(activity,view,R.id.kp3);
		short_video.setOnClickListener(shortVideoListener);
		CardView meitu=(CardView)findViewById(activity,view,R.id.kp1);
		meitu.setOnClickListener(meituListener);
		__layoutIsLoaded(activity,view);
	}
}
