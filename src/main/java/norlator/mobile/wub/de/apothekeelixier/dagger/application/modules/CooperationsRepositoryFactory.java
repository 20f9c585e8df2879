/*
 * Supplies a CooperationParser by passing the resolved Application to
 * CooperationsModule.provideCooperationsParser. The module is held for the factory's lifetime,
 * while the Application is fetched from its provider on each get, so the factory itself caches
 * nothing.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.cooperations.CooperationParser;

import javax.inject.Provider;

public final class CooperationsRepositoryFactory implements Factory<CooperationParser> {
  private final CooperationsModule module;
  private final Provider<Application> applicationProvider;

  public CooperationsRepositoryFactory(CooperationsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override public CooperationParser get() {
    return provideCooperationsRepository(module, applicationProvider.get());
  }

  public static CooperationsRepositoryFactory create(CooperationsModule module,
      Provider<Application> applicationProvider) {
    return new CooperationsRepositoryFactory(module, applicationProvider);
  }

  public static CooperationParser provideCooperationsRepository(CooperationsModule instance,
      Application application) {
    // The module must not return null: Preconditions.checkNotNull throws a NullPointerException
    // with this message rather than letting null reach dependents.
    return Preconditions.checkNotNull(instance.provideCooperationsParser(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
