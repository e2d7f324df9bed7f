/*
 * Receives a channel list from LiveData and hands it to the channel adapter. It moves the
 * selection to the top and focus onto the channel list, with left navigation leading to the
 * packages list.
 */
package com.britetro.snaptv.activities;

import androidx.lifecycle.Observer;

import com.britetro.snaptv.model.LiveStream;

import java.util.List;

class ChannelsLoadedObserver implements Observer<List<LiveStream>> {
    final LiveActivity activity;

    ChannelsLoadedObserver(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public void onChanged(List<LiveStream> list) {
        this.activity.channelAdapter.setChannels(list);
        this.activity.channelsRV.setSelectionAfterHeaderView();
        this.activity.channelsRV.setNextFocusLeftId(this.activity.packagesRV.getId());
        this.activity.channelsRV.requestFocus();
        // enabled acts as a one-shot flag: the first update while it is set calls access$3400 with
        // channelIndex, then clears it.
        if (this.activity.enabled) {
            LiveActivity.access$3400(this.activity, this.activity.channelIndex);
            this.activity.enabled = false;
        }
    }
}
