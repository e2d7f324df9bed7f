/*
 * Observer that, for each emitted VOD stream, asks MainActivity to request info using the stream
 * id converted to a string.
 */
package com.britetro.snaptv.activities;

import androidx.lifecycle.Observer;

import com.britetro.snaptv.model.VodStream;

class MainMessageObserver implements Observer<VodStream> {
    private final MainActivity activity;

    MainMessageObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(VodStream vodStream) {
        activity.requestInfo(vodStream.getStreamId().toString());
    }
}
