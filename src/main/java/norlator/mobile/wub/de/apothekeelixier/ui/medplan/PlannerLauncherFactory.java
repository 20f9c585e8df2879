/*
 * A Dagger factory for PlannerLauncher: get takes a Context from the provider on each call and
 * builds a new launcher, while newInstance builds one from a given context.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.medplan;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the launcher of the planner (my drugs).
 */
public final class PlannerLauncherFactory implements Factory<PlannerLauncher> {
  private final Provider<Context> contextProvider;

  public PlannerLauncherFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlannerLauncher get() {
    // Each call creates a separate launcher; nothing is cached.
    return newInstance(contextProvider.get());
  }

  public static PlannerLauncherFactory create(Provider<Context> contextProvider) {
    return new PlannerLauncherFactory(contextProvider);
  }

  public static PlannerLauncher newInstance(Context context) {
    return new PlannerLauncher(context);
  }
}
