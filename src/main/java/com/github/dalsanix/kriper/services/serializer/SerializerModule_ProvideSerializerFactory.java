/*
 * Supplies a Serializer by calling the module's provideSerializer on each get call and rejecting a
 * null result. The factory needs no other dependencies, only the module instance passed at
 * creation.
 */
package com.github.dalsanix.kriper.services.serializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SerializerModule_ProvideSerializerFactory implements Factory<Serializer> {
  private final SerializerModule module;

  public SerializerModule_ProvideSerializerFactory(SerializerModule module) {
    this.module = module;
  }

  @Override
  public Serializer get() {
    // Each get defers to the static helper, so both paths apply the same null check.
    return provideSerializer(module);
  }

  public static SerializerModule_ProvideSerializerFactory create(SerializerModule module) {
    return new SerializerModule_ProvideSerializerFactory(module);
  }

  public static Serializer provideSerializer(SerializerModule instance) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSerializer());
  }
}
