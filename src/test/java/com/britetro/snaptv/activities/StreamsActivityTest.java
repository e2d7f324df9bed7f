package com.britetro.snaptv.activities;

import static com.britetro.snaptv.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SearchView;
import androidx.arch.core.internal.SafeIterableMap;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.snaptv.PanelServerRule;
import com.britetro.snaptv.adapter.MovieAdapter;
import com.britetro.snaptv.adapter.MovieAdapter2;
import com.britetro.snaptv.adapter.SeriesAdapter;
import com.britetro.snaptv.database.AppDatabase;
import com.britetro.snaptv.database.dao.VodViewModel;
import com.britetro.snaptv.database.live.LiveStreamViewModel;
import com.britetro.snaptv.database.series.MovieViewModel;
import com.britetro.snaptv.database.seriescategory.SeriesCategoryViewModel;
import com.britetro.snaptv.database.vodcat.VodCatViewModel;
import com.britetro.snaptv.model.Category;
import com.britetro.snaptv.model.CategorySummary;
import com.britetro.snaptv.model.LiveStream;
import com.britetro.snaptv.model.Series;
import com.britetro.snaptv.model.VodStream;
import com.britetro.snaptv.utils.Prefs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.master.websnapp.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StreamsActivityTest {
    /** Only the posters' image requests reach it; the lists come from the tables. */
    @ClassRule
    public static PanelServerRule panel = new PanelServerRule();

    private StreamsActivity activity;

    /** The panel stand-in's data file NAME (stubs/test-data), as the app's Gson reads it. */
    private static <T> List<T> panelData(String name, TypeToken<List<T>> type) {
        // Reads /panel/NAME.json from the test classpath and parses it into a list of the token's
        // element type.
        return new Gson().fromJson(new InputStreamReader(
                StreamsActivityTest.class.getResourceAsStream("/panel/" + name + ".json"), StandardCharsets.UTF_8), type.getType());
    }

    @Before
    public void fillTables() {
        // The credentials go into the links the activity builds. The timeshift link below must
        // contain "viewer/secret".
        Prefs.username = "viewer";
        Prefs.password = "secret";
        Application app = RuntimeEnvironment.getApplication();
        AppDatabase db = AppDatabase.getInstance(app);
        // The tables are filled through the app's own view models, so the rows take the shape the
        // screens read.
        new VodCatViewModel(db.vodCategoryDao()).replaceAll(panelData("vod_categories", new TypeToken<List<CategorySummary>>() {}));
        new VodViewModel(db.vodDao()).saveVods(panelData("movies", new TypeToken<List<VodStream>>() {}));
        new SeriesCategoryViewModel(db.seriesCategoryDao()).saveCategories(panelData("series_categories", new TypeToken<List<Category>>() {}));
        new MovieViewModel(db.seriesDao()).saveSeries(panelData("series", new TypeToken<List<Series>>() {}));
        new LiveStreamViewModel(db.liveStreamDao()).insertAll(panelData("live_streams", new TypeToken<List<LiveStream>>() {}));
    }

    private Fragment fragment() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.streams_container);
    }

    /** How many observers a LiveData holds (LiveData tells only whether it has any). */
    private static int observers(LiveData<?> data) throws Exception {
        // Reflects on a private androidx field. The map holds each observer once, so size() is the
        // observer count.
        Field field = LiveData.class.getDeclaredField("mObservers");
        field.setAccessible(true);
        return ((SafeIterableMap<?, ?>) field.get(data)).size();
    }

    /**
     * The "id" extra ("movie", "series" or "onDemand") chooses what the streams fragment lists.
     */
    private View open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreamsActivity.class).putExtra("id", id);
        activity = Robolectric.buildActivity(StreamsActivity.class, intent).setup().get();
        return activity.getSupportFragmentManager().findFragmentById(R.id.streams_container).getView();
    }

    /** Clicks the grid's item at position (after a layout pass) and returns the intent it started. */
    private Intent click(RecyclerView grid, int position) throws Exception {
        // View holders exist only after measure and layout. The pass repeats inside the wait
        // because the adapter may fill later. 1200×800 is large enough for the positions clicked
        // here.
        waitUntil(() -> {
            grid.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 1200, 800);
            return grid.findViewHolderForAdapterPosition(position) != null;
        });
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void moviesByCategoryBySearchAndOpenDetails() throws Exception {
        View view = open("movie");
        RadioGroup categories = view.findViewById(R.id.pac_content);
        RecyclerView grid = view.findViewById(R.id.rv_movies);
        MovieAdapter movies = (MovieAdapter) grid.getAdapter();
        // Categories and movies arrive asynchronously from the tables.
        waitUntil(() -> categories.getChildCount() == 2 && movies.getItemCount() == 2);
        assertEquals("Action", ((RadioButton) categories.getChildAt(0)).getText().toString());
        assertEquals("Night Heist", movies.getMovie(0).getName());

        categories.getChildAt(1).performClick();
        waitUntil(() -> movies.getItemCount() == 1 && movies.getMovie(0).getName().equals("Laugh Lines"));

        SearchView search = view.findViewById(R.id.search_view);
        search.setQuery("h", false); // typed a key at a time: one observer of the results stays
        search.setQuery("he", false);
        search.setQuery("heist", false);
        waitUntil(() -> movies.getItemCount() == 1 && movies.getMovie(0).getName().equals("Night Heist"));
        // One observer left after three queries shows that each earlier query's observer was
        // removed.
        assertEquals(1, observers(ViewModelProviders.of(fragment()).get(VodViewModel.class).getSearchResults()));

        Intent details = click(grid, 0);
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("502", details.getStringExtra("id"));
    }

    @Test
    public void seriesByCategoryBySearchAndOpenDetails() throws Exception {
        View view = open("series");
        RadioGroup categories = view.findViewById(R.id.pac_content);
        RecyclerView grid = view.findViewById(R.id.rv_series);
        SeriesAdapter series = (SeriesAdapter) grid.getAdapter();
        waitUntil(() -> categories.getChildCount() == 2 && series.getItemCount() == 1);
        assertEquals("Drama", ((RadioButton) categories.getChildAt(0)).getText().toString());
        assertEquals("Harbour Town", series.getSeriesItem(0).getName());

        categories.getChildAt(1).performClick();
        waitUntil(() -> series.getItemCount() == 1 && series.getSeriesItem(0).getName().equals("Wild Rivers"));

        SearchView search = view.findViewById(R.id.search_view);
        search.setQuery("h", false); // typed a key at a time: one observer of the results stays
        search.setQuery("ha", false);
        search.setQuery("harbour", false);
        waitUntil(() -> series.getItemCount() == 1 && series.getSeriesItem(0).getName().equals("Harbour Town"));
        assertEquals(1, observers(ViewModelProviders.of(fragment()).get(MovieViewModel.class).getSearchResults()));

        Intent details = click(grid, 0);
        assertEquals(SeriesDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("701", details.getStringExtra("id"));

        // the fragment's view is made anew: its categories are shown again by one observer
        activity.getSupportFragmentManager().beginTransaction().detach(fragment()).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment()).commitNow();
        RadioGroup shownAgain = fragment().getView().findViewById(R.id.pac_content);
        waitUntil(() -> shownAgain.getChildCount() >= 2);
        // Re-creating the view must replace the categories observer, not add a second one.
        assertEquals(1, observers(ViewModelProviders.of(fragment()).get(SeriesCategoryViewModel.class).getCategories()));
    }

    @Test
    public void catchUpListsArchivedChannelsAndOpensTheirTimeshiftOnThePlayerOfThePrefs() throws Exception {
        View view = open("onDemand");
        RecyclerView grid = view.findViewById(R.id.movies_list_recycler);
        MovieAdapter2 channels = (MovieAdapter2) grid.getAdapter();
        // Only the two channels with an archive are listed.
        waitUntil(() -> channels.getItemCount() == 2);
        assertEquals("World News 24", channels.getItem(0).getName());
        assertEquals("Goal Channel", channels.getItem(1).getName());

        // ondemand_player unset = 1: ExoPlayer, HLS
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Honolulu")); // the device's zone is not the panel's
        // The start is computed before and after the click. If the minute changes during the
        // click, the link still matches one of the two.
        String before = catchUpStart();
        Intent exo;
        try {
            exo = click(grid, 1);
        } finally {
            TimeZone.setDefault(zone);
        }
        assertEquals(VodActivity.class.getName(), exo.getComponent().getClassName());
        assertEquals("onDemand", exo.getStringExtra("movie"));
        assertEquals("Goal Channel", exo.getStringExtra("name"));
        String link = exo.getStringExtra("link");
        // The link carries the credentials, 1200, a yyyy-MM-dd:HH-mm start and stream 201 with the
        // HLS extension.
        assertTrue(link, link.matches("http://panel\\.example/api/timeshift/viewer/secret/1200/\\d{4}-\\d\\d-\\d\\d:\\d\\d-\\d\\d/201\\.m3u8"));
        assertTrue(link, link.contains("/1200/" + before + "/") || link.contains("/1200/" + catchUpStart() + "/"));

        // ondemand_player 0: VLC, MPEG-TS
        Prefs.editor.putInt("ondemand_player", 0).commit();
        view = open("onDemand");
        RecyclerView vlcGrid = view.findViewById(R.id.movies_list_recycler);
        waitUntil(() -> vlcGrid.getAdapter().getItemCount() == 2);
        Intent vlc = click(vlcGrid, 0);
        assertEquals(VodVlcActivity.class.getName(), vlc.getComponent().getClassName());
        assertEquals("onDemand", vlc.getStringExtra("movie"));
        assertTrue(vlc.getStringExtra("link").endsWith("/101.ts"));
    }

    /** Twenty hours ago on the panel's clock (GMT+01:00), as a timeshift URL names its start. */
    private static String catchUpStart() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT+01:00"));
        return format.format(new Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(20)));
    }

    @Test
    public void aSearchWithoutMatchShowsNothingAndClearingItRestoresTheCategory() throws Exception {
        View view = open("movie");
        MovieAdapter movies = (MovieAdapter) ((RecyclerView) view.findViewById(R.id.rv_movies)).getAdapter();
        SearchView search = view.findViewById(R.id.search_view);
        waitUntil(() -> movies.getItemCount() == 2);

        search.setQuery("nothing like this", false);
        // A query with no match empties the grid rather than keeping the old list.
        waitUntil(() -> movies.getItemCount() == 0);

        search.setQuery("", false);
        // An empty query restores the selected category's two movies in their original order.
        waitUntil(() -> movies.getItemCount() == 2 && movies.getMovie(1).getName().equals("Fast Road"));
    }
}
