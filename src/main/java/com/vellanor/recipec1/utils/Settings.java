/*
 * Holds the app id posted to the server and builds plain ad requests.
 */
package com.vellanor.recipec1.utils;

import com.google.android.gms.ads.AdRequest;

public class Settings {

    public static final String KEY_APP_ID = "125";

    public AdRequest getAdRequest(){
        return new AdRequest.Builder().build();
    }
}
