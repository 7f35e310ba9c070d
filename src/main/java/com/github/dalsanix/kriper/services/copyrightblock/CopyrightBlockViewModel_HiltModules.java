package com.github.dalsanix.kriper.services.copyrightblock;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CopyrightBlockViewModel_HiltModules {
  private CopyrightBlockViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule exactly, or the key set and the map disagree.
      return "com.github.dalsanix.kriper.services.copyrightblock.CopyrightBlockViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.github.dalsanix.kriper.services.copyrightblock.CopyrightBlockViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CopyrightBlockViewModel vm);
  }
}
