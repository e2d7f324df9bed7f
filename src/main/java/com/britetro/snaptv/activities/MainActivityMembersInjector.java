/*
 * Dagger members injector for MainActivity. injectMembers takes a ViewModelFactory from the
 * provider and writes it into the activity's viewModelFactory field. Provider.get runs on every
 * injection, so the provider decides whether instances are shared.
 */
package com.britetro.snaptv.activities;

import com.britetro.snaptv.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public MainActivityMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(MainActivity instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static so it can set the field directly on an already created activity without going through
     * the provider.
     */
    public static void injectViewModelFactory(MainActivity mainActivity, ViewModelFactory viewModelFactory) {
        mainActivity.viewModelFactory = viewModelFactory;
    }

}
