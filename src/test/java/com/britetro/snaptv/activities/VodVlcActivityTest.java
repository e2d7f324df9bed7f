package com.britetro.snaptv.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.britetro.snaptv.utils.Prefs;
import com.master.websnapp.R;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.videolan.libvlc.MediaPlayer;

/**
 * Tests VodVlcActivity by raising engine events on its mediaPlayer directly, instead of waiting
 * for playback to report them.
 */
@RunWith(RobolectricTestRunner.class)
public class VodVlcActivityTest {
    private static final String TIMESHIFT = "http://panel.example/api/timeshift/viewer/secret/60/2026-12-10:18-00/101.ts";

    @Before
    public void signIn() {
        Prefs.username = "viewer";
        Prefs.password = "secret";
    }

    private ActivityController<VodVlcActivity> controller;

    private VodVlcActivity open(String movie, String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodVlcActivity.class)
                .putExtra("movie", movie).putExtra("name", "Fast Road")
                .putExtra("image", "http://panel.example/images/501.jpg").putExtra("link", link);
        // setup() runs create, start and resume, so the engine already has its media and views
        // when this returns.
        controller = Robolectric.buildActivity(VodVlcActivity.class, intent).setup();
        return controller.get();
    }

    /** The engine reports the movie's length and the current time, as libVLC does while playing. */
    private static void at(VodVlcActivity activity, long lengthMs, long timeMs) {
        // Length is raised first: it becomes the seek bar's max, and a ProgressBar clamps progress
        // to its max, so a time raised earlier would be cut down.
        activity.mediaPlayer.raiseEvent(MediaPlayer.Event.LengthChanged, lengthMs, 0f);
        activity.mediaPlayer.raiseEvent(MediaPlayer.Event.TimeChanged, timeMs, 0f);
    }

    private static void click(VodVlcActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs whatever the click posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(VodVlcActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void playsTheStreamOfEachKindOnTheEngine() {
        VodVlcActivity activity = open("movie", "501.mp4");
        assertEquals("http://panel.example/api/movie/viewer/secret/501.mp4",
                activity.mediaPlayer.getMedia().getUri().toString());
        assertTrue(activity.mediaPlayer.isPlaying());
        // Attached views mean the engine has a surface to draw the picture on.
        assertTrue(activity.mediaPlayer.getVLCVout().areViewsAttached());
        assertEquals("Fast Road", text(activity, R.id.md_movie_name));

        assertEquals("http://panel.example/api/series/viewer/secret/7011.mkv",
                open("series", "7011.mkv").mediaPlayer.getMedia().getUri().toString());
        assertEquals(TIMESHIFT, open("onDemand", TIMESHIFT).mediaPlayer.getMedia().getUri().toString());
    }

    @Test
    public void pauseAndPlay() {
        VodVlcActivity activity = open("movie", "501.mp4");
        click(activity, R.id.exo_pause);
        assertFalse(activity.mediaPlayer.isPlaying());
        // Pause and play swap places: only the button for the other action is visible.
        assertEquals(View.GONE, activity.findViewById(R.id.exo_pause).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.exo_play).getVisibility());

        click(activity, R.id.exo_play);
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.exo_pause).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.exo_play).getVisibility());

        // leaving the screen stops the engine; back on it, the picture plays again
        controller.pause().stop();
        // Stopping the screen detaches the engine's views; restarting attaches them again and
        // resumes playing.
        assertFalse(activity.mediaPlayer.getVLCVout().areViewsAttached());
        controller.restart().resume();
        assertTrue(activity.mediaPlayer.getVLCVout().areViewsAttached());
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void seekBarFollowsTheEngineAndSeeksIt() {
        VodVlcActivity activity = open("movie", "501.mp4");
        at(activity, 600000, 61000);
        SeekBar seekBar = activity.findViewById(R.id.seekbar);
        assertEquals(600000, seekBar.getMax());
        assertEquals(61000, seekBar.getProgress());
        // Times show as hours.minutes.seconds: 600000 ms is "00.10.00" and 61000 ms is "00.01.01".
        assertEquals("00.10.00", text(activity, R.id.exo_duration));
        assertEquals("00.01.01", text(activity, R.id.exo_position));

        // A SeekBar's key step is its max / 20, here 600000 / 20 = 30000, so DPAD_RIGHT seeks the
        // engine from 61000 to 91000.
        seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(91000, activity.mediaPlayer.getTime());
    }

    @Test
    public void fastForwardAndRewindMoveTenSecondsOrTwoMinutesOnDemand() {
        VodVlcActivity activity = open("movie", "501.mp4");
        at(activity, 600000, 300000);
        click(activity, R.id.exo_ffwd);
        // A movie step is 10 s: 300000 → 310000, then two rewinds → 290000.
        assertEquals(310000, activity.mediaPlayer.getTime());
        click(activity, R.id.exo_rew);
        click(activity, R.id.exo_rew);
        assertEquals(290000, activity.mediaPlayer.getTime());

        activity = open("onDemand", TIMESHIFT);
        // On demand no length is reported and the step is two minutes: 300000 → 420000, then two
        // rewinds → 180000.
        at(activity, 0, 300000);
        click(activity, R.id.exo_ffwd);
        assertEquals(420000, activity.mediaPlayer.getTime());
        click(activity, R.id.exo_rew);
        click(activity, R.id.exo_rew);
        assertEquals(180000, activity.mediaPlayer.getTime());
    }

    @Test
    public void seekStopsAtBothEnds() {
        VodVlcActivity activity = open("movie", "501.mp4");
        at(activity, 600000, 4000);
        click(activity, R.id.exo_rew);
        // A step that would go below 0 is refused outright, not clamped: the time stays at 4000.
        assertEquals("never before 0", 4000, activity.mediaPlayer.getTime());
        at(activity, 600000, 595000);
        click(activity, R.id.exo_ffwd);
        // 595000 + 10000 would pass the 600000 length, so the time stays where it is.
        assertEquals("never past the end", 595000, activity.mediaPlayer.getTime());

        activity = open("onDemand", TIMESHIFT);
        at(activity, 0, 60000);
        click(activity, R.id.exo_rew);
        // 60000 − 120000 would go below 0, so the rewind is refused.
        assertEquals(60000, activity.mediaPlayer.getTime());
        // With no length reported, a two-minute step from one minute short of 20 hours is expected
        // to be refused.
        long end = TimeUnit.HOURS.toMillis(20) - 60000;
        at(activity, 0, end);
        click(activity, R.id.exo_ffwd);
        assertEquals(end, activity.mediaPlayer.getTime());
    }

    @Test
    public void bufferingShowsAndHidesTheLoader() {
        VodVlcActivity activity = open("movie", "501.mp4");
        View loader = activity.findViewById(R.id.loading);
        // Buffering at 100% hides the loader and keeps playing; below that the loader shows and
        // the engine pauses.
        activity.mediaPlayer.raiseEvent(MediaPlayer.Event.Buffering, 0, 100f);
        assertEquals(View.GONE, loader.getVisibility());
        assertTrue(activity.mediaPlayer.isPlaying());

        activity.mediaPlayer.raiseEvent(MediaPlayer.Event.Buffering, 0, 40f);
        assertEquals(View.VISIBLE, loader.getVisibility());
        assertFalse(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void errorShowsTheErrorMessage() {
        VodVlcActivity activity = open("movie", "501.mp4");
        activity.mediaPlayer.raiseEvent(MediaPlayer.Event.EncounteredError, 0, 0f);
        // The expected text ends in a full-width exclamation mark and must match character for
        // character.
        assertEquals("Play error！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        assertFalse(activity.mediaPlayer.isPlaying());
    }
}
