/*
 * Reacts to libVLC player events for VodVlcActivity. Playing is only logged. While buffering, the
 * player is held paused and the loading indicator stays visible until the buffer reports 100
 * percent; then the indicator is hidden and playback resumes. An error stops the player, hides the
 * indicator and shows a long toast.
 */
package com.britetro.snaptv.activities;

import android.util.Log;
import android.widget.Toast;

import org.videolan.libvlc.MediaPlayer;

class VodPlayerEventListener implements MediaPlayer.EventListener {
    private final VodVlcActivity activity;

    VodPlayerEventListener(VodVlcActivity vodVlcActivity) {
        this.activity = vodVlcActivity;
    }

    @Override
    public void onEvent(MediaPlayer.Event event) {
        switch (event.type) {
            case MediaPlayer.Event.Playing:
                Log.i(VodVlcActivity.CLASS_NAME, "onEvent: playing...");
                break;
            case MediaPlayer.Event.Buffering:
                // Each Buffering event pauses a running player first. For example, an event at
                // 45.0 then shows the loading indicator, while an event at 100.0 hides it and
                // calls play.
                if (activity.mediaPlayer.isPlaying()) {
                    activity.mediaPlayer.pause();
                }
                if (event.getBuffering() >= 100.0f) {
                    activity.hideLoadingProgress();
                    Log.i(VodVlcActivity.CLASS_NAME, "onEvent: buffer success...");
                    activity.mediaPlayer.play();
                } else {
                    activity.showLoadingProgress();
                }
                break;
            case MediaPlayer.Event.EncounteredError:
                Log.i(VodVlcActivity.CLASS_NAME, "onEvent: error...");
                activity.mediaPlayer.stop();
                activity.hideLoadingProgress();
                Toast.makeText(activity, "Play error！", Toast.LENGTH_LONG).show();
                break;
            default:
        }
    }
}
