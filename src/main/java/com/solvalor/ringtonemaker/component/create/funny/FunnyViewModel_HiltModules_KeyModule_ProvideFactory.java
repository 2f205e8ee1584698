/*
 * Hands Dagger FunnyViewModel's key-set flag by delegating to KeyModule.provide(). The factory has
 * no state, so create() always returns one shared instance held lazily.
 */
package com.solvalor.ringtonemaker.component.create.funny;

import dagger.internal.Factory;

public final class FunnyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * No new object per call; the holder's single instance is returned.
   */
  public static FunnyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FunnyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on first access to this nested class, and class loading guarantees it is
   * created only once.
   */
  private static final class InstanceHolder {
    private static final FunnyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FunnyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
