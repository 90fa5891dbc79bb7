/*
 * Parses a page number from text into the static ys, which every page instance shares.
 */
package com.miletro.app;

import i.app.iClass;
import i.runlibrary.app.AppInfo;

public class page extends iClass
{
	 public final page lei=this;
	public final page 类=this;
	
	public static int ys=0;	
    public Object he(String page){
		// A value such as "3" sets ys to 3 and returns it boxed, while text such as "" or "2a"
		// makes parseInt throw NumberFormatException and leaves ys unchanged.
		ys=Integer.parseInt(page);
		return ys;
		}
	
	public page(AppInfo appInfo){
		   super(appInfo);
	   }
	
      }
