/*
 * Builds PermissionViewmodel instances for Dagger. get() pulls a Context from the stored provider
 * on each call and passes it to newInstance, which runs the constructor. create() only wraps a
 * provider and makes no view model itself.
 */
package com.solvalor.ringtonemaker.component.permission;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionViewmodel_Factory implements Factory<PermissionViewmodel> {
  /**
   * Read on every get(), so each view model gets whatever Context the provider yields at that
   * moment.
   */
  private final Provider<Context> contextProvider;

  public PermissionViewmodel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionViewmodel get() {
    return newInstance(contextProvider.get());
  }

  public static PermissionViewmodel_Factory create(Provider<Context> contextProvider) {
    return new PermissionViewmodel_Factory(contextProvider);
  }

  public static PermissionViewmodel newInstance(Context context) {
    return new PermissionViewmodel(context);
  }
}
