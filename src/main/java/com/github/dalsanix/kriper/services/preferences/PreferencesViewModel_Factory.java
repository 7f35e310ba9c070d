/*
 * Builds a PreferencesViewModel on each get call. It takes a Preferences object from its provider
 * and passes it to the view model's constructor, so each call returns a new view model.
 */
package com.github.dalsanix.kriper.services.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesViewModel_Factory implements Factory<PreferencesViewModel> {
  private final Provider<Preferences> preferencesProvider;

  public PreferencesViewModel_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferencesViewModel get() {
    // Preferences is resolved per call, so the provider's scope decides whether view models share
    // one instance.
    return newInstance(preferencesProvider.get());
  }

  public static PreferencesViewModel_Factory create(
      Provider<Preferences> preferencesProvider) {
    return new PreferencesViewModel_Factory(preferencesProvider);
  }

  public static PreferencesViewModel newInstance(Preferences preferences) {
    return new PreferencesViewModel(preferences);
  }
}
