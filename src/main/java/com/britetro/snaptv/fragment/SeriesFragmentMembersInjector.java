package com.britetro.snaptv.fragment;

import com.britetro.snaptv.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It fills SeriesFragment.viewModelFactory, which must happen before the
 * fragment reads that field.
 */
public final class SeriesFragmentMembersInjector implements MembersInjector<SeriesFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public SeriesFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(SeriesFragment instance) {
        // Calls get() on each injection, so the provider's binding decides whether instances are
        // shared.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(SeriesFragment seriesFragment, ViewModelFactory viewModelFactory) {
        seriesFragment.viewModelFactory = viewModelFactory;
    }
}
