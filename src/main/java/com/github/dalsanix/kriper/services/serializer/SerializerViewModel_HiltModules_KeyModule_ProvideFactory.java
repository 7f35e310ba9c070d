/*
 * Supplies the SerializerViewModel key string from KeyModule, with a non-null check. create hands
 * back one shared instance, since the factory carries no state.
 */
package com.github.dalsanix.kriper.services.serializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SerializerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SerializerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SerializerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holding INSTANCE in a nested class defers its creation to the first create call. The JVM's
   * class initialization guarantees that happens once.
   */
  private static final class InstanceHolder {
    private static final SerializerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SerializerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
