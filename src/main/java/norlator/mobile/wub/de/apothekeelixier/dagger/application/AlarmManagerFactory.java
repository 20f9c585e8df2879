/*
 * Supplies the Android AlarmManager. get() fetches the Application from applicationProvider and
 * asks SystemServiceModule for the manager through the static provideAlarmManager.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application;

import android.app.AlarmManager;
import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlarmManagerFactory implements Factory<AlarmManager> {
  private final SystemServiceModule module;
  private final Provider<Application> applicationProvider;

  public AlarmManagerFactory(SystemServiceModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AlarmManager get() {
    return provideAlarmManager(module, applicationProvider.get());
  }

  /**
   * Pairs the module with the provider without resolving anything; the Application is first
   * requested when get() runs.
   */
  public static AlarmManagerFactory create(
      SystemServiceModule module, Provider<Application> applicationProvider) {
    return new AlarmManagerFactory(module, applicationProvider);
  }

  public static AlarmManager provideAlarmManager(
      SystemServiceModule instance, Application application) {
    // A null manager stops here with a NullPointerException rather than being handed to a
    // dependent class.
    return Preconditions.checkNotNull(instance.provideAlarmManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
