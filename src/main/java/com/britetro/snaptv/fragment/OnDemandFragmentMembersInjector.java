/*
 * Dagger members injector for OnDemandFragment: injectMembers takes a ViewModelFactory from the
 * provider and stores it in the fragment's package-private viewModelFactory field. The static
 * helper performs that field write when given a factory directly.
 */
package com.britetro.snaptv.fragment;

import com.britetro.snaptv.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnDemandFragmentMembersInjector implements MembersInjector<OnDemandFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public OnDemandFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(OnDemandFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(OnDemandFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
