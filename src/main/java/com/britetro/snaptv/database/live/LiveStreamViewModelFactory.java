package com.britetro.snaptv.database.live;

import d.b.c_2;

import f.a.a_2;

public final class LiveStreamViewModelFactory implements c_2<LiveStreamViewModel> {
  private final a_2<LiveStreamDao> databaseProvider;
  
  public LiveStreamViewModelFactory(a_2<LiveStreamDao> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }
  
  public static LiveStreamViewModelFactory create(a_2<LiveStreamDao> databaseProvider) {
    return new LiveStreamViewModelFactory(databaseProvider);
  }
  
  public static LiveStreamViewModel newInstance(a_2<LiveStreamDao> databaseProvider) {
    return new LiveStreamViewModel(databaseProvider.get());
  }
  
  @Override
  public LiveStreamViewModel get() {
    return newInstance(this.databaseProvider);
  }
}
