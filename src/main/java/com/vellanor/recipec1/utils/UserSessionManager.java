/*
 * Stores ad unit ids and click-timing values as strings in the private preferences file ad_pref,
 * each under one of the public key constants.
 */
package com.vellanor.recipec1.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class UserSessionManager{
	
	private static final String PREF_NAME = "ad_pref";

    public static String BANNER_ID_1 = "BANNER_1";
    public static String BANNER_ID_2 = "BANNER_2";
    public static String BANNER_ID_3 = "BANNER_3";
    public static String BANNER_ID_4 = "BANNER_4";

    public static String FULLSCREEN_ID_1 = "FULLSCREEN_1";
    public static String FULLSCREEN_ID_2 = "FULLSCREEN_2";
    public static String FULLSCREEN_ID_3 = "FULLSCREEN_3";
    public static String FULLSCREEN_ID_4 = "FULLSCREEN_4";

    public static String VIDEO_ID_1 = "VIDEO_1";

    public static String CLICK_TIME = "CLICK_TIME";
    public static String CLICK_COUNT = "CLICK_COUNT";
    public static String CODE_TIME = "CODE_TIME";

    SharedPreferences mPreference;
    SharedPreferences.Editor mEditor;

    public UserSessionManager(Context context){
        this.mPreference = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // One editor is kept and reused for every write.
        this.mEditor = mPreference.edit();
    }

    public void addID(String strKey, String strValue){
        // commit writes to disk synchronously on the calling thread; its success result is
        // ignored.
        mEditor.putString(strKey,strValue).commit();
    }

    public String getID(String strKey){
        // A key never stored reads as an empty string, not null.
        return mPreference.getString(strKey, "");
    }

}
