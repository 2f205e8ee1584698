/*
 * Declares the member-injection entry point for a SetRingtoneActivity instance.
 */
package com.solvalor.ringtonemaker.component.setringtone;

public interface SetRingtoneActivity_GeneratedInjector {
  void injectSetRingtoneActivity(SetRingtoneActivity setRingtoneActivity);
}
