/*
 * Routes a click on the series item of MainActivity to lilSeriesHasClicked, with
 * DebouncingOnClickListener dropping rapid repeat clicks before they reach it.
 */
package com.britetro.snaptv.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesClickListener extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    SeriesClickListener(MainActivity_ViewBinding mainActivity_ViewBinding, MainActivity mainActivity) {
        this.binding = mainActivity_ViewBinding;
        this.activity = mainActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.lilSeriesHasClicked();
    }
}
