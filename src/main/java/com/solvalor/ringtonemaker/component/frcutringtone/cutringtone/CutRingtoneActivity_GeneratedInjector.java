/*
 * Dagger component hook that fills the injected fields of a CutRingtoneActivity.
 */
package com.solvalor.ringtonemaker.component.frcutringtone.cutringtone;

public interface CutRingtoneActivity_GeneratedInjector {
  void injectCutRingtoneActivity(CutRingtoneActivity cutRingtoneActivity);
}
