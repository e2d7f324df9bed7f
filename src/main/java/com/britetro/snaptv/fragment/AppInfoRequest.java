package com.britetro.snaptv.fragment;

import java.util.HashMap;
import java.util.Map;

class AppInfoRequest extends c.a.a.a.p {
    final UserSettingsFragment settingsFragment;

    AppInfoRequest(UserSettingsFragment settingsFragment, int method, String url, c.a.a.s.b_2 listener, c.a.a.s.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.settingsFragment = settingsFragment;
    }

    @Override
    protected Map<String, String> g() throws c.a.a.a_2 {
        Map<String, String> params = new HashMap<>();
        params.put("name", "snaptv");
        params.put("version", "4.7");
        return params;
    }
}
