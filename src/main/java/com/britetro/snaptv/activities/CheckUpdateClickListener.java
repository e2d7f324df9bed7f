/*
 * Debounced click handler for the update button that calls the splash screen's checkUpdate. The
 * stored view binding is not read in doClick.
 */
package com.britetro.snaptv.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckUpdateClickListener extends DebouncingOnClickListener {
    final SplashScreen_ViewBinding binding;
    final SplashScreen activity;

    CheckUpdateClickListener(SplashScreen_ViewBinding splashScreen_ViewBinding, SplashScreen activity) {
        this.binding = splashScreen_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.checkUpdate();
    }
}
