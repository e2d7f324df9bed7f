package com.britetro.snaptv.activities;

import c.a.a.a.p;

import java.util.HashMap;
import java.util.Map;

class AppInfoRequest extends p {
    final SplashScreen activity;

    AppInfoRequest(SplashScreen splashScreen, int method, String url, c.a.a.s.b_2 listener, c.a.a.s.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = splashScreen;
    }

    @Override
    protected Map<String, String> g() throws c.a.a.a_2 {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("name", "snaptv");
        hashMap.put("version", "4.7");
        return hashMap;
    }
}
