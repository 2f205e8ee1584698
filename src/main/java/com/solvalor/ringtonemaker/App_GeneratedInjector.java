/*
 * Declares one injection hook for App; SingletonC implements it, so the root component serves
 * injectApp.
 */
package com.solvalor.ringtonemaker;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
