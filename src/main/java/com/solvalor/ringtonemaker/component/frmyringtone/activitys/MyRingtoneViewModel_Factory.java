/*
 * Builds MyRingtoneViewModel instances for Dagger. get() pulls a Context from the stored provider
 * on each call and passes it to newInstance, which runs the constructor. create() only wraps a
 * provider and makes no view model itself.
 */
package com.solvalor.ringtonemaker.component.frmyringtone.activitys;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRingtoneViewModel_Factory implements Factory<MyRingtoneViewModel> {
  /**
   * Read on every get(), so each view model gets whatever Context the provider yields at that
   * moment.
   */
  private final Provider<Context> contextProvider;

  public MyRingtoneViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MyRingtoneViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static MyRingtoneViewModel_Factory create(Provider<Context> contextProvider) {
    return new MyRingtoneViewModel_Factory(contextProvider);
  }

  public static MyRingtoneViewModel newInstance(Context context) {
    return new MyRingtoneViewModel(context);
  }
}
