/*
 * Creates KriperDatabaseViewModel objects around a KriperDatabase taken from its provider. create
 * keeps only the provider, so no database is touched until get runs; get then builds a new view
 * model each time, while newInstance wraps a database the caller already has.
 */
package com.github.dalsanix.kriper.services.db;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KriperDatabaseViewModel_Factory implements Factory<KriperDatabaseViewModel> {
  private final Provider<KriperDatabase> databaseProvider;

  public KriperDatabaseViewModel_Factory(Provider<KriperDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public KriperDatabaseViewModel get() {
    return newInstance(databaseProvider.get());
  }

  public static KriperDatabaseViewModel_Factory create(Provider<KriperDatabase> databaseProvider) {
    return new KriperDatabaseViewModel_Factory(databaseProvider);
  }

  public static KriperDatabaseViewModel newInstance(KriperDatabase database) {
    return new KriperDatabaseViewModel(database);
  }
}
