/*
 * Dagger factory that builds Preferences by calling the module's providePreferences with a Context
 * taken from its provider.
 */
package com.github.dalsanix.kriper.services.preferences;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvidePreferencesFactory implements Factory<Preferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvidePreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Preferences get() {
    // Each get fetches the context again and calls the module again.
    return providePreferences(module, contextProvider.get());
  }

  public static PreferencesModule_ProvidePreferencesFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new PreferencesModule_ProvidePreferencesFactory(module, contextProvider);
  }

  public static Preferences providePreferences(PreferencesModule instance, Context context) {
    // checkNotNullFromProvides turns a null returned by the module into an error instead of
    // passing it on.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context));
  }
}
