package com.britetro.snaptv.activities;

import static com.britetro.snaptv.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.britetro.snaptv.PanelServerRule;
import com.britetro.snaptv.utils.Prefs;
import com.britetro.snaptv.utils.VolleySingleton;
import com.master.websnapp.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class SeriesDetailsActivityTest {
    @ClassRule
    public static PanelServerRule panel = new PanelServerRule();

    @Before
    public void signedIn() {
        Prefs.username = "viewer";
        Prefs.password = "secret";
    }

    private static SeriesDetailsActivity open(String seriesId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeriesDetailsActivity.class).putExtra("id", seriesId);
        return Robolectric.buildActivity(SeriesDetailsActivity.class, intent).setup().get();
    }

    private static SeriesDetailsActivity openLoaded(String seriesId) throws Exception {
        SeriesDetailsActivity activity = open(seriesId);
        waitUntil(() -> activity.seasonsListView.getAdapter() != null);
        return activity;
    }

    /** The text a list row shows ("group_num group_name"). */
    private static String row(ListView list, int position) {
        View view = list.getAdapter().getView(position, null, list);
        return ((TextView) view.findViewById(R.id.group_num)).getText() + " "
                + ((TextView) view.findViewById(R.id.group_name)).getText();
    }

    @Test
    public void showsTheSeriesItsSeasonsAndTheFirstSeasonsEpisodes() throws Exception {
        SeriesDetailsActivity activity = openLoaded("701");

        assertEquals("Harbour Town", activity.mMovieName.getText().toString());
        assertEquals("Ora Sea, Tom Dock", activity.mMovieCast.getText().toString());
        assertEquals("Ivy Wave", activity.mMovieDirector.getText().toString());
        assertEquals("Drama", activity.mMovieGenre.getText().toString());
        assertEquals("Life in a small port.", activity.mMoviePlot.getText().toString());
        assertEquals("2018", activity.mMovieYear.getText().toString());
        assertEquals(3.9f, activity.mMovieRating.getRating(), 0.01f);
        assertEquals("http://panel.example/images/701.jpg", activity.coverUrl);
        assertNotNull(activity.mMovieImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertNotNull(activity.mMovieBackground.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertEquals(View.GONE, activity.loadingBar.getVisibility());

        assertEquals(2, activity.seasonsListView.getAdapter().getCount());
        assertEquals("1 Season 1", row(activity.seasonsListView, 0));
        assertEquals("2 Season 2", row(activity.seasonsListView, 1));
        assertEquals(2, activity.episodesListView.getAdapter().getCount());
        assertEquals("1 Arrival 1", row(activity.episodesListView, 0));
        assertEquals("2 Storm 2", row(activity.episodesListView, 1));
    }

    @Test
    public void choosingAnotherSeasonShowsItsEpisodes() throws Exception {
        SeriesDetailsActivity activity = openLoaded("702");
        assertEquals(1, activity.episodesListView.getAdapter().getCount());

        ListView seasons = activity.seasonsListView;
        seasons.performItemClick(seasons.getAdapter().getView(1, null, seasons), 1, 1);

        assertEquals(2, activity.episodesListView.getAdapter().getCount());
        assertEquals("1 Delta 1", row(activity.episodesListView, 0));
        assertEquals("2 Sea 2", row(activity.episodesListView, 1));
    }

    @Test
    public void choosingAnEpisodeOpensTheSeriesPlayerOfThePrefs() throws Exception {
        SeriesDetailsActivity activity = openLoaded("701");
        ListView episodes = activity.episodesListView;

        // series_player unset = 0: VLC
        episodes.performItemClick(episodes.getAdapter().getView(1, null, episodes), 1, 1);
        Intent vlc = shadowOf(activity).getNextStartedActivity();
        assertEquals(VodVlcActivity.class.getName(), vlc.getComponent().getClassName());
        assertEquals("series", vlc.getStringExtra("movie"));
        assertEquals("Harbour Town   2", vlc.getStringExtra("name"));
        assertEquals("http://panel.example/images/701.jpg", vlc.getStringExtra("image"));
        assertEquals("7012.mkv", vlc.getStringExtra("link"));

        // series_player 1: ExoPlayer
        Prefs.editor.putInt("series_player", 1).commit();
        episodes.performItemClick(episodes.getAdapter().getView(0, null, episodes), 0, 0);
        Intent exo = shadowOf(activity).getNextStartedActivity();
        assertEquals(VodActivity.class.getName(), exo.getComponent().getClassName());
        assertEquals("series", exo.getStringExtra("movie"));
        assertEquals("7011.mkv", exo.getStringExtra("link"));
    }

    @Test
    public void anUnknownSeriesLeavesTheScreenWithoutSeasons() throws Exception {
        RequestQueue queue = VolleySingleton.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue();
        AtomicBoolean finished = new AtomicBoolean();
        RequestQueue.RequestEventListener listener = (request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                finished.set(true);
            }
        };
        queue.addRequestEventListener(listener);
        try {
            SeriesDetailsActivity activity = open("999");
            waitUntil(finished::get);

            assertNull(activity.seasonsListView.getAdapter());
            assertNull(activity.episodesListView.getAdapter());
            assertEquals("", activity.mMovieName.getText().toString());
            assertFalse(activity.isFinishing());
        } finally {
            queue.removeRequestEventListener(listener);
        }
    }
}
