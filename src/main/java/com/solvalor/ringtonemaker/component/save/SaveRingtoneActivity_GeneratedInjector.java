/*
 * Declares the member-injection entry point for a SaveRingtoneActivity instance.
 */
package com.solvalor.ringtonemaker.component.save;

public interface SaveRingtoneActivity_GeneratedInjector {
  void injectSaveRingtoneActivity(SaveRingtoneActivity saveRingtoneActivity);
}
