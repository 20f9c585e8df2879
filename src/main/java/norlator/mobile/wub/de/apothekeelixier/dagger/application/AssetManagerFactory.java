/*
 * Supplies an AssetManager through AppProvidersModule, using the Application that get() fetches
 * from applicationProvider each time it runs.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application;

import android.app.Application;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetManagerFactory implements Factory<AssetManager> {
    private final AppProvidersModule module;
    private final Provider<Application> applicationProvider;

    public AssetManagerFactory(AppProvidersModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AssetManager get() {
        return provideAssetManager(module, applicationProvider.get());
    }

    /**
     * Stores the module and provider only; nothing is resolved until get(), so creating the
     * factory needs no Application yet.
     */
    public static AssetManagerFactory create(AppProvidersModule module,
        Provider<Application> applicationProvider) {
        return new AssetManagerFactory(module, applicationProvider);
    }

    public static AssetManager provideAssetManager(AppProvidersModule instance,
        Application application) {
        // A null AssetManager from the module is turned into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideAssetManager(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
