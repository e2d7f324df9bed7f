/*
 * Forwards a tap on a channel list item to LiveActivity's onChannelItemClick with the adapter view
 * and tapped position. The row view and row id are dropped.
 */
package com.britetro.snaptv.activities;

import android.view.View;
import android.widget.AdapterView;

class LiveChannelItemClickListener2 implements AdapterView.OnItemClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    LiveChannelItemClickListener2(LiveActivity_ViewBinding liveActivity_ViewBinding, LiveActivity liveActivity) {
        this.binding = liveActivity_ViewBinding;
        this.activity = liveActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.onChannelItemClick(adapterView, position);
    }
}
