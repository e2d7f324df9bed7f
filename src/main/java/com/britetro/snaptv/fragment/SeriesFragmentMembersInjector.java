package com.britetro.snaptv.fragment;

import com.britetro.snaptv.di.ViewModelFactory;

public final class SeriesFragmentMembersInjector implements dagger.MembersInjector<SeriesFragment> {
    private final javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider;

    public SeriesFragmentMembersInjector(javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(SeriesFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(SeriesFragment seriesFragment, ViewModelFactory viewModelFactory) {
        seriesFragment.viewModelFactory = viewModelFactory;
    }
}
