/*
 * Passes a long press on a channel item to LiveActivity's onLongChannelItemClick with the adapter
 * view and position. It returns the boolean result so the list can tell whether the press was
 * consumed.
 */
package com.britetro.snaptv.activities;

import android.view.View;
import android.widget.AdapterView;

class LiveChannelLongClickListener2 implements AdapterView.OnItemLongClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    LiveChannelLongClickListener2(LiveActivity_ViewBinding liveActivity_ViewBinding, LiveActivity liveActivity) {
        this.binding = liveActivity_ViewBinding;
        this.activity = liveActivity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        return this.activity.onLongChannelItemClick(adapterView, position);
    }
}
