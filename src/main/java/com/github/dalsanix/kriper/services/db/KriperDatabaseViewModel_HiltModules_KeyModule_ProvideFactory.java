/*
 * Exposes the KriperDatabaseViewModel key string from KeyModule as a Dagger Factory. With no
 * fields to hold, create returns a single shared instance kept in the nested holder, which the JVM
 * initialises on first use.
 */
package com.github.dalsanix.kriper.services.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KriperDatabaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KriperDatabaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(KriperDatabaseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final KriperDatabaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KriperDatabaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
