/*
 * Builds an IndexServiceViewModel on each get call. It pulls an IndexService from its provider and
 * hands it to the view model's constructor, so every call yields a new view model.
 */
package com.github.dalsanix.kriper.services.index;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexServiceViewModel_Factory implements Factory<IndexServiceViewModel> {
  private final Provider<IndexService> indexServiceProvider;

  public IndexServiceViewModel_Factory(Provider<IndexService> indexServiceProvider) {
    this.indexServiceProvider = indexServiceProvider;
  }

  @Override
  public IndexServiceViewModel get() {
    // The IndexService is resolved at call time, so a provider that is not yet ready at
    // construction causes no failure here.
    return newInstance(indexServiceProvider.get());
  }

  public static IndexServiceViewModel_Factory create(
      Provider<IndexService> indexServiceProvider) {
    return new IndexServiceViewModel_Factory(indexServiceProvider);
  }

  public static IndexServiceViewModel newInstance(IndexService indexService) {
    return new IndexServiceViewModel(indexService);
  }
}
