package com.britetro.snaptv.di.module;

import com.britetro.snaptv.database.AppDatabase;
import com.britetro.snaptv.database.itemsettings.ItemSettingDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ItemSettingDao by pulling an AppDatabase from its provider on each get() call and
 * passing it to AppModule.provideDaoOne, failing on a null DAO. The static create and provide
 * helpers give the same lookup without holding a factory object.
 */
public final class DaoOneFactory implements Factory<ItemSettingDao> {
    private final AppModule appModule;

    private final Provider<AppDatabase> databaseProvider;

    public DaoOneFactory(AppModule appModule, Provider<AppDatabase> databaseProvider) {
        this.appModule = appModule;
        this.databaseProvider = databaseProvider;
    }

    public static DaoOneFactory create(AppModule appModule, Provider<AppDatabase> databaseProvider) {
        return new DaoOneFactory(appModule, databaseProvider);
    }

    /**
     * checkNotNull raises a NullPointerException with this message when the module returns null.
     */
    public static ItemSettingDao provideDaoOne(AppModule appModule, AppDatabase database) {
        return Preconditions.checkNotNull(appModule.provideDaoOne(database), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ItemSettingDao proxyProvideDaoOne(AppModule appModule,
                                                    Provider<AppDatabase> databaseProvider) {
        return provideDaoOne(appModule, databaseProvider.get());
    }

    /**
     * The factory stores nothing, so the database provider is consulted on every invocation.
     */
    @Override
    public ItemSettingDao get() {
        return proxyProvideDaoOne(appModule, databaseProvider);
    }
}
