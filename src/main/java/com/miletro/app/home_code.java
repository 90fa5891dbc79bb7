/*
 * Fills the first page view in index.ymgl[0] when home is called with a context. Setup on the
 * calling thread colours text, picks a greeting from the hour and configures widgets. Five Thread
 * objects passed to gj.xc do the network work, and each hands its view changes to gj.jmxc inside a
 * Runnable. The banner thread fills banner_spq from get_figure and then keeps scrolling
 * banner_v7lb. Three threads read the notice, the image-list address and the popup text from
 * getApi, and one reads a fixed page for two images.
 */
package com.miletro.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import i.app.iClass;
import i.runlibrary.app.AppInfo;
import i.runlibrary.app.v.kp;
import i.runlibrary.app.v.tx;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.v.v7lb.UserAdapter;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.v.xxbj;
import i.runlibrary.app.zf.json;

import org.json.JSONArray;
import org.json.JSONObject;

public class home_code extends iClass {
	public final home_code lei = this;
	public final home_code 类 = this;
	/**
	 * ay keeps the context for the Glide loads and the banner loop; that loop casts it to
	 * Activity, so home must get an Activity or the cast throws ClassCastException.
	 */
	public Context ay;

	public home_code(AppInfo appInfo) {
		super(appInfo);

	}

