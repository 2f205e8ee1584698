/*
 * Dagger component hook that fills the injected fields of a FunnyActivity.
 */
package com.solvalor.ringtonemaker.component.create.funny;

public interface FunnyActivity_GeneratedInjector {
  void injectFunnyActivity(FunnyActivity funnyActivity);
}
