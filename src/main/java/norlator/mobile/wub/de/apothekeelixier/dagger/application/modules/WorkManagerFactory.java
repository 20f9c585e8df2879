/*
 * Hands out androidx.work.WorkManager by passing an Application to
 * WorkManagerModule.provideWorkManager. The constructor and create() only store the module and the
 * provider.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides androidx.work.WorkManager from WorkManagerModule using the Application from its provider. Nothing
 * is cached in this class.
 */
public final class WorkManagerFactory implements Factory<androidx.work.WorkManager> {
  private final WorkManagerModule module;

  private final Provider<Application> applicationProvider;

  public WorkManagerFactory(WorkManagerModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public androidx.work.WorkManager get() {
    // The Application is requested from its provider on each call and then given to the module.
    return provideWorkManager(module, applicationProvider.get());
  }

  public static WorkManagerFactory create(
      WorkManagerModule module, Provider<Application> applicationProvider) {
    return new WorkManagerFactory(module, applicationProvider);
  }

  /**
   * Lets callers skip the factory instance when they already have the module and an Application. A
   * null WorkManager from the module throws NullPointerException with the quoted message.
   */
  public static androidx.work.WorkManager provideWorkManager(WorkManagerModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideWorkManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
