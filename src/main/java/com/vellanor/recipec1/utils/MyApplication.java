package com.vellanor.recipec1.utils;

import android.app.Application;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application: holds the one Volley request queue that every screen sends its server
 * requests through.
 */
public class MyApplication extends Application {

    private RequestQueue mRequestQueue;

    /**
     * Works only while the manifest names this class as the application; otherwise the cast throws
     * ClassCastException.
     */
    public static MyApplication getInstance(Context context) {
        return (MyApplication) context.getApplicationContext();
    }

    public <T> void addToRequestQueue(Request<T> request) {
        // The queue is built on the first request rather than at startup.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        mRequestQueue.add(request);
    }
}
