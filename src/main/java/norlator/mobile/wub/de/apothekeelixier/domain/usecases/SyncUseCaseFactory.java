/*
 * Combines three use cases, LoadUserUseCase, GetCurrentPharmacyUseCase and
 * MagazineBookingTitleUseCase, into a MagazineBookingDataUseCase. The providers are stored at
 * construction and resolved only inside get().
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncUseCaseFactory implements Factory<MagazineBookingDataUseCase> {
  /**
   * Supplies LoadUserUseCase under the name serviceProvider; dataProvider and viewProvider hold
   * the pharmacy and booking-title use cases.
   */
  private final Provider<LoadUserUseCase> serviceProvider;

  private final Provider<GetCurrentPharmacyUseCase> dataProvider;

  private final Provider<MagazineBookingTitleUseCase> viewProvider;

  public SyncUseCaseFactory(Provider<LoadUserUseCase> serviceProvider,
      Provider<GetCurrentPharmacyUseCase> dataProvider,
      Provider<MagazineBookingTitleUseCase> viewProvider) {
    this.serviceProvider = serviceProvider;
    this.dataProvider = dataProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MagazineBookingDataUseCase get() {
    // Resolution order is user, then pharmacy, then booking title. The first provider to throw
    // stops the rest, and no use case is built.
    return newInstance(serviceProvider.get(), dataProvider.get(), viewProvider.get());
  }

  public static SyncUseCaseFactory create(Provider<LoadUserUseCase> serviceProvider,
      Provider<GetCurrentPharmacyUseCase> dataProvider,
      Provider<MagazineBookingTitleUseCase> viewProvider) {
    return new SyncUseCaseFactory(serviceProvider, dataProvider, viewProvider);
  }

  public static MagazineBookingDataUseCase newInstance(LoadUserUseCase loadUser,
      GetCurrentPharmacyUseCase currentPharmacy, MagazineBookingTitleUseCase bookingTitle) {
    return new MagazineBookingDataUseCase(loadUser, currentPharmacy, bookingTitle);
  }
}
