/*
 * Builds CutRingtoneViewModel instances for Dagger. get() obtains a Context from the held provider
 * and gives it to newInstance, which runs the constructor. Each call therefore returns a separate
 * view model; this factory keeps no instance.
 */
package com.solvalor.ringtonemaker.component.frcutringtone.cutringtone;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CutRingtoneViewModel_Factory implements Factory<CutRingtoneViewModel> {
  private final Provider<Context> contextProvider;

  public CutRingtoneViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CutRingtoneViewModel get() {
    // The Context comes from the provider on every call, not from a stored value.
    return newInstance(contextProvider.get());
  }

  public static CutRingtoneViewModel_Factory create(Provider<Context> contextProvider) {
    return new CutRingtoneViewModel_Factory(contextProvider);
  }

  /**
   * Lets callers that already have a Context build the view model without the provider.
   */
  public static CutRingtoneViewModel newInstance(Context context) {
    return new CutRingtoneViewModel(context);
  }
}
