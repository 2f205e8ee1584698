/*
 * Builds FunnyViewModel instances for Dagger. get() takes a Context from the stored provider and
 * passes it to newInstance, which calls the constructor. Each call yields a separate view model.
 */
package com.solvalor.ringtonemaker.component.create.funny;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FunnyViewModel_Factory implements Factory<FunnyViewModel> {
  private final Provider<Context> contextProvider;

  public FunnyViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FunnyViewModel get() {
    // The provider is consulted per call; no Context is kept between calls.
    return newInstance(contextProvider.get());
  }

  public static FunnyViewModel_Factory create(Provider<Context> contextProvider) {
    return new FunnyViewModel_Factory(contextProvider);
  }

  /**
   * Direct construction path for callers holding a Context already.
   */
  public static FunnyViewModel newInstance(Context context) {
    return new FunnyViewModel(context);
  }
}
