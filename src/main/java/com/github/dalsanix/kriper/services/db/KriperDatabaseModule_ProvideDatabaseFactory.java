/*
 * Produces the KriperDatabase binding by passing a Context from its provider to
 * KriperDatabaseModule.provideDatabase and rejecting a null result through
 * checkNotNullFromProvides. The factory does no caching itself: each get asks the module again, so
 * whether one database is shared depends on the module method or on a scoped wrapper around this
 * factory.
 */
package com.github.dalsanix.kriper.services.db;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KriperDatabaseModule_ProvideDatabaseFactory implements Factory<KriperDatabase> {
  private final KriperDatabaseModule module;

  private final Provider<Context> contextProvider;

  public KriperDatabaseModule_ProvideDatabaseFactory(KriperDatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KriperDatabase get() {
    return provideDatabase(module, contextProvider.get());
  }

  public static KriperDatabaseModule_ProvideDatabaseFactory create(KriperDatabaseModule module,
      Provider<Context> contextProvider) {
    return new KriperDatabaseModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static KriperDatabase provideDatabase(KriperDatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
