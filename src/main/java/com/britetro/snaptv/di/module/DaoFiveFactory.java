package com.britetro.snaptv.di.module;

import com.britetro.snaptv.database.AppDatabase;
import com.britetro.snaptv.database.dao.VodDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies VodDao by asking the AppDatabase provider for a database on each get() call and passing
 * it to AppModule.provideDaoFive. A null DAO is rejected rather than passed on. The static helpers
 * allow the same lookup without holding a factory instance.
 */
public final class DaoFiveFactory implements Factory<VodDao> {
    private final AppModule appModule;

    private final Provider<AppDatabase> databaseProvider;

    public DaoFiveFactory(AppModule appModule, Provider<AppDatabase> databaseProvider) {
        this.appModule = appModule;
        this.databaseProvider = databaseProvider;
    }

    public static DaoFiveFactory create(AppModule appModule, Provider<AppDatabase> databaseProvider) {
        return new DaoFiveFactory(appModule, databaseProvider);
    }

    /**
     * checkNotNull throws a NullPointerException with this message if the module yields null.
     */
    public static VodDao provideDaoFive(AppModule appModule, AppDatabase database) {
        return Preconditions.checkNotNull(appModule.provideDaoFive(database), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VodDao proxyProvideDaoFive(AppModule appModule,
                                             Provider<AppDatabase> databaseProvider) {
        return provideDaoFive(appModule, databaseProvider.get());
    }

    /**
     * Nothing is cached here, so the database provider is queried again on every call.
     */
    @Override
    public VodDao get() {
        return proxyProvideDaoFive(appModule, databaseProvider);
    }
}
