/*
 * libVLC event listener for the live player. It keeps playback paused while buffering, then hides
 * the loading view and resumes once the buffer reaches 100 percent. On a playback error it stops
 * the player, hides loading and shows a long toast; all other event types are ignored.
 */
package com.britetro.snaptv.activities;

import android.util.Log;
import android.widget.Toast;

import org.videolan.libvlc.MediaPlayer;

class PlayerEventListener implements MediaPlayer.EventListener {
    final LiveActivityVlc activity;

    PlayerEventListener(LiveActivityVlc activity) {
        this.activity = activity;
    }

    public void onEvent(MediaPlayer.Event event) {
        switch (event.type) {
            // buffering
            case 259:
                // Pausing on every buffering event holds playback until the buffer is full. For
                // example, a 40.0 event pauses and shows loading, and a 100.0 event hides it and
                // calls play.
                if (this.activity.mediaPlayer.isPlaying()) {
                    this.activity.mediaPlayer.pause();
                }

                if (event.getBuffering() >= 100.0F) {
                    this.activity.hideLoading();
                    Log.i(LiveActivityVlc.CLASS_NAME, "onEvent: buffer success...");
                    this.activity.mediaPlayer.play();
                } else {
                    this.activity.showLoading();
                }
                break;
            // playing
            case 260:
                Log.i(LiveActivityVlc.CLASS_NAME, "onEvent: playing...");
                break;
            // playback error
            case 266:
                Log.i(LiveActivityVlc.CLASS_NAME, "onEvent: error...");
                this.activity.mediaPlayer.stop();
                this.activity.hideLoading();
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(this.activity, "Play error\uff01", 1).show();
        }
    }
}
