/*
 * Registers KriperDatabaseViewModel with Hilt's view model map using its fully qualified class
 * name as the key: KeyModule contributes the name to the key set, and BindsModule binds the view
 * model into the ViewModel map under the same string.
 */
package com.github.dalsanix.kriper.services.db;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class KriperDatabaseViewModel_HiltModules {
  private KriperDatabaseViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.github.dalsanix.kriper.services.db.KriperDatabaseViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here has to equal the string KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.github.dalsanix.kriper.services.db.KriperDatabaseViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(KriperDatabaseViewModel vm);
  }
}
