/*
 * Declares one method taking a RecorderRingtoneActivity, the hook for injecting its dependencies.
 */
package com.solvalor.ringtonemaker.component.record;

public interface RecorderRingtoneActivity_GeneratedInjector {
  void injectRecorderRingtoneActivity(RecorderRingtoneActivity recorderRingtoneActivity);
}
