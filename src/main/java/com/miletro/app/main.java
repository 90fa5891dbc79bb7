package com.miletro.app;

import android.os.Bundle;

import i.app.iActivity;

/**
 * Launcher: sets the shared statics, opens index and closes. No layout.
 */
public class main extends iActivity
{
	public final main lei=this;
	public final main 类=this;
	
	public static String url;
	// Theme colour; index copies it when its class loads.
	public static Object color="#FF5722";
	public static String file;
	// The manifest's versionName; index compares it with the server's newest version.
	public static String version="1.0";
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		url=getString(R.string.url);
		file=getFilesDir()+"/";
		gj.tz("index");
		gj.gb();
	}
	
}
