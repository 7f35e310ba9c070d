/*
 * Builds a SerializerViewModel on each get call. It fetches a Serializer from its provider and
 * passes it to the view model's constructor, producing a new view model every time.
 */
package com.github.dalsanix.kriper.services.serializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SerializerViewModel_Factory implements Factory<SerializerViewModel> {
  private final Provider<Serializer> serializerProvider;

  public SerializerViewModel_Factory(Provider<Serializer> serializerProvider) {
    this.serializerProvider = serializerProvider;
  }

  @Override
  public SerializerViewModel get() {
    // The serializer is obtained per call, not stored. Sharing therefore depends on how the
    // provider is scoped.
    return newInstance(serializerProvider.get());
  }

  public static SerializerViewModel_Factory create(Provider<Serializer> serializerProvider) {
    return new SerializerViewModel_Factory(serializerProvider);
  }

  public static SerializerViewModel newInstance(Serializer serializer) {
    return new SerializerViewModel(serializer);
  }
}
