/*
 * Loads each new live channel list into the activity's channel adapter and moves focus to the top
 * of the channel list, with left navigation going to the packages list. While auto-play is
 * pending, it also plays the channel at the activity's stored position.
 */
package com.britetro.snaptv.activities;

import androidx.lifecycle.Observer;

import com.britetro.snaptv.model.LiveStream;

import java.util.List;

/**
 * Observer for live channels data to update the channel list and handle auto-play
 */
class LiveChannelsObserver implements Observer<List<LiveStream>> {
    
    final LiveActivityVlc activity;
    
    LiveChannelsObserver(LiveActivityVlc activity) {
        this.activity = activity;
    }
    
    @Override
    public void onChanged(List<LiveStream> liveStreamList) {
        activity.channelAdapter.setChannels(liveStreamList);
        activity.channelsRV.setSelectionAfterHeaderView();
        activity.channelsRV.setNextFocusLeftId(activity.packagesRV.getId());
        activity.channelsRV.requestFocus();
        
        if (activity.autoPlayEnabled) {
            try {
                LiveStream channel = activity.channelAdapter.getChannel(activity.channelPosition);
                activity.playChannel(channel);
                // The flag is cleared only after playChannel returns, so a failed lookup or play
                // leaves auto-play pending and the next list update tries again.
                activity.autoPlayEnabled = false;
            } catch (Exception ignored) {}
        }
    }
}
