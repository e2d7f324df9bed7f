/*
 * Dagger factory that builds a new settings view model from the provided DAO; each get call
 * creates a fresh instance with no caching.
 */
package com.britetro.snaptv.database.itemsettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemSettingViewModelFactory implements Factory<ItemSettingViewModel> {
    private final Provider<ItemSettingDao> daoProvider;

    public ItemSettingViewModelFactory(Provider<ItemSettingDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    @Override
    public ItemSettingViewModel get() {
        return newInstance(this.daoProvider);
    }

    public static ItemSettingViewModelFactory create(Provider<ItemSettingDao> daoProvider) {
        return new ItemSettingViewModelFactory(daoProvider);
    }

    public static ItemSettingViewModel newInstance(Provider<ItemSettingDao> daoProvider) {
        // The provider is asked for the DAO at each construction, so the model gets whatever
        // instance the provider returns then.
        return new ItemSettingViewModel(daoProvider.get());
    }
}
