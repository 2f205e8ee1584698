/*
 * Supplies CutRingtoneViewModel's key-set flag to Dagger by calling KeyModule.provide(). The
 * factory has no fields, so create() returns one instance shared through a lazily loaded holder
 * class.
 */
package com.solvalor.ringtonemaker.component.frcutringtone.cutringtone;

import dagger.internal.Factory;

public final class CutRingtoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Each call hands back the single instance from InstanceHolder.
   */
  public static CutRingtoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CutRingtoneViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this nested class is first loaded by create(), and class loading
   * ensures that happens only once.
   */
  private static final class InstanceHolder {
    private static final CutRingtoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CutRingtoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
