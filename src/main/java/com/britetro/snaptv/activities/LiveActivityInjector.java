/*
 * Dagger members injector that fills LiveActivity's viewModelFactory field.
 */
package com.britetro.snaptv.activities;

import com.britetro.snaptv.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveActivityInjector implements MembersInjector<LiveActivity> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public LiveActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(LiveActivity instance) {
        // get() runs on every injection, so whether activities share a factory depends on the
        // provider's scope. The static injectValue does the same assignment without going through
        // a provider.
        injectValue(instance, viewModelFactoryProvider.get());
    }

    public static void injectValue(LiveActivity liveActivity, ViewModelFactory viewModelFactory) {
        liveActivity.viewModelFactory = viewModelFactory;
    }
}
