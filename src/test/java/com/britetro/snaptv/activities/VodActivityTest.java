package com.britetro.snaptv.activities;

import static com.britetro.snaptv.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.britetro.snaptv.PanelServerRule;
import com.britetro.snaptv.utils.Prefs;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.ui.PlayerView;
import com.master.websnapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs VodActivity on the Robolectric main looper against one panel server that all tests in this
 * class share.
 */
@RunWith(RobolectricTestRunner.class)
public class VodActivityTest {
    @ClassRule
    public static PanelServerRule panel = new PanelServerRule();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ActivityController<VodActivity> controller;

    /**
     * The user name and password go into the stream path, as the expected "/viewer/secret/" URLs
     * show, so they must be set before any activity opens.
     */
    @Before
    public void signIn() {
        Prefs.username = "viewer";
        Prefs.password = "secret";
    }

    @After
    public void close() {
        // Tears down the last activity opened so it does not carry into the next test.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private VodActivity open(String movie, String link) {
        // Destroys the previous screen first, so a test can open several links in turn with only
        // one activity alive.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodActivity.class)
                .putExtra("movie", movie).putExtra("name", "Fast Road")
                .putExtra("image", "http://panel.example/images/501.jpg").putExtra("link", link);
        // setup() takes the activity through create, start and resume, so the player already
        // exists when this returns.
        controller = Robolectric.buildActivity(VodActivity.class, intent).setup();
        return controller.get();
    }

    private static Player player(VodActivity activity) {
        return ((PlayerView) activity.findViewById(R.id.player_view)).getPlayer();
    }

    private static String playing(VodActivity activity) {
        return player(activity).getCurrentMediaItem().playbackProperties.uri.toString();
    }

    private static void click(VodActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs whatever the click posted to the main looper, so its effect is in place before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playsTheStreamOfEachKind() {
        VodActivity activity = open("movie", "501.mp4");
        // For "movie" and "series" the link is a file name added after
        // /api/<kind>/<user>/<password>/; for "onDemand" it is played as given.
        assertEquals("http://panel.example/api/movie/viewer/secret/501.mp4", playing(activity));
        assertEquals("Fast Road", ((TextView) activity.findViewById(R.id.md_movie_name)).getText().toString());
        assertTrue(player(activity).getPlayWhenReady());

        activity = open("series", "7011.mkv");
        assertEquals("http://panel.example/api/series/viewer/secret/7011.mkv", playing(activity));

        String timeshift = "http://panel.example/api/timeshift/viewer/secret/60/2026-12-10:18-00/101.m3u8";
        activity = open("onDemand", timeshift);
        assertEquals(timeshift, playing(activity));
    }

    @Test
    public void fastForwardAndRewindMoveTenSecondsOrTwoMinutesOnDemand() {
        VodActivity activity = open("movie", "501.mp4");
        click(activity, R.id.exo_ffwd);
        click(activity, R.id.exo_ffwd);
        // Each forward step on a movie is 10 s: two steps from 0 give 20000 ms, and one rewind
        // brings it back to 10000.
        assertEquals(20000, player(activity).getCurrentPosition());
        click(activity, R.id.exo_rew);
        assertEquals(10000, player(activity).getCurrentPosition());
        click(activity, R.id.exo_rew);
        // At exactly 10000 ms another rewind leaves the position where it is.
        assertEquals("no rewind within the first 10 s", 10000, player(activity).getCurrentPosition());

        activity = open("onDemand", "http://panel.example/api/timeshift/viewer/secret/60/2026-12-10:18-00/101.m3u8");
        click(activity, R.id.exo_ffwd);
        click(activity, R.id.exo_ffwd);
        // On demand the step is two minutes: two forward steps give 240000 ms, and one rewind
        // gives 120000.
        assertEquals(240000, player(activity).getCurrentPosition());
        click(activity, R.id.exo_rew);
        assertEquals(120000, player(activity).getCurrentPosition());
    }

    @Test
    public void returningToTheScreenOrFallingBehindTheLiveWindowPlaysOnANewPlayer() throws Exception {
        VodActivity activity = open("movie", "501.mp4");
        Player released = player(activity);
        // Going through stop and restart is expected to give a different player instance that
        // plays the same URI.
        controller.pause().stop().restart().resume();
        assertNotSame(released, player(activity));
        assertEquals("http://panel.example/api/movie/viewer/secret/501.mp4", playing(activity));
        click(activity, R.id.exo_ffwd);
        // The new player starts from the beginning, so one forward step lands on 10000.
        assertEquals(10000, player(activity).getCurrentPosition());

        // The listener is an inner class, so its constructor takes the enclosing VodActivity;
        // setAccessible lets the test call it.
        Constructor<?> listener = Class.forName(VodActivity.class.getName() + "$PlayerEventListener").getDeclaredConstructor(VodActivity.class);
        listener.setAccessible(true);
        released = player(activity);
        ((Player.EventListener) listener.newInstance(activity)).onPlayerError(ExoPlaybackException.createForSource(new BehindLiveWindowException()));
        // A BehindLiveWindowException source error is expected to replace the player and replay
        // the same URI.
        assertNotSame(released, player(activity));
        assertEquals("http://panel.example/api/movie/viewer/secret/501.mp4", playing(activity));
    }

    @Test
    public void trackSelectionOpensTheDialogOnceThereAreTracks() throws Exception {
        // A local WAV file lets the player find a real audio track without a network; until tracks
        // are known the selector stays disabled.
        VodActivity activity = open("onDemand", "file://" + wav().getAbsolutePath());
        assertFalse(activity.findViewById(R.id.track_selector).isEnabled());

        // Each poll advances the main looper by 50 ms, so the player's posted callbacks get to run
        // while it reads the file.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return activity.findViewById(R.id.track_selector).isEnabled();
        });
        click(activity, R.id.track_selector);

        // The last DialogFragment found is taken; with none, the check below fails with a
        // NullPointerException.
        DialogFragment dialog = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                dialog = (DialogFragment) fragment;
            }
        }
        assertTrue(dialog.getDialog().isShowing());
    }

    /** One second of silence as 8 kHz 16-bit mono PCM: a file ExoPlayer finds one audio track in. */
    private File wav() throws Exception {
        // 8000 samples a second × 2 bytes × 1 channel × 1 s = 16000 bytes of samples.
        int data = 16000;
        // The 44 bytes are the RIFF header, the 24-byte fmt chunk and the 8-byte data header; WAV
        // fields are little-endian.
        ByteBuffer b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after this field: 4 ("WAVE") + 24 (fmt) + 8 (data
        // header) + 16000 = 36 + data.
        b.put("RIFF".getBytes()).putInt(36 + data).put("WAVE".getBytes());
        // A 16-byte fmt body: format 1 (PCM), 1 channel, 8000 Hz, 16000 bytes a second, 2-byte
        // blocks, 16 bits a sample.
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(data);
        File file = folder.newFile("tone.wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // allocate() zero-fills the buffer, so every sample after the header is silence.
            out.write(b.array());
        }
        return file;
    }
}
