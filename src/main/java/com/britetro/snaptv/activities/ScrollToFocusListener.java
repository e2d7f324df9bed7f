/*
 * On focus gain, finds the view holding focus within the given view and passes it to access$2300;
 * focus loss is ignored.
 */
package com.britetro.snaptv.activities;

import android.view.View;

class ScrollToFocusListener implements View.OnFocusChangeListener {
    final LiveActivity activity;

    ScrollToFocusListener(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            LiveActivity.access$2300(this.activity, view.findFocus());
        }
    }
}
