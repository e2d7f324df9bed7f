package com.britetro.snaptv.database;

import static com.britetro.snaptv.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.britetro.snaptv.QuickPlayerApp;
import com.britetro.snaptv.activities.MainActivity;
import com.britetro.snaptv.database.dao.VodViewModel;
import com.britetro.snaptv.database.itemsettings.ItemSettingViewModel;
import com.britetro.snaptv.database.live.LiveStreamViewModel;
import com.britetro.snaptv.database.livecat.LiveCatViewModel;
import com.britetro.snaptv.database.series.MovieViewModel;
import com.britetro.snaptv.database.seriescategory.SeriesCategoryViewModel;
import com.britetro.snaptv.database.vodcat.VodCatViewModel;
import com.britetro.snaptv.di.AppComponentImpl;
import com.britetro.snaptv.di.module.AppModule;
import com.britetro.snaptv.model.Category;
import com.britetro.snaptv.model.CategoryFull;
import com.britetro.snaptv.model.CategorySummary;
import com.britetro.snaptv.model.ChannelState;
import com.britetro.snaptv.model.LiveStream;
import com.britetro.snaptv.model.Series;
import com.britetro.snaptv.model.VodStream;

import dagger.android.AndroidInjection;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Checks the app's view models against the real Room tables under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewModelTablesTest {

    /** Each view model made by the app's injected ViewModelFactory saves to and loads from its own table. */
    @Test
    public void eachViewModelWritesAndReadsItsOwnTable() throws Exception {
        // get() builds the activity without running onCreate, so injection is done by hand on the
        // next line.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        AndroidInjection.inject(activity);
        // The injected factory is read from the activity's field, so these view models come from
        // the same factory the app uses.
        Field field = MainActivity.class.getDeclaredField("viewModelFactory");
        field.setAccessible(true);
        ViewModelProvider models = ViewModelProviders.of(activity, (ViewModelProvider.Factory) field.get(activity));

        LiveStreamViewModel live = models.get(LiveStreamViewModel.class);
        // Category "7" here must match the loadByCategory call that follows.
        live.insertAll(Collections.singletonList(new LiveStream(0, 1, "Live One", "live", 101, "", "", "", "7", "", 0, "", 0, false, false)));
        live.loadByCategory("7");
        assertEquals("Live One", first(live.getCategoryStreams()).getName());
        // assertRow reads the table directly, proving the row was written and not only held in
        // memory.
        assertRow("live_table", "name", "Live One");
        // insert adds a second row; each name is still expected exactly once.
        live.insert(new LiveStream(0, 2, "Live Two", "live", 102, "", "", "", "7", "", 0, "", 0, true, false));
        assertRow("live_table", "name", "Live Two");

        LiveCatViewModel liveCats = models.get(LiveCatViewModel.class);
        liveCats.replaceAll(Collections.singletonList(new CategoryFull("7", "Live Cat", 0, false, 0)));
        liveCats.loadItems();
        assertEquals("Live Cat", first(liveCats.getLiveData()).getCategoryName());
        assertRow("liveCat_table", "categoryName", "Live Cat");

        VodViewModel vods = models.get(VodViewModel.class);
        // The search results LiveData is fetched before the search and read after it.
        LiveData<List<VodStream>> searchResults = vods.getSearchResults();
        vods.saveVods(Collections.singletonList(new VodStream(0, 1, "Vod One", "movie", 201, "", "5", "5", "", "8", "mp4", "", "", false)));
        vods.loadVodsByCategory("8");
        assertEquals("Vod One", first(vods.getCategoryVods()).getName());
        assertRow("vod_table", "name", "Vod One");
        vods.searchVods("Vod");
        assertEquals("Vod One", first(searchResults).getName());

        VodCatViewModel vodCats = models.get(VodCatViewModel.class);
        vodCats.replaceAll(Collections.singletonList(new CategorySummary(0, "8", "Vod Cat", 0)));
        vodCats.load();
        assertEquals("Vod Cat", first(vodCats.getVodCats()).getCategoryName());
        assertRow("vodCat_table", "categoryName", "Vod Cat");

        MovieViewModel series = models.get(MovieViewModel.class);
        series.saveSeries(Collections.singletonList(new Series(0, 1, "Series One", 301, "", "", "", "", "", "", "", "", 4.0, "", "", "9")));
        series.loadByCategory("9");
        assertEquals("Series One", first(series.getCategorySeries()).getName());
        assertRow("series_table", "name", "Series One");

        SeriesCategoryViewModel seriesCats = models.get(SeriesCategoryViewModel.class);
        seriesCats.saveCategories(Collections.singletonList(new Category(0, "9", "Series Cat", 0)));
        seriesCats.loadCategories();
        assertEquals("Series Cat", first(seriesCats.getCategories()).getCategoryName());
        assertRow("seriesCat_table", "categoryName", "Series Cat");

        ItemSettingViewModel settings = models.get(ItemSettingViewModel.class);
        settings.saveSetting(new ChannelState("101", 3, true, false, 1));
        settings.loadSettings(1);
        assertEquals("101", first(settings.getSettings()).getEntityId());
        assertRow("item_settings_table", "entityId", "101");
    }

    /** The component's providers use the module that the app hands to its builder. */
    @Test
    public void theComponentUsesTheModuleItIsGiven() throws Exception {
        // A one-element array lets the anonymous module record the call from inside its method.
        boolean[] used = {false};
        QuickPlayerApp app = (QuickPlayerApp) RuntimeEnvironment.getApplication();
        // Injecting this component into the app makes the activity injected next get its factory
        // from the overridden module.
        AppComponentImpl.builder().application(app).appModule(new AppModule() {
            @Override
            public AppDatabase provideAppDatabase(Application application) {
                used[0] = true;
                return super.provideAppDatabase(application);
            }
        }).build().inject(app);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        AndroidInjection.inject(activity);
        Field field = MainActivity.class.getDeclaredField("viewModelFactory");
        field.setAccessible(true);
        ViewModelProviders.of(activity, (ViewModelProvider.Factory) field.get(activity)).get(VodViewModel.class);
        assertTrue(used[0]);
    }

    private static <T> T first(LiveData<List<T>> data) throws Exception {
        // Loads and writes can finish after the call returns, so this polls until a non-empty list
        // arrives.
        waitUntil(() -> data.getValue() != null && !data.getValue().isEmpty());
        return data.getValue().get(0);
    }

    private static void assertRow(String table, String column, String value) {
        // Table and column are joined into the SQL because SQLite cannot bind identifiers; only
        // the value is a bound argument.
        Cursor cursor = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getReadableDatabase()
                .query("SELECT count(*) FROM " + table + " WHERE " + column + " = ?", new Object[]{value});
        // count(*) always returns one row, so moveToFirst succeeds even when nothing matched.
        cursor.moveToFirst();
        assertEquals(table, 1, cursor.getInt(0));
        cursor.close();
    }
}
