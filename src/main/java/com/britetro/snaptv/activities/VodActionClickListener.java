/*
 * Click listener that asks VodVlcActivity to show its playback controls whenever the view it is
 * set on is clicked.
 */
package com.britetro.snaptv.activities;

import android.view.View;

class VodActionClickListener implements View.OnClickListener {
    private final VodVlcActivity activity;

    VodActionClickListener(VodVlcActivity vodVlcActivity) {
        this.activity = vodVlcActivity;
    }

    @Override
    public void onClick(View v) {
        activity.showControls();
    }
}
