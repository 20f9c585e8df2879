/*
 * Provides UpdateScheduleUseCase to Dagger, built on a DaysSinceEpochUseCase, the type
 * PharmacySearchUseCaseFactory2 constructs.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionUseCaseFactory implements Factory<UpdateScheduleUseCase> {
  private final Provider<DaysSinceEpochUseCase> versionProvider;

  public VersionUseCaseFactory(Provider<DaysSinceEpochUseCase> versionProvider) {
    this.versionProvider = versionProvider;
  }

  @Override
  public UpdateScheduleUseCase get() {
    // The DaysSinceEpochUseCase is fetched from the provider on every call and wrapped in a new
    // use case.
    return newInstance(versionProvider.get());
  }

  public static VersionUseCaseFactory create(Provider<DaysSinceEpochUseCase> versionProvider) {
    return new VersionUseCaseFactory(versionProvider);
  }

  public static UpdateScheduleUseCase newInstance(DaysSinceEpochUseCase version) {
    return new UpdateScheduleUseCase(version);
  }
}
