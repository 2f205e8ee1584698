/*
 * Registers SetContactViewModel with Hilt through two Dagger modules that share the same class
 * key. BindsModule adds the instance, typed as ViewModel, to the map Hilt builds view models from.
 * KeyModule adds a flag for the same class to the key set.
 */
package com.solvalor.ringtonemaker.component.contact;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SetContactViewModel_HiltModules {
  /**
   * Private, so the holder class cannot be instantiated from outside; it only groups the modules.
   */
  private SetContactViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A binds method has no body; Dagger maps the SetContactViewModel binding into the ViewModel
     * map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SetContactViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SetContactViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The class key must match the one in BindsModule so both entries describe the same view
     * model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SetContactViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