	public void home(final Context context) {

		this.ay = context;

		// hd1, the colour and the banner objects are read from index once, at call time; the
		// threads use these captured finals, not later values in index.
		final View hd1 = index.ymgl[0];

		final wb wb12 = st.wb(hd1,R.id.wb12);

		wb12.zfys(index.color);
		st.wb(hd1,R.id.wb2).zfys(index.color);

		final v7lb banner_v7lb = index.hd1_banner_v7lb;

		final UserAdapter banner_spq = index.hd1_banner_spq;
		gj.xc(new Thread() {
			@Override
			public void run() {
				// 首页
				// 轮播图

				String[] dataStr = {"type=1"};
				// get is the result of zf.cz on the parsed object and the text 获取成功; the banner is
				// filled and scrolled only when it is true.
				String httpStr = wl.hq(main.url + "index.php?c=api&m=get_figure", dataStr, "utf-8");
				json jsonObject = zf.json(httpStr);
				JSONObject json = jsonObject.json;
// 返回状态
				boolean get = zf.cz(json, "获取成功");
				if (get) {
					// Items come from the data field nested inside the top-level data field, and
					// each gives image, url and title.
					JSONArray dataArray = jsonObject.dxlb(jsonObject.hq(json, "data"), "data");

					int len = jsonObject.cd(dataArray);
					for (int i = 0;
						 i < len;
						 i++) {
						JSONObject item = jsonObject.dx(dataArray, i);
						Object image = jsonObject.hq(item, "image");
						Object url = jsonObject.hq(item, "url");
						Object title = jsonObject.hq(item, "title");

						// ids and values line up by index, so for each item image pairs with
						// wb1_img, url with wb2 and title with wb3 in the call to banner_spq.j.
						int ids[] = {R.id.wb1_img, R.id.wb2, R.id.wb3};
						Object[] values = new Object[]{image, url, title};

						banner_spq.j(ids, values);

					}

					// The Runnable is posted only after every item has been passed to j; it calls
					// sx and records len in index.hd1_banner_num.
					gj.jmxc(new Runnable() {
							@Override
							public void run() {

								banner_spq.sx();
								index.hd1_banner_num = len;


							}
						});
					// 每 3 秒滚动到下一张，到末尾后回到第一张，直到首页的界面销毁
					for (int i = 1;
						 i < len + 1 && !((Activity) ay).isDestroyed();
						 i++) {

						// With len 3 the positions go 1, 2, 0, 1, 2, 0 and so on. When i reaches
						// len it is reset to 0, and i++ then moves it to 1, so i < len + 1 never
						// fails and only isDestroyed ends the loop. With len 0 the loop never
						// starts. With len 1 every cycle targets position 0.
						if (i == len) {
							i = 0;
						}

						gj.zt(3000);

						// position copies i because the anonymous Runnable may only capture an
						// effectively final local, and i keeps changing.
						final int position = i;
						gj.jmxc(new Runnable() {
								@Override
								public void run() {
									banner_v7lb.st.smoothScrollToPosition(position);
								}
							});

					}									
					
					
				}
			}
		});

		// %1$tH is Formatter's two-digit hour of day, and the result is parsed as a double in
		// every test below.
		String shijian = xt.sj("%1$tH");
		// The ranges share end points and are tested in order, so the first match wins: 7 gets the
		// early-morning text, 11 the mid-morning one, 18 the afternoon one. A non-numeric shijian
		// makes parseDouble throw NumberFormatException.
		if (Double.parseDouble(shijian) >= 5 && Double.parseDouble(shijian) <= 7) {
			// 早上
			wb12.zf("亲爱的用户，早上好，迎接新的一天！");
		} else if (Double.parseDouble(shijian) >= 7 && Double.parseDouble(shijian) <= 11) {
			// 上午
			wb12.zf("亲爱的用户，上午好，吃完了吗？");
		} else if (Double.parseDouble(shijian) >= 11 && Double.parseDouble(shijian) <= 14) {
			// 中午
			wb12.zf("亲爱的用户，中午好，吃饭了吗？");
		} else if (Double.parseDouble(shijian) >= 14 && Double.parseDouble(shijian) <= 18) {
			// 下午
			wb12.zf("亲爱的用户，下午好，午觉睡得怎么样？");
		} else if (Double.parseDouble(shijian) >= 18 && Double.parseDouble(shijian) <= 22) {
			// 晚上
			wb12.zf("亲爱的用户，傍晚好，要吃晚饭了吗？");
		} else if (Double.parseDouble(shijian) >= 22 && Double.parseDouble(shijian) <= 24) {
			// 半夜
			wb12.zf("亲爱的用户，半夜了，注意休息哦~");
		} else if (Double.parseDouble(shijian) >= 0 && Double.parseDouble(shijian) <= 5) {
			// 凌晨
			wb12.zf("亲爱的用户，凌晨了，熬夜对身体不好呢～");
		}
		gj.xc(new Thread() {
				@Override
				public void run() {

					String httpStr = wl.hq(main.url + "index.php?c=api&m=getApi", "utf-8");
					// Work goes on only when zf.dy of the response and null is false, and the
					// notice is applied only when zf.dy of home_notice and the empty string is
					// also false.
					boolean failed = zf.dy(httpStr, null);
					if (!failed) {
						json jsonHandler = zf.json(httpStr);

						Object data = jsonHandler.hq(jsonHandler.json, "data");
						final Object home_notice = jsonHandler.hq(data, "home_notice");

						if (!zf.dy(home_notice, "")) {
							gj.jmxc(new Runnable() {
									@Override
									public void run() {

										wb wb5 = st.wb(hd1,R.id.wb5);
										wb5.zf(home_notice);
										// A click on wb5 passes the same full notice text to
										// gj.ts.
										wb5.sj.dj(new View.OnClickListener(){
												@Override
												public void onClick(View p1)
												{
													gj.ts(home_notice);
													
												}
											});

									}
								});

						}
					}
				
						
						
				}
			});
		st.tx(hd1,R.id.tx3).gkb(true);
		st.tx(hd1,R.id.tx4).gkb(true);

		st.kp(hd1,R.id.kp1).bwxgys("#FFFFFF");
		gj.xc(new Thread() {
			@Override
			public void run() {
				final String httpStr = wl.hq(main.url + "index.php?c=api&m=getApi", "utf-8");
				boolean failed = zf.dy(httpStr, null);
				if (!failed) {
					json jsonHandler = zf.json(httpStr);
					JSONObject json = jsonHandler.json;

					Object data = jsonHandler.hq(json, "data");
					// The address sits at data.function.meitu_url. When zf.dy holds for it against
					// the empty string, xxbj12 gets kjd("gone") and no second request is made.
					Object lists = jsonHandler.hq(data, "function");
					Object url = jsonHandler.hq(lists, "meitu_url");

					boolean isNull = zf.dy(url, "");

					if (isNull) {
						gj.jmxc(new Runnable() {
								@Override
								public void run() {

									st.xxbj(hd1,R.id.xxbj12).kjd("gone");
								}
							});
					} else {
						// wl_url comes from zf.qc with a comma as the first marker and null as the
						// second, and it is the address of the second request, sent with gb2312.
						String wl_url=zf.qc(url, ",", null);

						String httpStr2 = wl.hq(wl_url,  "", "gb2312", "uid=112;name=nihao;sb=123456789;", true, "User-Agent=Mozilla/5.0 (iPad; U; CPU OS 6_0 like Mac OS X; zh-CN; iPad2)||accept=*/*||accept-language=zh-CN", 20000, 20000, null);
						failed = zf.dy(httpStr2, null);
						if (!failed) {

							String list_start = "PictureList";
							String list_end = "</ul>";
							// ul comes from the page with PictureList and </ul> as markers, and
							// img1 comes from ul with the src marker and a quote. img1 is then
							// used as the start marker for img2, and the same src and quote pair
							// on img2 gives img3, so two image addresses come from one list.
							String ul=zf.qc(httpStr2, list_start, list_end);

							String img_start = "<img src=\"";
							String img_end = "\"";
							String img1=zf.qc(ul, img_start, img_end);

							String img2=zf.qc(ul,img1,  null);

							String img3=zf.qc(img2, img_start, img_end);
							// The final copies let the Runnable capture them; tx3 gets imageUrl1,
							// tx4 gets imageUrl2, and xxbj12 is made visible only after both loads
							// have started.
							final String imageUrl1 = img1;
							final String imageUrl2 = img3;

							gj.jmxc(new Runnable() {
									@Override
									public void run() {

										ImageView tx3 = st.tx(hd1,R.id.tx3).st;
										ImageView tx4 = st.tx(hd1,R.id.tx4).st;

										Glide.with(ay).load(imageUrl1).into(tx3);
										Glide.with(ay).load(imageUrl2).into(tx4);
										
										st.xxbj(hd1,R.id.xxbj12).kjd("visible");
									}
								});

						}		
					}
				}
			}
		});

		st.kp(hd1,R.id.kp2).bwxgys("#FFFFFF");
		st.kp(hd1,R.id.kp3).bwxgys("#FFFFFF");
		st.kp(hd1,R.id.kp6).bwxgys("#FFFFFF");
		st.tx(hd1,R.id.tx6).gkb(true);
		st.tx(hd1,R.id.tx5).gkb(true);
		st.kp(hd1,R.id.kp7).bwxgys("#FFFFFF");
		gj.xc(new Thread() {
				@Override
				public void run() {
					String wl_uri = "https://m.sample.example";
					String httpStr2 = wl.hq(wl_uri, "", "utf-8", "uid=112;name=nihao;sb=123456789;", true, "User-Agent=Mozilla/5.0 (Linux; Android 11; MI 9 Build/RKQ1.200826.002; wv)||accept=*/*||accept-language=zh-CN", 20000, 20000, null);
					boolean failed = zf.dy(httpStr2, null);
					if (!failed) {
						String img_start = "src=\"";
						String img_end = "\"";
						// The same marker sequence as the list above, run over the whole fixed
						// page: img1 from the first src marker, and img3 from img2, which was
						// formed with img1 as the start marker.
						String img1=zf.qc(httpStr2, img_start, img_end);

						String img2=zf.qc(httpStr2,img1, null);

						String img3=zf.qc(img2, img_start, img_end);
						final String img_qq_vx_code_1 = img1;
						final String img_qq_vx_code_2 = img3;

						gj.jmxc(new Runnable() {
								@Override
								public void run() {
									ImageView tx6 = st.tx(hd1,R.id.tx6).st;
									ImageView tx5 = st.tx(hd1,R.id.tx5).st;

									Glide.with(ay).load(img_qq_vx_code_1).into(tx6);
									Glide.with(ay).load(img_qq_vx_code_2).into(tx5);

									// xxbj21 is set visible only on this path, after tx6 and tx5
									// have their loads started.
									st.xxbj(hd1,R.id.xxbj21).kjd("visible");

								}
							});

					}

				}
			});

		// The dialog is built from context on the calling thread before its thread starts. It is
		// filled and shown only in the later Runnable, and the click listeners capture it to
		// dismiss it.
		final BottomSheetDialog dialog = new BottomSheetDialog(context);

		gj.xc(new Thread() {
				@Override
				public void run() {

					String httpStr = wl.hq(main.url + "index.php?c=api&m=getApi", "utf-8");
					boolean failed = zf.dy(httpStr, null);
					if (!failed) {
						json jsonHandler = zf.json(httpStr);

						Object data = jsonHandler.hq(jsonHandler.json, "data");
						Object popup = jsonHandler.hq(data, "popup");
						// home_popup is read from data.popup.one. The empty-string test happens
						// inside the Runnable, so a Runnable is posted even when there is no popup
						// text.
						final Object home_popup = jsonHandler.hq(popup, "one");

						gj.jmxc(new Runnable() {
								@Override
								public void run() {

									if (!zf.dy(home_popup, "")) {

										// Inflating with a null parent drops the root's XML layout
										// parameters, and the view is then placed by
										// setContentView.
										final View view = dialog.getLayoutInflater().inflate(R.layout.home_popup,null);

										// 将view添加到底部容器，参数一：View
										dialog.setContentView(view);

										// 显示对话
										dialog.show();

										// 设置底部容器背景透明
										dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
										// 设置dialog背景
										xxbj xxbj1 = st.xxbj(view,R.id.xxbj1);

										// 创建出来的实例对象
										GradientDrawable gradientDrawable = new GradientDrawable();

										// 设置矩形 （默认为矩形）
										gradientDrawable.setShape(GradientDrawable.RECTANGLE);

										//创建一个控件xxbj的上方左右边角圆弧
										gradientDrawable.setCornerRadii(new float[]{50, 50, 50, 50, 0, 0, 0, 0});

										//创建一控件xxbj颜和边框色值
										gradientDrawable.setColor(Color.parseColor("#F6F6F6"));
										// Stroke and fill share #F6F6F6, so the 3-pixel border
										// does not stand out from the fill.
										gradientDrawable.setStroke(3, Color.parseColor("#F6F6F6"));

										//最后将gradientDrawable 通过setBackgroundDrawable方法设置给控件xxbj 即可
										xxbj1.st.setBackgroundDrawable(gradientDrawable);

										st.wb(view,R.id.wb1).zf(home_popup);


										// wb5, wb6 and wb7 take index.color, like wb12 and wb2 on
										// the page.
										st.wb(view,R.id.wb5).zfys(index.color);
										st.wb(view,R.id.wb6).zfys(index.color);
										st.wb(view,R.id.wb7).zfys(index.color);

										// kp2 only dismisses the dialog; kp3 dismisses it, passes
										// home_popup to xt.jqbxr and then passes 复制成功 to gj.ts.
										kp kp2 = st.kp(view,R.id.kp2);
										kp2.bwxgys("#EEEEEE");
										kp2.sj.dj(new View.OnClickListener(){
												@Override
												public void onClick(View p1)
												{
													dialog.dismiss();
												}
											});
										kp kp3 = st.kp(view,R.id.kp3);
										kp3.bwxgys("#EEEEEE");
										kp3.sj.dj(new View.OnClickListener(){
												@Override
												public void onClick(View p1)
												{
													dialog.dismiss();
													xt.jqbxr(home_popup);

													gj.ts("复制成功");

												}
											});
									}

								}
							});

					}
					
					
				}
			});
	}
}
