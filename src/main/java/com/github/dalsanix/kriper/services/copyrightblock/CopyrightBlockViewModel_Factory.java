package com.github.dalsanix.kriper.services.copyrightblock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyrightBlockViewModel_Factory implements Factory<CopyrightBlockViewModel> {
  private final Provider<CopyrightBlock> copyrightBlockProvider;

  public CopyrightBlockViewModel_Factory(Provider<CopyrightBlock> copyrightBlockProvider) {
    this.copyrightBlockProvider = copyrightBlockProvider;
  }

  @Override
  public CopyrightBlockViewModel get() {
    return newInstance(copyrightBlockProvider.get());
  }

  public static CopyrightBlockViewModel_Factory create(
      Provider<CopyrightBlock> copyrightBlockProvider) {
    return new CopyrightBlockViewModel_Factory(copyrightBlockProvider);
  }

  public static CopyrightBlockViewModel newInstance(CopyrightBlock copyrightBlock) {
    return new CopyrightBlockViewModel(copyrightBlock);
  }
}
