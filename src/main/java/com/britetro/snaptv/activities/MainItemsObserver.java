/*
 * Merges saved item states into the list of live channels, then stores the list through
 * MainActivity's categoriesViewModel. A state applies to a channel when its item type is 1 and its
 * item id equals the channel's stream id as text; the visible and favorite flags are then copied
 * over. A null state list skips the merge but still inserts.
 */
package com.britetro.snaptv.activities;

import androidx.lifecycle.Observer;

import com.britetro.snaptv.model.ChannelState;
import com.britetro.snaptv.model.LiveStream;

import java.util.List;

class MainItemsObserver implements Observer<List<ChannelState>> {
    private final MainActivity activity;
    private final List channels;

    MainItemsObserver(MainActivity activity, List channels) {
        this.activity = activity;
        this.channels = channels;
    }

    @Override
    public void onChanged(List<ChannelState> channelStates) {
        if (channelStates != null) {
            for (ChannelState status : channelStates) {
                for (LiveStream channel : (List<LiveStream>) channels) {
                    if (status.getItemId().equals(channel.getStreamId().toString()) &&
                            status.getItemType() == 1) {
                        channel.setVisible(status.getVisible());
                        channel.setFavorite(status.getFavorite());
                    }
                }
            }
        }
        activity.categoriesViewModel.insertAll(channels);
    }
}
