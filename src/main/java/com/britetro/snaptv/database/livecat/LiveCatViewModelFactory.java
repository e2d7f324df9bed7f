package com.britetro.snaptv.database.livecat;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Dagger factory that builds a new LiveCatViewModel on every get(), taking a LiveCatDao from the
 * injected provider at that moment.
 */
public final class LiveCatViewModelFactory implements Factory<LiveCatViewModel> {
  private final Provider<LiveCatDao> provider;

  public LiveCatViewModelFactory(Provider<LiveCatDao> provider) {
    this.provider = provider;
  }

  @Override
  public LiveCatViewModel get() {
    return newInstance(provider);
  }

  public static LiveCatViewModelFactory create(Provider<LiveCatDao> provider) {
    return new LiveCatViewModelFactory(provider);
  }

  /**
   * The provider is asked for its DAO here, at creation time, rather than when the factory is
   * built.
   */
  public static LiveCatViewModel newInstance(Provider<LiveCatDao> liveCatDaoProvider) {
    return new LiveCatViewModel(liveCatDaoProvider.get());
  }
}
