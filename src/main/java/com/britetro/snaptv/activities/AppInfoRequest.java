/*
 * Volley string request, built by the splash screen, that sends a fixed app name and version as
 * request parameters. The method, URL and both listeners come from the caller.
 */
package com.britetro.snaptv.activities;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class AppInfoRequest extends StringRequest {
    final SplashScreen activity;

    AppInfoRequest(SplashScreen splashScreen, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = splashScreen;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("name", "snaptv");
        hashMap.put("version", "4.7");
        return hashMap;
    }
}
