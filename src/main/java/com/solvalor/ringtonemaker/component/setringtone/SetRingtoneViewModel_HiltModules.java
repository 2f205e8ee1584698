/*
 * Registers SetRingtoneViewModel in Hilt's ViewModel maps. KeyModule contributes a flag under the
 * class key to the key-set map, and BindsModule maps the same lazy class key to the view model
 * typed as ViewModel.
 */
package com.solvalor.ringtonemaker.component.setringtone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SetRingtoneViewModel_HiltModules {
  private SetRingtoneViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SetRingtoneViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker; the key carries the meaning.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SetRingtoneViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SetRingtoneViewModel vm);
  }
}
