/*
 * Volley error listener that handles any request error by showing the splash screen's activation
 * layout.
 */
package com.britetro.snaptv.activities;

class SplashErrorListener implements com.android.volley.Response.ErrorListener {
    final SplashScreen activity;

    SplashErrorListener(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        this.activity.showActivationLayout();
    }
}
