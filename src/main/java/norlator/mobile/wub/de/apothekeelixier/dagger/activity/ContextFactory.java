/*
 * Supplies an Android Context by handing back the AppCompatActivity taken from an injected
 * Provider, after passing it to the module's provideContext. get fetches the activity and
 * delegates to the static method, which also serves callers that already hold the module and the
 * activity.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link Context}.
 */
public final class ContextFactory implements Factory<Context> {
    private final ActivityProvidersModule module;
    private final Provider<AppCompatActivity> activityProvider;

    public ContextFactory(ActivityProvidersModule module,
                          Provider<AppCompatActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static ContextFactory create(ActivityProvidersModule module,
                                        Provider<AppCompatActivity> activityProvider) {
        return new ContextFactory(module, activityProvider);
    }

    public static Context provideContext(ActivityProvidersModule module,
                                         AppCompatActivity activity) {
        // the module's result is not used; the activity itself is the context
        module.provideContext(activity);
        // The module is called before this check, so a null activity reaches provideContext first
        // and only then fails with a NullPointerException.
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        return activity;
    }

    @Override
    public Context get() {
        // The provider is queried again on every get.
        return provideContext(module, activityProvider.get());
    }
}
