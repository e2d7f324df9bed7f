package com.britetro.snaptv.di.module;

import com.britetro.snaptv.database.AppDatabase;
import com.britetro.snaptv.database.vodcat.VodCatDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies VodCatDao: each get() call fetches an AppDatabase from the provider and hands it to
 * AppModule.provideDaoFour, refusing a null result. The static methods allow callers to run the
 * same steps without creating a factory instance.
 */
public final class DaoFourFactory implements Factory<VodCatDao> {
    private final AppModule appModule;

    private final Provider<AppDatabase> databaseProvider;

    public DaoFourFactory(AppModule appModule, Provider<AppDatabase> databaseProvider) {
        this.appModule = appModule;
        this.databaseProvider = databaseProvider;
    }

    public static DaoFourFactory create(AppModule appModule, Provider<AppDatabase> databaseProvider) {
        return new DaoFourFactory(appModule, databaseProvider);
    }

    /**
     * A null return from the module causes a NullPointerException carrying this message.
     */
    public static VodCatDao provideDaoFour(AppModule appModule, AppDatabase database) {
        return Preconditions.checkNotNull(appModule.provideDaoFour(database), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VodCatDao proxyProvideDaoFour(AppModule appModule,
                                                Provider<AppDatabase> databaseProvider) {
        return provideDaoFour(appModule, databaseProvider.get());
    }

    /**
     * Each call resolves the database afresh; the factory keeps no result between calls.
     */
    @Override
    public VodCatDao get() {
        return proxyProvideDaoFour(appModule, databaseProvider);
    }
}
