/*
 * Supplies the APIService binding by delegating to APIModule.provideAPI; get and the static
 * provideAPI share one path, and checkNotNullFromProvides turns a null result into an error
 * instead of passing it on.
 */
package com.github.dalsanix.kriper.services.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class APIModule_ProvideAPIFactory implements Factory<APIService> {
  private final APIModule module;

  public APIModule_ProvideAPIFactory(APIModule module) {
    this.module = module;
  }

  @Override
  public APIService get() {
    return provideAPI(module);
  }

  public static APIModule_ProvideAPIFactory create(APIModule module) {
    return new APIModule_ProvideAPIFactory(module);
  }

  public static APIService provideAPI(APIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAPI());
  }
}
