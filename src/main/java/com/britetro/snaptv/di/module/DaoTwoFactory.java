package com.britetro.snaptv.di.module;

import com.britetro.snaptv.database.AppDatabase;
import com.britetro.snaptv.database.livecat.LiveCatDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LiveCatDao by requesting an AppDatabase from its provider on each get() call and
 * passing it to AppModule.provideDaoTwo, rejecting a null DAO. The static helpers run the same
 * lookup without a factory instance.
 */
public final class DaoTwoFactory implements Factory<LiveCatDao> {
    private final AppModule appModule;

    private final Provider<AppDatabase> databaseProvider;

    public DaoTwoFactory(AppModule appModule, Provider<AppDatabase> databaseProvider) {
        this.appModule = appModule;
        this.databaseProvider = databaseProvider;
    }

    public static DaoTwoFactory create(AppModule appModule, Provider<AppDatabase> databaseProvider) {
        return new DaoTwoFactory(appModule, databaseProvider);
    }

    /**
     * checkNotNull throws a NullPointerException with this message when the module returns null.
     */
    public static LiveCatDao provideDaoTwo(AppModule appModule, AppDatabase database) {
        return Preconditions.checkNotNull(appModule.provideDaoTwo(database), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LiveCatDao proxyProvideDaoTwo(AppModule appModule,
                                                Provider<AppDatabase> databaseProvider) {
        return provideDaoTwo(appModule, databaseProvider.get());
    }

    /**
     * The factory caches nothing, so every call re-reads the database provider.
     */
    @Override
    public LiveCatDao get() {
        return proxyProvideDaoTwo(appModule, databaseProvider);
    }
}
