/*
 * Dagger members injector for MoviesFragment: injectMembers takes a ViewModelFactory from the
 * provider and writes it into the fragment's package-private viewModelFactory field. The static
 * helper does the same write given a factory directly.
 */
package com.britetro.snaptv.fragment;

import com.britetro.snaptv.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoviesFragmentMembersInjector implements MembersInjector<MoviesFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public MoviesFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(MoviesFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(MoviesFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
