/*
 * Dagger factory that builds ReminderEnabledUseCase objects from a GetCurrentPharmacyUseCase. The
 * provider is kept as given and asked once per get(), and each call constructs a new use case.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderEnabledUseCaseFactory implements Factory<ReminderEnabledUseCase> {
  private final Provider<GetCurrentPharmacyUseCase> useCaseProvider;

  public ReminderEnabledUseCaseFactory(Provider<GetCurrentPharmacyUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static ReminderEnabledUseCaseFactory create(
      Provider<GetCurrentPharmacyUseCase> useCaseProvider) {
    return new ReminderEnabledUseCaseFactory(useCaseProvider);
  }

  /**
   * Usable directly when a GetCurrentPharmacyUseCase instance is already at hand.
   */
  public static ReminderEnabledUseCase newInstance(GetCurrentPharmacyUseCase useCase) {
    return new ReminderEnabledUseCase(useCase);
  }

  @Override
  public ReminderEnabledUseCase get() {
    return newInstance(useCaseProvider.get());
  }
}
