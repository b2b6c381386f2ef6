/*
 * Static wrapper over one libGDX Preferences store named "fruityloopspref". Each setter flushes
 * immediately so the value persists, and each getter returns the stored value or the default
 * passed in.
 */
package com.valnovan.fruityloops.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class PreferenceBean {
	
	/**
	 * This is created when the class loads, so Gdx.app must exist by then.
	 */
	static Preferences level = Gdx.app.getPreferences("fruityloopspref");
	public static int DIFF_DONE[] = new int[3] ; 
	public static boolean giftTaken  ;
	public static void setIntegerPreference(String key, int value)
	{
		level.putInteger(key, value);
		level.flush();
	}
	/**
	 * defaultValue is the value returned when key is absent.
	 */
	public static int loadIntegerPreferences(String key, int defaultValue)
	{
		int score = level.getInteger(key,defaultValue);
		level.flush();
		return score;
	}
	
	/**
	 * taken is returned when key is absent.
	 */
	public static boolean getBooleanPreferences(String key,boolean taken)
	{
		boolean gift_Taken = level.getBoolean(key, taken);
		level.flush();
		return gift_Taken;	
	}
	
	public static void setBooleanPreferences(String key, boolean value){
		
		level.putBoolean(key, value);
		level.flush();
	}
	}
