/*
 * Debounced handler for the rewind button that calls VodActivity's onRewClicked. Rapid repeat taps
 * are collapsed by the base class.
 */
package com.britetro.snaptv.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VodRewindClickListener extends DebouncingOnClickListener {
    final VodActivity_ViewBinding binding;
    final VodActivity activity;

    VodRewindClickListener(VodActivity_ViewBinding vodActivity_ViewBinding, VodActivity vodActivity) {
        this.binding = vodActivity_ViewBinding;
        this.activity = vodActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onRewClicked();
    }
}
