/*
 * Debounced handler for the VLC live activity's search button that calls onSearchButtonClick. The
 * debouncing base class suppresses rapid repeat taps.
 */
package com.britetro.snaptv.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchButtonClickListener extends DebouncingOnClickListener {
    final LiveActivityVlc_ViewBinding binding;
    final LiveActivityVlc activity;

    SearchButtonClickListener(LiveActivityVlc_ViewBinding liveActivityVlc_ViewBinding, LiveActivityVlc liveActivityVlc) {
        this.binding = liveActivityVlc_ViewBinding;
        this.activity = liveActivityVlc;
    }

    @Override
    public void doClick(View view) {
        this.activity.onSearchButtonClick();
    }
}
