package com.britetro.snaptv.utils;

import android.content.Context;

import com.android.volley.toolbox.Volley;
import com.android.volley.RequestQueue;

public class VolleySingleton {
    /**
     * Set by the first getInstance caller. Contexts passed by later callers are ignored.
     */
    private static Context appContext;
    private static VolleySingleton instance;
    private com.android.volley.toolbox.ImageLoader imageLoader;
    private RequestQueue requestQueue;

    private VolleySingleton(Context context) {
        appContext = context;
        // The queue must exist before the ImageLoader is built on top of it.
        requestQueue = getRequestQueue();
        imageLoader = new com.android.volley.toolbox.ImageLoader(requestQueue, new BitmapCache(this));
    }

    /**
     * Synchronized lazy creation gives one instance per process.
     */
    public static synchronized VolleySingleton getInstance(Context context) {
        VolleySingleton instance;

        if (VolleySingleton.instance == null) {
            VolleySingleton.instance = new VolleySingleton(context);
        }
        instance = VolleySingleton.instance;
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // The queue is built from the application context.
            requestQueue = Volley.newRequestQueue(appContext.getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(com.android.volley.Request<T> request) {
        getRequestQueue().add(request);
    }
}
