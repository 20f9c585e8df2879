/*
 * Supplies a FragmentActivity by returning the AppCompatActivity from an injected Provider, which
 * type-checks because AppCompatActivity extends FragmentActivity. get reads the provider and
 * delegates to the static method, which is also callable without a factory instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link FragmentActivity}.
 */
public final class FragmentActivityFactory implements Factory<FragmentActivity> {

  private final ActivityProvidersModule module;
  private final Provider<AppCompatActivity> activityProvider;

  public FragmentActivityFactory(ActivityProvidersModule module,
                                 Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static FragmentActivityFactory create(ActivityProvidersModule module,
                                               Provider<AppCompatActivity> activityProvider) {
    return new FragmentActivityFactory(module, activityProvider);
  }

  public static FragmentActivity provideFragmentActivity(ActivityProvidersModule module,
                                                         AppCompatActivity activity) {
    // the module's result is not used; the activity itself is returned
    module.provideFragmentActivity(activity);
    // Runs after the module call, so a null activity is first passed to provideFragmentActivity
    // and then rejected with a NullPointerException.
    Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return activity;
  }

  @Override
  public FragmentActivity get() {
    // Each get asks the provider again for the activity.
    return provideFragmentActivity(module, activityProvider.get());
  }
}
