/*
 * Builds a VodCatViewModel for Dagger, asking the provider for a DAO on each get call, so every
 * call creates a new view model.
 */
package com.britetro.snaptv.database.vodcat;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VodCatViewModelFactory implements Factory<VodCatViewModel> {
  private final Provider<VodCatDao> daoProvider;

  public VodCatViewModelFactory(Provider<VodCatDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public VodCatViewModel get() {
    return newInstance(daoProvider);
  }

  public static VodCatViewModelFactory create(Provider<VodCatDao> daoProvider) {
    return new VodCatViewModelFactory(daoProvider);
  }

  public static VodCatViewModel newInstance(Provider<VodCatDao> daoProvider) {
    return new VodCatViewModel(daoProvider.get());
  }
}
