/*
 * Declares one method taking a MyRingtoneActivity, the hook for injecting its dependencies.
 */
package com.solvalor.ringtonemaker.component.frmyringtone.activitys;

public interface MyRingtoneActivity_GeneratedInjector {
  void injectMyRingtoneActivity(MyRingtoneActivity myRingtoneActivity);
}
