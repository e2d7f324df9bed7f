package com.britetro.snaptv.utils;

import android.content.Context;

import c.a.a.a.q;
import c.a.a.r;

public class VolleySingleton {
    private static Context appContext;
    private static VolleySingleton instance;
    private c.a.a.a.l imageLoader;
    private r requestQueue;

    private VolleySingleton(Context context) {
        appContext = context;
        requestQueue = getRequestQueue();
        imageLoader = new c.a.a.a.l(requestQueue, new BitmapCache(this));
    }

    public static synchronized VolleySingleton getInstance(Context context) {
        VolleySingleton instance;

        if (VolleySingleton.instance == null) {
            VolleySingleton.instance = new VolleySingleton(context);
        }
        instance = VolleySingleton.instance;
        return instance;
    }

    public r getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = q.a(appContext.getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(c.a.a.q<T> request) {
        getRequestQueue().a(request);
    }
}
