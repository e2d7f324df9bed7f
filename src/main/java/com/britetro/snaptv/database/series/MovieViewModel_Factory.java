package com.britetro.snaptv.database.series;

import d.b.c_2;

import f.a.a_2;

public final class MovieViewModel_Factory implements c_2<MovieViewModel> {
  private final a_2<SeriesDao> daoProvider;

  public MovieViewModel_Factory(a_2<SeriesDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static MovieViewModel_Factory create(a_2<SeriesDao> daoProvider) {
    return new MovieViewModel_Factory(daoProvider);
  }

  public static MovieViewModel newInstance(a_2<SeriesDao> daoProvider) {
    return new MovieViewModel(daoProvider.get());
  }

  @Override
  public MovieViewModel get() {
    return newInstance(this.daoProvider);
  }
}
