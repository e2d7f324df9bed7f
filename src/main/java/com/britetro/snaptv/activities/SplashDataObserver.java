/*
 * Copies saved channel states onto the stream list, stores the list through the splash screen's
 * view model, then replaces the splash screen with the main activity. Every state is compared with
 * every stream, so the work grows as states times streams.
 */
package com.britetro.snaptv.activities;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.britetro.snaptv.model.ChannelState;
import com.britetro.snaptv.model.LiveStream;

import java.util.List;

/**
 * Observer that applies saved channel states to the stream list and opens the main screen
 */
class SplashDataObserver implements Observer<List<ChannelState>> {
    final SplashScreen splashScreen;
    final List channels;
    
    SplashDataObserver(SplashScreen splashScreen, List channels) {
        this.splashScreen = splashScreen;
        this.channels = channels;
    }
    
    @Override
    public void onChanged(List<ChannelState> channelStates) {
        if (channelStates != null) {
            for (ChannelState state : channelStates) {
                for (LiveStream stream : (List<LiveStream>) channels) {
                    // The state's id is a string, so the stream id is turned into a string before
                    // equals.
                    if (state.getStreamId().equals(stream.getStreamId().toString())) {
                        // Only states of type 1 copy the visibility and favorite flags; states of
                        // other types match but change nothing.
                        if (state.getType() == 1) {
                            stream.setVisible(state.getVisible());
                            stream.setFavorite(state.getFavorite());
                        }
                    }
                }
            }
        }
        
        // This runs even when channelStates is null, so the streams are stored unchanged and
        // navigation still happens.
        splashScreen.channelsViewModel.insertAll(channels);
        
        Intent mainIntent = new Intent(splashScreen, MainActivity.class);
        splashScreen.startActivity(mainIntent);
        splashScreen.finish();
    }
}
