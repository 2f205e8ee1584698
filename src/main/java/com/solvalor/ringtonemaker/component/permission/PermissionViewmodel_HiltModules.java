/*
 * Registers PermissionViewmodel with Hilt's view-model lookup through two Dagger modules keyed by
 * the same class. BindsModule maps the class to the injected instance under HiltViewModelMap.
 * KeyModule adds a true entry to the matching KeySet map, which marks the class as one Hilt may
 * create.
 */
package com.solvalor.ringtonemaker.component.permission;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PermissionViewmodel_HiltModules {
  /**
   * The private constructor blocks instances, because the class only groups the two modules.
   */
  private PermissionViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PermissionViewmodel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(PermissionViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PermissionViewmodel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
