/*
 * Builds a Volley string request with the caller's method, URL and callbacks, and fixes its form
 * parameters to a name and a version entry.
 */
package com.britetro.snaptv.fragment;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class AppInfoRequest extends StringRequest {
    final UserSettingsFragment settingsFragment;

    AppInfoRequest(UserSettingsFragment settingsFragment, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.settingsFragment = settingsFragment;
    }

    /**
     * Volley reads these parameters only when it builds a POST or PUT body, so a GET request made
     * with this class sends neither of them.
     */
    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("name", "snaptv");
        params.put("version", "4.7");
        return params;
    }
}
