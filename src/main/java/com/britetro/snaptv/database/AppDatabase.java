/*
 * Defines the app's Room database and hands out one shared instance through getInstance, built on
 * the first call with double-checked locking. The database file is named quick_db, and each
 * abstract DAO accessor is implemented in AppDatabase_Impl.
 */
package com.britetro.snaptv.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.britetro.snaptv.database.dao.VodDao;
import com.britetro.snaptv.database.seriescategory.SeriesCategoryDao;
import com.britetro.snaptv.database.itemsettings.ItemSettingDao;
import com.britetro.snaptv.database.live.LiveStreamDao;
import com.britetro.snaptv.database.livecat.LiveCatDao;
import com.britetro.snaptv.database.series.SeriesDao;
import com.britetro.snaptv.database.vodcat.VodCatDao;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * Declared volatile so that any thread seeing a non-null value also sees the fully built
     * database under double-checked locking.
     */
    private static volatile AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = buildDatabase(context);
                }
            }
        }
        return instance;
    }

    private static AppDatabase buildDatabase(final Context context) {
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(
                context,
                AppDatabase.class,
                "quick_db"
        );

        // Without this setting Room rejects queries made on the main thread; with it, DAO calls
        // may run on the UI thread.
        builder.allowMainThreadQueries();
        return builder.build();
    }


    public abstract ItemSettingDao itemSettingDao();

    public abstract LiveCatDao liveCategoryDao();


    public abstract LiveStreamDao liveStreamDao();

    public abstract VodCatDao vodCategoryDao();

    public abstract VodDao vodDao();

    public abstract SeriesCategoryDao seriesCategoryDao();

    public abstract SeriesDao seriesDao();
}
