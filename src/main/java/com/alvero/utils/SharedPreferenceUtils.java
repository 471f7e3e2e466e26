/*
 * Stores and reads values in named private SharedPreferences files, saving objects as
 * pretty-printed JSON with Gson and rebuilding them by the class of a sample instance. Writes use
 * commit, so they reach disk before the call returns. Every method is synchronized on the
 * instance, which orders only the calls made through the same object.
 */
package com.alvero.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class SharedPreferenceUtils {
	private static final String TAG="SharedPreferenceUtil";
	public static final String SP_KEY_PRINTERS = "Printers";
	public static final String SP_KEY_PRINTERS_PARAM = "PrintersParam";
	private Context mContext;
	
	public SharedPreferenceUtils(Context context){
		this.mContext=context;
	}
	
	public synchronized void putBean(String spName,String key,Object obj){
		GsonBuilder gsonb = new GsonBuilder(); 
		gsonb.setPrettyPrinting(); 
		Gson gson = gsonb.create(); 
		String jsonStr=gson.toJson(obj);
		SharedPreferences settings = mContext.getSharedPreferences(spName,
				Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(key, jsonStr);
		editor.commit();
	}
	public synchronized void putBean(String spName,String key,String value){
		SharedPreferences settings = mContext.getSharedPreferences(spName,
				Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(key, value);
		editor.commit();
	}
	/**
	 * The runtime class of clazz picks the type to decode, so a subclass instance decodes as that
	 * subclass and generic type arguments are lost. A missing key gives an empty string, which
	 * Gson turns into null.
	 */
	public synchronized Object getBean(String spName,String key,Object clazz){
		SharedPreferences settings = mContext.getSharedPreferences(spName, Activity.MODE_PRIVATE);
		String beanString=settings.getString(key, "");
		Gson gson=new Gson();
		return gson.fromJson(beanString, clazz.getClass());
	}
	public synchronized String getBean(String spName,String key){
		SharedPreferences settings = mContext.getSharedPreferences(spName, Activity.MODE_PRIVATE);
		return settings.getString(key, "");
	}
}
