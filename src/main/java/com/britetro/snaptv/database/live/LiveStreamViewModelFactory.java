/*
 * Dagger factory that builds a new LiveStreamViewModel on every get, handing it a DAO taken from
 * the provider.
 */
package com.britetro.snaptv.database.live;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveStreamViewModelFactory implements Factory<LiveStreamViewModel> {
  private final Provider<LiveStreamDao> databaseProvider;
  
  public LiveStreamViewModelFactory(Provider<LiveStreamDao> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }
  
  public static LiveStreamViewModelFactory create(Provider<LiveStreamDao> databaseProvider) {
    return new LiveStreamViewModelFactory(databaseProvider);
  }
  
  public static LiveStreamViewModel newInstance(Provider<LiveStreamDao> databaseProvider) {
    // The provider is asked again for each instance, so whether view models share one DAO depends
    // on how it is scoped.
    return new LiveStreamViewModel(databaseProvider.get());
  }
  
  @Override
  public LiveStreamViewModel get() {
    return newInstance(this.databaseProvider);
  }
}
