package com.britetro.snaptv.di.module;

import com.britetro.snaptv.database.AppDatabase;
import com.britetro.snaptv.database.live.LiveStreamDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LiveStreamDao: each get() call fetches an AppDatabase from its provider, hands it to
 * AppModule.provideDaoThree, and throws if the DAO is null. The static methods repeat this lookup
 * for callers that hold no factory instance.
 */
public final class DaoThreeFactory implements Factory<LiveStreamDao> {
    private final AppModule appModule;

    private final Provider<AppDatabase> databaseProvider;

    public DaoThreeFactory(AppModule appModule, Provider<AppDatabase> databaseProvider) {
        this.appModule = appModule;
        this.databaseProvider = databaseProvider;
    }

    public static DaoThreeFactory create(AppModule appModule, Provider<AppDatabase> databaseProvider) {
        return new DaoThreeFactory(appModule, databaseProvider);
    }

    /**
     * A null from the module makes checkNotNull throw a NullPointerException with this message.
     */
    public static LiveStreamDao provideDaoThree(AppModule appModule, AppDatabase database) {
        return Preconditions.checkNotNull(appModule.provideDaoThree(database), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LiveStreamDao proxyProvideDaoThree(AppModule appModule,
                                                     Provider<AppDatabase> databaseProvider) {
        return provideDaoThree(appModule, databaseProvider.get());
    }

    /**
     * No value is kept between calls; the database provider is asked again every time.
     */
    @Override
    public LiveStreamDao get() {
        return proxyProvideDaoThree(appModule, databaseProvider);
    }
}
