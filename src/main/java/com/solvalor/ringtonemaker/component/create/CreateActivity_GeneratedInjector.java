/*
 * Dagger component hook that fills the injected fields of a CreateActivity.
 */
package com.solvalor.ringtonemaker.component.create;

public interface CreateActivity_GeneratedInjector {
  void injectCreateActivity(CreateActivity createActivity);
}
