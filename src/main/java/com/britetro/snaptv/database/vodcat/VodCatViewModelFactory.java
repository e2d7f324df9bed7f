package com.britetro.snaptv.database.vodcat;

import d.b.c_2;

import f.a.a_2;

@SuppressWarnings("unchecked")
public final class VodCatViewModelFactory implements c_2<VodCatViewModel> {
  private final a_2<VodCatDao> daoProvider;

  public VodCatViewModelFactory(a_2<VodCatDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public VodCatViewModel get() {
    return newInstance(daoProvider);
  }

  public static VodCatViewModelFactory create(a_2<VodCatDao> daoProvider) {
    return new VodCatViewModelFactory(daoProvider);
  }

  public static VodCatViewModel newInstance(a_2<VodCatDao> daoProvider) {
    return new VodCatViewModel(daoProvider.get());
  }
}
