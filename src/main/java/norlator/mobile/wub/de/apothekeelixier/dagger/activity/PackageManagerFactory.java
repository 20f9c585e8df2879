/*
 * Supplies an Android PackageManager taken from the current AppCompatActivity. get() resolves the
 * activity from activityProvider and hands it with the held ActivityProvidersModule to
 * providePackageManager.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackageManagerFactory implements Factory<PackageManager> {
    private final ActivityProvidersModule module;
    /**
     * This provider is resolved on every get(), so the PackageManager comes from whatever activity
     * the provider yields at that moment.
     */
    private final Provider<AppCompatActivity> activityProvider;

    public PackageManagerFactory(ActivityProvidersModule module, Provider<AppCompatActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public PackageManager get() {
        return providePackageManager(module, activityProvider.get());
    }

    public static PackageManagerFactory create(ActivityProvidersModule module,
        Provider<AppCompatActivity> activityProvider) {
        return new PackageManagerFactory(module, activityProvider);
    }

    public static PackageManager providePackageManager(ActivityProvidersModule instance,
        AppCompatActivity activity) {
        // A null from the module fails fast here rather than reaching the injection site.
        return Preconditions.checkNotNull(instance.providePackageManager(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
