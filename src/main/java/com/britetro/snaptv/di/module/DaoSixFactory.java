package com.britetro.snaptv.di.module;

import com.britetro.snaptv.database.AppDatabase;
import com.britetro.snaptv.database.seriescategory.SeriesCategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SeriesCategoryDao by getting an AppDatabase from the provider on every get() call and
 * passing it to AppModule.provideDaoSix. A null DAO stops with an exception instead of reaching
 * the caller. The static helpers offer the same path without a factory instance.
 */
public final class DaoSixFactory implements Factory<SeriesCategoryDao> {
    private final AppModule appModule;

    private final Provider<AppDatabase> databaseProvider;

    public DaoSixFactory(AppModule appModule, Provider<AppDatabase> databaseProvider) {
        this.appModule = appModule;
        this.databaseProvider = databaseProvider;
    }

    public static DaoSixFactory create(AppModule appModule, Provider<AppDatabase> databaseProvider) {
        return new DaoSixFactory(appModule, databaseProvider);
    }

    /**
     * checkNotNull throws a NullPointerException carrying this message whenever the module hands
     * back null.
     */
    public static SeriesCategoryDao provideDaoSix(AppModule appModule, AppDatabase database) {
        return Preconditions.checkNotNull(appModule.provideDaoSix(database), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SeriesCategoryDao proxyProvideDaoSix(AppModule appModule,
                                                       Provider<AppDatabase> databaseProvider) {
        return provideDaoSix(appModule, databaseProvider.get());
    }

    /**
     * The result is not stored, so each call resolves the database once more.
     */
    @Override
    public SeriesCategoryDao get() {
        return proxyProvideDaoSix(appModule, databaseProvider);
    }
}
