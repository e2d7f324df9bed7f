/*
 * Dagger factory for SeriesCategoryViewModel. get passes the stored provider to newInstance, which
 * pulls a DAO from it and constructs a new view model. Each get therefore yields a separate
 * instance backed by a DAO obtained at that moment.
 */
package com.britetro.snaptv.database.seriescategory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesCategoryViewModel_Factory implements Factory<SeriesCategoryViewModel> {
  private final Provider<SeriesCategoryDao> daoProvider;

  public SeriesCategoryViewModel_Factory(Provider<SeriesCategoryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static SeriesCategoryViewModel_Factory create(Provider<SeriesCategoryDao> daoProvider) {
    return new SeriesCategoryViewModel_Factory(daoProvider);
  }

  public static SeriesCategoryViewModel newInstance(Provider<SeriesCategoryDao> daoProvider) {
    return new SeriesCategoryViewModel(daoProvider.get());
  }

  @Override
  public SeriesCategoryViewModel get() {
    return newInstance(this.daoProvider);
  }
}
