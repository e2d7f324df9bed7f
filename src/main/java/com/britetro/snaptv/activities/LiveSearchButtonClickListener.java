/*
 * Debounced handler for LiveActivity's search button that calls onSearchButtonClick. Repeated
 * quick taps are collapsed into one call by the debouncing base class.
 */
package com.britetro.snaptv.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveSearchButtonClickListener extends DebouncingOnClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    LiveSearchButtonClickListener(LiveActivity_ViewBinding liveActivity_ViewBinding, LiveActivity liveActivity) {
        this.binding = liveActivity_ViewBinding;
        this.activity = liveActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onSearchButtonClick();
    }
}
