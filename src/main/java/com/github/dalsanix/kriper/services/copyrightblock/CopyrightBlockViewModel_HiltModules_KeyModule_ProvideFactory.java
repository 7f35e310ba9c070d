package com.github.dalsanix.kriper.services.copyrightblock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CopyrightBlockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CopyrightBlockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder idiom: the single shared factory is created on first use, and class loading makes
    // that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(CopyrightBlockViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CopyrightBlockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CopyrightBlockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
