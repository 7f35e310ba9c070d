package com.github.dalsanix.kriper.services.copyrightblock;

import android.content.Context;

import com.github.dalsanix.kriper.services.api.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CopyrightBlockModule_ProvideCopyrightBlockFactory implements Factory<CopyrightBlock> {
  private final CopyrightBlockModule module;

  private final Provider<Context> contextProvider;

  private final Provider<APIService> apiServiceProvider;

  public CopyrightBlockModule_ProvideCopyrightBlockFactory(CopyrightBlockModule module,
      Provider<Context> contextProvider, Provider<APIService> apiServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CopyrightBlock get() {
    // Java evaluates arguments left to right, so the context is fetched before the API service,
    // and both are fetched anew on every call.
    return provideCopyrightBlock(module, contextProvider.get(), apiServiceProvider.get());
  }

  public static CopyrightBlockModule_ProvideCopyrightBlockFactory create(
      CopyrightBlockModule module, Provider<Context> contextProvider,
      Provider<APIService> apiServiceProvider) {
    return new CopyrightBlockModule_ProvideCopyrightBlockFactory(module, contextProvider, apiServiceProvider);
  }

  public static CopyrightBlock provideCopyrightBlock(CopyrightBlockModule instance, Context context,
      APIService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideCopyrightBlock(context, apiService));
  }
}
