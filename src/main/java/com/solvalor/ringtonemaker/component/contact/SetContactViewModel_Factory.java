/*
 * Builds SetContactViewModel instances for Dagger. get() pulls a Context from the held provider
 * and hands it to the constructor. Every call therefore yields a new view model; nothing is cached
 * here.
 */
package com.solvalor.ringtonemaker.component.contact;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetContactViewModel_Factory implements Factory<SetContactViewModel> {
  private final Provider<Context> contextProvider;

  public SetContactViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SetContactViewModel get() {
    // The provider is queried on each call, so whatever Context it supplies at that moment is
    // used.
    return newInstance(contextProvider.get());
  }

  public static SetContactViewModel_Factory create(Provider<Context> contextProvider) {
    return new SetContactViewModel_Factory(contextProvider);
  }

  /**
   * Static entry for callers that already hold a Context and need no provider.
   */
  public static SetContactViewModel newInstance(Context context) {
    return new SetContactViewModel(context);
  }
}
