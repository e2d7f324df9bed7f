/*
 * When the observed channel list changes, loads it into the VLC live activity's channel adapter
 * and resets the selection. It then makes left navigation go to the package list and moves focus
 * to the channel list.
 */
package com.britetro.snaptv.activities;

import androidx.lifecycle.Observer;

import com.britetro.snaptv.model.LiveStream;

import java.util.List;

class ChannelListObserver2 implements Observer<List<LiveStream>> {
    final LiveActivityVlc activity;

    ChannelListObserver2(LiveActivityVlc vlcActivity) {
        this.activity = vlcActivity;
    }

    @Override
    public void onChanged(List<LiveStream> list) {
        this.activity.channelAdapter.setChannels(list);
        this.activity.channelsRV.setSelectionAfterHeaderView();
        LiveActivityVlc liveActivity = this.activity;
        liveActivity.channelsRV.setNextFocusLeftId(liveActivity.packagesRV.getId());
        this.activity.channelsRV.requestFocus();
        // Auto-play fires once per enable. The channel at the saved position is played, and any
        // exception from the lookup or playback is dropped. The flag is cleared in both cases.
        if (this.activity.autoPlayEnabled) {
            try {
                this.activity.playChannel(this.activity.channelAdapter.getChannel(this.activity.channelPosition));
            } catch (Exception ignored) {
            }
            this.activity.autoPlayEnabled = false;
        }
    }
}
