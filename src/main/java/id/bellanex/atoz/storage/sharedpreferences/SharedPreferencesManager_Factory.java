/*
 * Builds SharedPreferencesManager objects, taking the SharedPreferences dependency from a provider
 * at the moment each manager is requested.
 */
package id.bellanex.atoz.storage.sharedpreferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesManager_Factory implements Factory<SharedPreferencesManager> {
  /**
   * Kept as a provider, not as a resolved value, so the SharedPreferences lookup waits until get()
   * runs.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferencesManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    // Builds a new manager on every call, so two get() calls never return the same instance.
    return new SharedPreferencesManager(sharedPreferencesProvider.get());
  }

  public static Factory<SharedPreferencesManager> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesManager_Factory(sharedPreferencesProvider);
  }
}
