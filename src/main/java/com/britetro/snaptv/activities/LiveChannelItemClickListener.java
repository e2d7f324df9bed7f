/*
 * Forwards a tap on a channel list item to the VLC live activity's onChannelItemClick with the
 * adapter view and position. The clicked row view and id are not passed on.
 */
package com.britetro.snaptv.activities;

import android.view.View;
import android.widget.AdapterView;

class LiveChannelItemClickListener implements AdapterView.OnItemClickListener {
    final LiveActivityVlc_ViewBinding binding;
    final LiveActivityVlc activity;

    LiveChannelItemClickListener(LiveActivityVlc_ViewBinding liveActivityVlc_ViewBinding, LiveActivityVlc liveActivityVlc) {
        this.binding = liveActivityVlc_ViewBinding;
        this.activity = liveActivityVlc;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.onChannelItemClick(adapterView, position);
    }
}
