/*
 * Volley error listener for the splash screen that ignores every error, with no logging and no UI
 * change.
 */
package com.britetro.snaptv.activities;

class SplashEmptyErrorListener implements com.android.volley.Response.ErrorListener {
    final SplashScreen activity;

    SplashEmptyErrorListener(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
