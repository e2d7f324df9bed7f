/*
 * ButterKnife debouncing click handler that calls VodVlcActivity.onPauseClick. The base class
 * ignores clicks that arrive too soon after one it has just handled, so a double tap pauses only
 * once.
 */
package com.britetro.snaptv.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VodPauseClickListener extends DebouncingOnClickListener {
    private final VodVlcActivity activity;
    final VodVlcActivity_ViewBinding binding;

    VodPauseClickListener(VodVlcActivity_ViewBinding vodVlcActivity_ViewBinding,
                          VodVlcActivity vodVlcActivity) {
        this.binding = vodVlcActivity_ViewBinding;
        this.activity = vodVlcActivity;
    }

    @Override
    public void doClick(View p0) {
        activity.onPauseClick();
    }
}
