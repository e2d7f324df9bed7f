package com.britetro.snaptv.database.seriescategory;

import d.b.c_2;

import f.a.a_2;

public final class SeriesCategoryViewModel_Factory implements c_2<SeriesCategoryViewModel> {
  private final a_2<SeriesCategoryDao> daoProvider;

  public SeriesCategoryViewModel_Factory(a_2<SeriesCategoryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static SeriesCategoryViewModel_Factory create(a_2<SeriesCategoryDao> daoProvider) {
    return new SeriesCategoryViewModel_Factory(daoProvider);
  }

  public static SeriesCategoryViewModel newInstance(a_2<SeriesCategoryDao> daoProvider) {
    return new SeriesCategoryViewModel(daoProvider.get());
  }

  @Override
  public SeriesCategoryViewModel get() {
    return newInstance(this.daoProvider);
  }
}
