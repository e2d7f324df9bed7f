/*
 * ButterKnife debouncing click handler that calls VodVlcActivity.onffwdClicked. The base class
 * ignores clicks that arrive too soon after one it has just handled, so rapid taps do not repeat
 * the action.
 */
package com.britetro.snaptv.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VodForwardClickListener extends DebouncingOnClickListener {
    final VodVlcActivity_ViewBinding binding;
    private final VodVlcActivity activity;

    VodForwardClickListener(VodVlcActivity_ViewBinding vodVlcActivity_ViewBinding,
                            VodVlcActivity vodVlcActivity) {
        this.binding = vodVlcActivity_ViewBinding;
        this.activity = vodVlcActivity;
    }

    @Override
    public void doClick(View p0) {
        activity.onffwdClicked();
    }
}
