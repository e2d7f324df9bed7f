/*
 * Debounced handler for LiveActivity's track-selection button. It passes the clicked view to
 * setSelectTracksButtonClick, which receives the button itself as its argument.
 */
package com.britetro.snaptv.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveSelectTracksClickListener extends DebouncingOnClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    LiveSelectTracksClickListener(LiveActivity_ViewBinding liveActivity_ViewBinding, LiveActivity liveActivity) {
        this.binding = liveActivity_ViewBinding;
        this.activity = liveActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.setSelectTracksButtonClick(view);
    }
}
