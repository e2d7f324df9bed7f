package com.britetro.snaptv.activities;

import static com.britetro.snaptv.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.britetro.snaptv.PanelServerRule;
import com.britetro.snaptv.TestSupport;
import com.britetro.snaptv.adapter.MovieAdapter;
import com.britetro.snaptv.adapter.SeriesAdapter;
import com.britetro.snaptv.model.CategoryFull;
import com.britetro.snaptv.model.ChannelState;
import com.britetro.snaptv.model.LiveStream;
import com.britetro.snaptv.model.Series;
import com.britetro.snaptv.model.VodStream;
import com.britetro.snaptv.utils.Prefs;
import com.master.websnapp.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @ClassRule
    public static PanelServerRule panel = new PanelServerRule();

    @Before
    public void freshState() throws Exception {
        TestSupport.freshState();
    }

    @Before
    public void signedIn() {
        Prefs.username = "alice";
        Prefs.password = "pw1";
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static VodStream movie(int id, String added) {
        return new VodStream(0, id, "Movie " + id, "movie", id, "", "7", "3.5", added, "10", "mp4", "", "", false);
    }

    private static Series series(int id, String lastModified) {
        return new Series(0, id, "Series " + id, id, "", "", "", "", "", "", lastModified, "7", 3.5, "", "", "20");
    }

    /** Loads again until the view model's data passes the check (the tables are written and read on other threads). */
    private static <T> T poll(Runnable load, LiveData<T> data, Predicate<T> check) throws Exception {
        data.observeForever(value -> { });
        waitUntil(() -> {
            load.run();
            return data.getValue() != null && check.test(data.getValue());
        });
        return data.getValue();
    }

    private static void assertOpens(MainActivity activity, View item, Class<?> screen, String id) {
        shadowOf(Looper.getMainLooper()).idle(); // lets the debounced click listeners take the next click
        item.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("id"));
    }

    @Test
    public void dashboardShowsLatestMoviesAndSeriesAndTheNewestMoviesBackdrop() throws Exception {
        MainActivity seeder = launch();
        List<VodStream> movies = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            movies.add(movie(600 + i, String.valueOf(1600000000 + i)));
        }
        movies.add(movie(503, "1700000000")); // the newest, known to the panel stand-in
        seeder.movieViewModel.saveVods(movies);
        seeder.vodViewModel.saveSeries(Arrays.asList(series(701, "1600000000"), series(702, "1650000000")));

        MainActivity activity = launch();
        waitUntil(() -> activity.mLatestMoviesRV.getAdapter() != null && activity.mLatestSeriesRV.getAdapter() != null);
        MovieAdapter latestMovies = (MovieAdapter) activity.mLatestMoviesRV.getAdapter();
        assertEquals(10, latestMovies.getItemCount());
        assertEquals(503, (int) latestMovies.getMovie(0).getStreamId());
        SeriesAdapter latestSeries = (SeriesAdapter) activity.mLatestSeriesRV.getAdapter();
        assertEquals(2, latestSeries.getItemCount());
        assertEquals(702, (int) latestSeries.getSeriesItem(0).getSeriesId());

        // one second later the newest movie's info is fetched and its backdrop is loaded into the background
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int tag = com.bumptech.glide.R.id.glide_custom_view_target_tag;
        waitUntil(() -> activity.mMovieBackground.getTag(tag) != null);
        Object request = activity.mMovieBackground.getTag(tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals("http://panel.example/images/503-back.jpg", model.get(request));
    }

    @Test
    public void marqueeShowsTheMessageAndTheExpiryTextFollowsTheDates() {
        Prefs.editor.putString("message", "Welcome to SnapTV").putString("exp_date", "Forever").commit();
        MainActivity activity = launch();
        assertEquals(View.VISIBLE, activity.messageLinearLayout.getVisibility());
        assertEquals("Welcome to SnapTV", activity.messagesTxtView.getText().toString());
        assertEquals("Expire in:\nUnlimited", activity.accountValid.getText().toString());

        long now = System.currentTimeMillis() / 1000L;
        Prefs.editor.putString("exp_date", "2099/01/01").putString("exp_date_long", String.valueOf(now + 100 * 86400)).commit();
        assertEquals("Expire in:\n 2099/01/01", launch().accountValid.getText().toString());

        Prefs.editor.putString("exp_date", "2000/01/01").putString("exp_date_long", String.valueOf(now + 5 * 86400 + 600)).commit();
        assertEquals("Expire in:\n 5 days", launch().accountValid.getText().toString());
    }

    @Test
    public void menuAndLatestItemsOpenTheirScreens() throws Exception {
        MainActivity seeder = launch();
        seeder.movieViewModel.saveVods(Arrays.asList(movie(501, "1650000000")));
        seeder.vodViewModel.saveSeries(Arrays.asList(series(701, "1600000000")));
        MainActivity activity = launch();

        assertOpens(activity, activity.findViewById(R.id.lil_live), LiveActivityVlc.class, null);
        Prefs.editor.putInt("live_player", 1).commit();
        assertOpens(activity, activity.findViewById(R.id.lil_live), LiveActivity.class, null);
        assertOpens(activity, activity.findViewById(R.id.lil_movies), StreamsActivity.class, "movie");
        assertOpens(activity, activity.findViewById(R.id.lil_series), StreamsActivity.class, "series");
        assertOpens(activity, activity.findViewById(R.id.lil_ondemand), StreamsActivity.class, "onDemand");
        assertOpens(activity, activity.findViewById(R.id.lil_settings), SettingsActivity.class, null);

        waitUntil(() -> activity.mLatestMoviesRV.findViewHolderForAdapterPosition(0) != null
                && activity.mLatestSeriesRV.findViewHolderForAdapterPosition(0) != null);
        assertOpens(activity, activity.mLatestMoviesRV.findViewHolderForAdapterPosition(0).itemView, MovieDetailsActivity.class, "501");
        assertOpens(activity, activity.mLatestSeriesRV.findViewHolderForAdapterPosition(0).itemView, SeriesDetailsActivity.class, "701");
    }

    @Test
    public void exitAndBackAskBeforeClosing() {
        MainActivity activity = launch();

        activity.findViewById(R.id.lil_exit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel_button).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.yes_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refreshRechecksTheAccountAndRewritesTheTablesKeepingSavedStates() throws Exception {
        Prefs.username = "expired";
        Prefs.password = "expired1";
        MainActivity activity = launch();
        activity.channelViewModel.saveSetting(new ChannelState("102", 0, true, true, 1)); // favourite + locked channel
        activity.channelViewModel.saveSetting(new ChannelState("2", 5, false, true, 2));  // locked category, order 5

        activity.loadAllStreams(0L);

        // the stand-in answers Expired: back to the sign-in screen
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(SplashScreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // the six lists rewrite the tables; the channels follow one second later
        waitUntil(() -> activity.mLatestMoviesRV.getAdapter() != null && activity.mLatestMoviesRV.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        List<CategoryFull> categories = poll(activity.liveCategoriesViewModel::loadItems,
                activity.liveCategoriesViewModel.getLiveData(), list -> list.size() == 4);
        assertEquals("-1", categories.get(0).getCategoryId());
        for (CategoryFull category : categories) {
            boolean saved = category.getCategoryId().equals("2");
            assertEquals(saved, category.isLocked());
            assertEquals(saved ? 5 : 0, category.getPosition());
        }
        List<LiveStream> news = poll(() -> activity.categoriesViewModel.loadByCategory("1"),
                activity.categoriesViewModel.getCategoryStreams(),
                list -> list.size() == 2 && (list.get(0).isVisible() || list.get(1).isVisible()));
        for (LiveStream channel : news) {
            boolean saved = channel.getStreamId() == 102;
            assertEquals(saved, channel.isVisible());
            assertEquals(saved, channel.isFavorite());
        }
        assertNotNull(poll(activity.seriesViewModel::load, activity.seriesViewModel.getVodCats(), list -> list.size() == 2));
        assertNotNull(poll(activity.vodViewModel::loadAll, activity.vodViewModel.getAllSeries(), list -> list.size() == 2));
        assertNotNull(poll(activity.accountViewModel::loadCategories, activity.accountViewModel.getCategories(), list -> list.size() == 2));
    }

    @Test
    public void anUnknownAccountAtTheRecheckReturnsToSignIn() throws Exception {
        Prefs.username = "nobody";
        Prefs.password = "secret";
        MainActivity activity = launch();

        activity.loadAllStreams(0L);

        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(SplashScreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
