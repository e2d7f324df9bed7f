/*
 * Exposes the app database and each of its DAOs to the injection graph. Every DAO method receives
 * the database as an argument instead of holding one, so the module keeps no state of its own. The
 * DaoOne through DaoSeven factories in this package call these methods, and the numbering maps in
 * declaration order to the DAO types returned.
 */
package com.britetro.snaptv.di.module;

import android.app.Application;

import com.britetro.snaptv.database.AppDatabase;
import com.britetro.snaptv.database.itemsettings.ItemSettingDao;
import com.britetro.snaptv.database.live.LiveStreamDao;
import com.britetro.snaptv.database.livecat.LiveCatDao;
import com.britetro.snaptv.database.series.SeriesDao;
import com.britetro.snaptv.database.seriescategory.SeriesCategoryDao;
import com.britetro.snaptv.database.vodcat.VodCatDao;
import com.britetro.snaptv.database.dao.VodDao;

public class AppModule {

    /**
     * Delegates to AppDatabase.getInstance with the Application; AppDatabaseFactory then rejects a
     * null return.
     */
    public AppDatabase provideAppDatabase(Application application) {
        return AppDatabase.getInstance(application);
    }

    /**
     * The DAO methods are package-private and are reached from the factories that sit in this same
     * package.
     */
    ItemSettingDao provideDaoOne(AppDatabase database) {
        return database.itemSettingDao();
    }

    LiveCatDao provideDaoTwo(AppDatabase database) {
        return database.liveCategoryDao();
    }

    LiveStreamDao provideDaoThree(AppDatabase database) {
        return database.liveStreamDao();
    }

    VodCatDao provideDaoFour(AppDatabase database) {
        return database.vodCategoryDao();
    }

    VodDao provideDaoFive(AppDatabase database) {
        return database.vodDao();
    }

    SeriesCategoryDao provideDaoSix(AppDatabase database) {
        return database.seriesCategoryDao();
    }

    SeriesDao provideDaoSeven(AppDatabase database) {
        return database.seriesDao();
    }
}
