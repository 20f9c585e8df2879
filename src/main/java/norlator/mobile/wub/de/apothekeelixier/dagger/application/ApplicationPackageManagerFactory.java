package norlator.mobile.wub.de.apothekeelixier.dagger.application;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds PackageManager from the application Context, for the view models the application's
 * ViewModelFactory builds (the pharmacy details' directions and phone intents), which have no
 * activity to ask.
 */
public final class ApplicationPackageManagerFactory implements Factory<PackageManager> {
    private final Provider<Context> contextProvider;

    public ApplicationPackageManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PackageManager get() {
        return providePackageManager(contextProvider.get());
    }

    public static ApplicationPackageManagerFactory create(Provider<Context> contextProvider) {
        return new ApplicationPackageManagerFactory(contextProvider);
    }

    public static PackageManager providePackageManager(Context context) {
        return Preconditions.checkNotNull(context.getPackageManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
