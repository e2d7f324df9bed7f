/*
 * Dagger factory for MovieViewModel: get delegates to newInstance, which asks the provider for a
 * DAO and builds a fresh view model, so every call returns a new instance.
 */
package com.britetro.snaptv.database.series;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieViewModel_Factory implements Factory<MovieViewModel> {
  private final Provider<SeriesDao> daoProvider;

  public MovieViewModel_Factory(Provider<SeriesDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static MovieViewModel_Factory create(Provider<SeriesDao> daoProvider) {
    return new MovieViewModel_Factory(daoProvider);
  }

  public static MovieViewModel newInstance(Provider<SeriesDao> daoProvider) {
    return new MovieViewModel(daoProvider.get());
  }

  @Override
  public MovieViewModel get() {
    return newInstance(this.daoProvider);
  }
}
