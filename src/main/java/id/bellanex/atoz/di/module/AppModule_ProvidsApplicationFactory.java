/*
 * Adapts AppModule into a factory for the Application: get() returns the instance the module
 * holds, after a null check.
 */
package id.bellanex.atoz.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidsApplicationFactory implements Factory<Application> {
    private final AppModule module;

    public AppModule_ProvidsApplicationFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Application get() {
        // The module returns the Application it was built with, so a null module argument fails on
        // every get() with this message.
        return Preconditions.checkNotNull(
                module.providsApplication(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Application> create(AppModule module) {
        return new AppModule_ProvidsApplicationFactory(module);
    }
}
