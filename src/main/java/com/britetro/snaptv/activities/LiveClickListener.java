/*
 * Routes a click on the live item of MainActivity to lilLiveHasClicked, with
 * DebouncingOnClickListener dropping rapid repeat clicks before they reach it.
 */
package com.britetro.snaptv.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveClickListener extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    LiveClickListener(MainActivity_ViewBinding mainActivity_ViewBinding, MainActivity mainActivity) {
        this.binding = mainActivity_ViewBinding;
        this.activity = mainActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.lilLiveHasClicked();
    }
}
