/*
 * Builds CutRingtoneFRViewModel instances for Dagger. get() fetches a Context from the held
 * provider and passes it to newInstance, which constructs the view model directly. Nothing is
 * cached, so repeated get() calls yield separate objects.
 */
package com.solvalor.ringtonemaker.component.frcutringtone;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CutRingtoneFRViewModel_Factory implements Factory<CutRingtoneFRViewModel> {
  private final Provider<Context> contextProvider;

  public CutRingtoneFRViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CutRingtoneFRViewModel get() {
    // A Context is pulled from the provider at call time, each time.
    return newInstance(contextProvider.get());
  }

  public static CutRingtoneFRViewModel_Factory create(Provider<Context> contextProvider) {
    return new CutRingtoneFRViewModel_Factory(contextProvider);
  }

  /**
   * Static constructor path that needs a Context but no provider.
   */
  public static CutRingtoneFRViewModel newInstance(Context context) {
    return new CutRingtoneFRViewModel(context);
  }
}
