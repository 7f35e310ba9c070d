/*
 * Builds a ContentReaderService by handing the Application from its provider to
 * ContentReaderServiceModule.provideContentReader. Nothing is read from the provider at
 * construction; the Application is fetched only when get runs, and create and provideContentReader
 * let callers either keep a factory or build one instance directly.
 */
package com.github.dalsanix.kriper.services.contentreader;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentReaderServiceModule_ProvideContentReaderFactory implements Factory<ContentReaderService> {
  private final ContentReaderServiceModule module;

  private final Provider<Application> applicationProvider;

  public ContentReaderServiceModule_ProvideContentReaderFactory(ContentReaderServiceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContentReaderService get() {
    // Each call asks the provider again; any caching depends on that provider and on the module,
    // not on this factory.
    return provideContentReader(module, applicationProvider.get());
  }

  public static ContentReaderServiceModule_ProvideContentReaderFactory create(
      ContentReaderServiceModule module, Provider<Application> applicationProvider) {
    return new ContentReaderServiceModule_ProvideContentReaderFactory(module, applicationProvider);
  }

  public static ContentReaderService provideContentReader(ContentReaderServiceModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentReader(application));
  }
}
