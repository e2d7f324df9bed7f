/*
 * LiveData observer that passes each new list of live streams to the channelAdapter of the
 * activity held by its SearchQueryListener.
 */
package com.britetro.snaptv.activities;

import androidx.lifecycle.Observer;

import com.britetro.snaptv.model.LiveStream;

import java.util.List;

class LiveListObserver implements Observer<List<LiveStream>> {
    private final SearchQueryListener host;

    LiveListObserver(SearchQueryListener host) {
        this.host = host;
    }

    @Override
    public void onChanged(List<LiveStream> liveStreams) {
        host.activity.channelAdapter.setChannels(liveStreams);
    }
}
