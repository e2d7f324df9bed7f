package com.britetro.snaptv.di.module;

import com.britetro.snaptv.database.AppDatabase;
import com.britetro.snaptv.database.series.SeriesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SeriesDao: get() asks the database provider for an AppDatabase each time, then calls
 * AppModule.provideDaoSeven and rejects a null answer. The static helpers let other code run this
 * lookup without holding a factory instance.
 */
public final class DaoSevenFactory implements Factory<SeriesDao> {
    private final AppModule appModule;

    private final Provider<AppDatabase> databaseProvider;

    public DaoSevenFactory(AppModule appModule, Provider<AppDatabase> databaseProvider) {
        this.appModule = appModule;
        this.databaseProvider = databaseProvider;
    }

    public static DaoSevenFactory create(AppModule appModule, Provider<AppDatabase> databaseProvider) {
        return new DaoSevenFactory(appModule, databaseProvider);
    }

    /**
     * If the module returns null, checkNotNull throws a NullPointerException with this message.
     */
    public static SeriesDao provideDaoSeven(AppModule appModule, AppDatabase database) {
        return Preconditions.checkNotNull(appModule.provideDaoSeven(database), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SeriesDao proxyProvideDaoSeven(AppModule appModule,
                                                 Provider<AppDatabase> databaseProvider) {
        return provideDaoSeven(appModule, databaseProvider.get());
    }

    /**
     * Nothing is cached, so each call goes back to the database provider.
     */
    @Override
    public SeriesDao get() {
        return proxyProvideDaoSeven(appModule, databaseProvider);
    }
}
