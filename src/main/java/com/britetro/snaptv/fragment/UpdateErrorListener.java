/*
 * A Volley error callback that keeps the settings fragment it was created with; its callback body
 * is empty.
 */
package com.britetro.snaptv.fragment;

class UpdateErrorListener implements com.android.volley.Response.ErrorListener {
    final UserSettingsFragment settingsFragment;

    UpdateErrorListener(UserSettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
