/*
 * Dagger members injector that fills the VLC live activity's viewModelFactory field.
 */
package com.britetro.snaptv.activities;

import com.britetro.snaptv.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveActivityVlcInjector implements MembersInjector<LiveActivityVlc> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public LiveActivityVlcInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(LiveActivityVlc instance) {
        // The provider is asked on each injection, so instance sharing follows its scope.
        // injectValue does the plain field assignment and can be called directly with a ready
        // factory.
        injectValue(instance, viewModelFactoryProvider.get());
    }

    public static void injectValue(LiveActivityVlc vlcActivity, ViewModelFactory viewModelFactory) {
        vlcActivity.viewModelFactory = viewModelFactory;
    }
}
