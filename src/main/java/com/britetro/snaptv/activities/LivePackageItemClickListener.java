/*
 * Forwards a tap on a package list item to LiveActivity's onPackageItemClick with the adapter view
 * and tapped position. The clicked row view and row id are not passed on.
 */
package com.britetro.snaptv.activities;

import android.view.View;
import android.widget.AdapterView;

class LivePackageItemClickListener implements AdapterView.OnItemClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    LivePackageItemClickListener(LiveActivity_ViewBinding liveActivity_ViewBinding, LiveActivity liveActivity) {
        this.binding = liveActivity_ViewBinding;
        this.activity = liveActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.onPackageItemClick(adapterView, position);
    }
}
