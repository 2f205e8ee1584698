/*
 * Builds RecordViewModel instances for Dagger. get() pulls a Context from the stored provider on
 * each call and passes it to newInstance, which runs the constructor. create() only wraps a
 * provider.
 */
package com.solvalor.ringtonemaker.component.record;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordViewModel_Factory implements Factory<RecordViewModel> {
  /**
   * Read on every get(), so each view model gets whatever Context the provider yields at that
   * moment.
   */
  private final Provider<Context> contextProvider;

  public RecordViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecordViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static RecordViewModel_Factory create(Provider<Context> contextProvider) {
    return new RecordViewModel_Factory(contextProvider);
  }

  public static RecordViewModel newInstance(Context context) {
    return new RecordViewModel(context);
  }
}
