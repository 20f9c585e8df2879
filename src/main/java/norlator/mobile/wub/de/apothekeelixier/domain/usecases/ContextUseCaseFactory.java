/*
 * Builds an AppFlagChecker from an Android Context for dependency injection; get() fetches the
 * Context from its provider each time and passes it to newInstance(), which constructs a new
 * checker per call.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextUseCaseFactory implements Factory<AppFlagChecker> {
  private final Provider<Context> contextProvider;

  public ContextUseCaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextUseCaseFactory create(Provider<Context> contextProvider) {
    return new ContextUseCaseFactory(contextProvider);
  }

  public static AppFlagChecker newInstance(Context context) {
    return new AppFlagChecker(context);
  }

  @Override
  public AppFlagChecker get() {
    return newInstance(contextProvider.get());
  }
}
