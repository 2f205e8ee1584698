/*
 * Copies an SpManager from a provider into App's spManager field. The constructor and create only
 * store the provider; the actual lookup happens in injectMembers.
 */
package com.solvalor.ringtonemaker;

import com.solvalor.ringtonemaker.utils.SpManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<SpManager> spManagerProvider;

  public App_MembersInjector(Provider<SpManager> spManagerProvider) {
    this.spManagerProvider = spManagerProvider;
  }

  public static MembersInjector<App> create(Provider<SpManager> spManagerProvider) {
    return new App_MembersInjector(spManagerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectSpManager(instance, spManagerProvider.get());
  }

  /**
   * Assigns the field directly, so App.spManager cannot be private.
   */
  public static void injectSpManager(App instance, SpManager spManager) {
    instance.spManager = spManager;
  }
}
