/*
 * Dagger members injector that fills the splash screen's viewModelFactory field.
 */
package com.britetro.snaptv.activities;

import com.britetro.snaptv.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenInjector implements MembersInjector<SplashScreen> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public SplashScreenInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(SplashScreen instance) {
        // A new get() happens on each injection, so sharing follows the provider's scope. The
        // static injectValue performs the bare assignment for callers that already hold a factory.
        injectValue(instance, viewModelFactoryProvider.get());
    }

    public static void injectValue(SplashScreen splashScreen, ViewModelFactory viewModelFactory) {
        splashScreen.viewModelFactory = viewModelFactory;
    }
}
