package com.github.dalsanix.kriper;

import com.github.dalsanix.kriper.services.copyrightblock.CopyrightBlock;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<CopyrightBlock> blockProvider;

  public MainActivity_MembersInjector(Provider<CopyrightBlock> blockProvider) {
    this.blockProvider = blockProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<CopyrightBlock> blockProvider) {
    return new MainActivity_MembersInjector(blockProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Asks the provider on each call. Whether the block is new or shared depends on its binding's
    // scope.
    injectBlock(instance, blockProvider.get());
  }

  /**
   * Assigns the field directly, so block must stay visible from this package.
   */
  public static void injectBlock(MainActivity instance, CopyrightBlock block) {
    instance.block = block;
  }
}
