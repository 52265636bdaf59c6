/*
 * Adapts SharedPreferencesModule into a SharedPreferences factory. get() resolves the Application
 * through its provider, opens the preferences through the module and rejects a null result.
 */
package id.bellanex.atoz.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvidesSharedPreferencesFactory
        implements Factory<SharedPreferences> {
    private final SharedPreferencesModule module;

    /**
     * Resolved on each get() call, not when the factory is constructed.
     */
    private final Provider<Application> applicationProvider;

    public SharedPreferencesModule_ProvidesSharedPreferencesFactory(
            SharedPreferencesModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        // Any null from the module ends here as an exception with this message, so callers never
        // receive null.
        return Preconditions.checkNotNull(
                module.providesSharedPreferences(applicationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static alternative to the constructor, with the same two arguments.
     */
    public static Factory<SharedPreferences> create(
            SharedPreferencesModule module, Provider<Application> applicationProvider) {
        return new SharedPreferencesModule_ProvidesSharedPreferencesFactory(
                module, applicationProvider);
    }
}
