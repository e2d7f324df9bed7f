/*
 * Updates VodVlcActivity's seek bar and time labels from libVLC events, after first passing each
 * event to a VodPlayerEventListener for buffering and error handling. Only events that report the
 * media as seekable refresh the display. The position and duration, in milliseconds, are split
 * into hours, minutes and seconds and shown as HH.MM.SS.
 */
package com.britetro.snaptv.activities;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.videolan.libvlc.MediaPlayer;

class VodProgressEventListener implements MediaPlayer.EventListener {
    private final VodVlcActivity activity;
    // libVLC's MediaPlayer keeps one listener: this one replaces VodPlayerEventListener, so it passes the events on
    private final VodPlayerEventListener playerEvents;

    VodProgressEventListener(VodVlcActivity vodVlcActivity) {
        this.activity = vodVlcActivity;
        this.playerEvents = new VodPlayerEventListener(vodVlcActivity);
    }

    @Override
    public void onEvent(MediaPlayer.Event event) {
        playerEvents.onEvent(event);
        if (event.getSeekable()) {
            long progress = activity.mediaPlayer.getTime();
            // For content whose movieType is "onDemand", the activity's maxDurationMillis is used
            // as the duration; otherwise the player's reported length is used.
            long duration = (activity.movieType.equals("onDemand") ?
                    activity.maxDurationMillis :
                    activity.mediaPlayer.getLength());
            // Each field is the total in that unit minus what the larger units already cover. For
            // example, 3725000 ms gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds,
            // which is shown as 01.02.05.
            String streamDuration = String.format(Locale.US, "%02d.%02d.%02d", new Object[]{
                    Long.valueOf(TimeUnit.MILLISECONDS.toHours((long) duration)),
                    Long.valueOf(TimeUnit.MILLISECONDS.toMinutes((long) duration) -
                            TimeUnit.HOURS.toMinutes(
                                    TimeUnit.MILLISECONDS.toHours((long) duration))),
                    Long.valueOf(TimeUnit.MILLISECONDS.toSeconds((long) duration) -
                            TimeUnit.MINUTES.toSeconds(
                                    TimeUnit.MILLISECONDS.toMinutes((long) duration)))
            });

            String vodPosition = String.format(Locale.US, "%02d.%02d.%02d", new Object[]{
                    TimeUnit.MILLISECONDS.toHours((long) progress),
                    TimeUnit.MILLISECONDS.toMinutes((long) progress) -
                            TimeUnit.HOURS.toMinutes(
                                    TimeUnit.MILLISECONDS.toHours((long) progress)),
                    TimeUnit.MILLISECONDS.toSeconds((long) progress) -
                            TimeUnit.MINUTES.toSeconds(
                                    TimeUnit.MILLISECONDS.toMinutes((long) progress))
            });

            // The seek bar counts in milliseconds, cast to int. VodSeekBarListener passes the same
            // unit back to setTime.
            activity.seekPlayerProgress.setMax((int) duration);
            activity.seekPlayerProgress.setProgress((int) progress);
            activity.txtDuration.setText(streamDuration);
            activity.txtPosition.setText(vodPosition);
        }
    }
}
