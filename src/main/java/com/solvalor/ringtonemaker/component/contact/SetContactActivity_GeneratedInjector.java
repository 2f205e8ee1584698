/*
 * Dagger component hook that fills the injected fields of a SetContactActivity.
 */
package com.solvalor.ringtonemaker.component.contact;

public interface SetContactActivity_GeneratedInjector {
  void injectSetContactActivity(SetContactActivity setContactActivity);
}
