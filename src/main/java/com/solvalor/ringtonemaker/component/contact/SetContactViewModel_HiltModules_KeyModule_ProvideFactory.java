/*
 * Supplies SetContactViewModel's key-set flag to Dagger by delegating to KeyModule.provide(). The
 * factory has no state, so create() hands back one shared instance.
 */
package com.solvalor.ringtonemaker.component.contact;

import dagger.internal.Factory;

public final class SetContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same holder instance on every call.
   */
  public static SetContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SetContactViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building INSTANCE until create() first reads it, and class loading
   * runs that step once.
   */
  private static final class InstanceHolder {
    private static final SetContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetContactViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
