/*
 * Registers SerializerViewModel for Hilt's view model lookup. BindsModule places it in a ViewModel
 * map keyed by its fully qualified class name, and KeyModule adds that same name to the key set.
 */
package com.github.dalsanix.kriper.services.serializer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SerializerViewModel_HiltModules {
  private SerializerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.github.dalsanix.kriper.services.serializer.SerializerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SerializerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep this literal equal to the @StringKey in BindsModule.
      return "com.github.dalsanix.kriper.services.serializer.SerializerViewModel";
    }
  }
}
