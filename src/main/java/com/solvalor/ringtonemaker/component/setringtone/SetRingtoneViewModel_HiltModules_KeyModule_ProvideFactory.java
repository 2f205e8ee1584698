/*
 * Exposes KeyModule's constant true flag to Dagger as a Factory of Boolean. create always returns
 * the single instance held lazily in InstanceHolder.
 */
package com.solvalor.ringtonemaker.component.setringtone;

import dagger.internal.Factory;

public final class SetRingtoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // get boxes the primitive result of provide into a Boolean.
    return provide();
  }

  public static SetRingtoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SetRingtoneViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SetRingtoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetRingtoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
