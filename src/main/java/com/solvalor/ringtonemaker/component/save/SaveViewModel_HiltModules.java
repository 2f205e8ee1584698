/*
 * Registers SaveViewModel in Hilt's ViewModel maps through two modules. KeyModule adds a true flag
 * under the SaveViewModel key to the key-set map, marking the class as injectable. BindsModule
 * maps the same key to the SaveViewModel instance typed as ViewModel. Both modules use lazy class
 * keys.
 */
package com.solvalor.ringtonemaker.component.save;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SaveViewModel_HiltModules {
  private SaveViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SaveViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SaveViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SaveViewModel vm);
  }
}
