/*
 * Supplies the AppDatabase to the injection graph. get() pulls the Application from its provider
 * on every call, hands it to AppModule.provideAppDatabase, and rejects a null result. The static
 * helpers let callers build the value without holding a factory instance.
 */
package com.britetro.snaptv.di.module;

import android.app.Application;

import com.britetro.snaptv.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseFactory implements Factory<AppDatabase> {
    private final AppModule appModule;

    private final Provider<Application> applicationProvider;

    public AppDatabaseFactory(AppModule appModule, Provider<Application> applicationProvider) {
        this.appModule = appModule;
        this.applicationProvider = applicationProvider;
    }

    public static AppDatabaseFactory create(AppModule appModule, Provider<Application> applicationProvider) {
        return new AppDatabaseFactory(appModule, applicationProvider);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException carrying this message when the
     * module returns null, so callers never receive a null database.
     */
    public static AppDatabase provideAppDatabase(AppModule appModule, Application application) {
        return Preconditions.checkNotNull(appModule.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppDatabase proxyProvideAppDatabase(AppModule appModule, Provider<Application> applicationProvider) {
        return provideAppDatabase(appModule, applicationProvider.get());
    }

    /**
     * The factory stores no result, so each call goes back through the module.
     */
    @Override
    public AppDatabase get() {
        return proxyProvideAppDatabase(appModule, applicationProvider);
    }
}
