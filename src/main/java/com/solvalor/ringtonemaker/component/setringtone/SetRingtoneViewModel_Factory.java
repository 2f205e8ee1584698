/*
 * Builds SetRingtoneViewModel instances for injection. Each get call asks the stored Context
 * provider for a Context and hands it to newInstance. So every call constructs a new view model
 * rather than returning a cached one.
 */
package com.solvalor.ringtonemaker.component.setringtone;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetRingtoneViewModel_Factory implements Factory<SetRingtoneViewModel> {
  private final Provider<Context> contextProvider;

  public SetRingtoneViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SetRingtoneViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static SetRingtoneViewModel_Factory create(Provider<Context> contextProvider) {
    return new SetRingtoneViewModel_Factory(contextProvider);
  }

  public static SetRingtoneViewModel newInstance(Context context) {
    return new SetRingtoneViewModel(context);
  }
}
