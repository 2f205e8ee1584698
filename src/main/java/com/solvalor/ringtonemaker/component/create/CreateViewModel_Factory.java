/*
 * Builds CreateViewModel instances for Dagger. get() asks the stored provider for a Context and
 * passes it to newInstance. That method calls the constructor directly, so each get() returns a
 * distinct view model.
 */
package com.solvalor.ringtonemaker.component.create;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateViewModel_Factory implements Factory<CreateViewModel> {
  private final Provider<Context> contextProvider;

  public CreateViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateViewModel get() {
    // A Context is requested anew on every call rather than captured once.
    return newInstance(contextProvider.get());
  }

  public static CreateViewModel_Factory create(Provider<Context> contextProvider) {
    return new CreateViewModel_Factory(contextProvider);
  }

  /**
   * Usable without a factory when a Context is already available.
   */
  public static CreateViewModel newInstance(Context context) {
    return new CreateViewModel(context);
  }
}
