/*
 * Dagger component hook that fills the injected fields of a CutRingtoneFragment.
 */
package com.solvalor.ringtonemaker.component.frcutringtone;

public interface CutRingtoneFragment_GeneratedInjector {
  void injectCutRingtoneFragment(CutRingtoneFragment fragment);
}
