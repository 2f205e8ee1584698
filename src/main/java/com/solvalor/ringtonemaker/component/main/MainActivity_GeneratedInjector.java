/*
 * Declares one method taking a MainActivity, the hook for injecting its dependencies.
 */
package com.solvalor.ringtonemaker.component.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
