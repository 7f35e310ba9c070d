/*
 * Supplies an IndexService on each get call. It fetches a ContentReaderService from its provider
 * and passes it to the module's provideIndexService method, then rejects a null result. The static
 * create and provideIndexService methods let callers build the factory, or run the same step
 * without one.
 */
package com.github.dalsanix.kriper.services.index;

import com.github.dalsanix.kriper.services.contentreader.ContentReaderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndexServiceModule_ProvideIndexServiceFactory implements Factory<IndexService> {
  private final IndexServiceModule module;

  private final Provider<ContentReaderService> contentReaderServiceProvider;

  public IndexServiceModule_ProvideIndexServiceFactory(IndexServiceModule module,
      Provider<ContentReaderService> contentReaderServiceProvider) {
    this.module = module;
    this.contentReaderServiceProvider = contentReaderServiceProvider;
  }

  @Override
  public IndexService get() {
    // The reader is fetched per call, not in the constructor. Whether it is shared across calls
    // depends on the provider's scope.
    return provideIndexService(module, contentReaderServiceProvider.get());
  }

  public static IndexServiceModule_ProvideIndexServiceFactory create(IndexServiceModule module,
      Provider<ContentReaderService> contentReaderServiceProvider) {
    return new IndexServiceModule_ProvideIndexServiceFactory(module, contentReaderServiceProvider);
  }

  public static IndexService provideIndexService(IndexServiceModule instance,
      ContentReaderService contentReaderService) {
    // checkNotNullFromProvides throws if the module returns null, so a null IndexService never
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideIndexService(contentReaderService));
  }
}
