/*
 * Dagger Factory that builds a new VodViewModel on each get, taking a VodDao from the injected
 * Provider every time. The static create and provide methods let callers build the factory or a
 * ViewModel without holding an instance.
 */
package com.britetro.snaptv.database.dao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VodViewModelFactory implements Factory<VodViewModel> {
    private final Provider<VodDao> daoProvider;

    public VodViewModelFactory(Provider<VodDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    public static VodViewModelFactory create(Provider<VodDao> daoProvider) {
        return new VodViewModelFactory(daoProvider);
    }

    public static VodViewModel provide(Provider<VodDao> vodDao) {
        // The provider is asked for a DAO on each call, so its scoping decides whether ViewModels
        // share one VodDao.
        return new VodViewModel(vodDao.get());
    }

    @Override // javax.inject.Provider
    public VodViewModel get() {
        return provide(this.daoProvider);
    }
}
