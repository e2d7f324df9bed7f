/*
 * Runnable that holds one ContentLists snapshot. When run, it passes only that snapshot's live
 * streams to MainActivity.showChannels.
 */
package com.britetro.snaptv.activities;

import com.britetro.snaptv.api.ContentLists;

class MainUpdateRunnable implements Runnable {
    private final MainActivity activity;
    private final ContentLists data;

    MainUpdateRunnable(MainActivity activity, ContentLists data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        activity.showChannels(data.getLiveStreams());
    }
}
