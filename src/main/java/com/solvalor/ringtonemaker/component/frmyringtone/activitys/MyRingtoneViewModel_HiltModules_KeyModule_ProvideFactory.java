/*
 * Exposes KeyModule.provide() to Dagger as a Factory<Boolean>. create() returns one shared
 * instance, and get() boxes the module's result, which is always true.
 */
package com.solvalor.ringtonemaker.component.frmyringtone.activitys;

import dagger.internal.Factory;

public final class MyRingtoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyRingtoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyRingtoneViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is not built until create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final MyRingtoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyRingtoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
