/*
 * Builds ResetPharmacySetupCompletable objects from four dependencies: a BackupService, the
 * PharmacyManager, a ResetNoReservationDialogUseCase and a CartResetCompletable. get() reads each
 * provider once per call and hands the values to newInstance, so every call yields a new
 * completable object. The providers stay in the factory and are not read until get() runs.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CartResetCompletable;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager;
import norlator.mobile.wub.de.apothekeelixier.persistence.BackupService;

import javax.inject.Provider;

public final class PharmacyInteractorFactory implements Factory<ResetPharmacySetupCompletable> {
  /**
   * The field names do not follow the types: persistenceProvider yields the BackupService,
   * preferenceWrapperProvider the ResetNoReservationDialogUseCase and useCaseProvider the
   * CartResetCompletable.
   */
  private final Provider<BackupService> persistenceProvider;

  private final Provider<PharmacyManager> pharmacyManagerProvider;

  private final Provider<ResetNoReservationDialogUseCase> preferenceWrapperProvider;

  private final Provider<CartResetCompletable> useCaseProvider;

  public PharmacyInteractorFactory(Provider<BackupService> persistenceProvider,
      Provider<PharmacyManager> pharmacyManagerProvider,
      Provider<ResetNoReservationDialogUseCase> preferenceWrapperProvider,
      Provider<CartResetCompletable> useCaseProvider) {
    this.persistenceProvider = persistenceProvider;
    this.pharmacyManagerProvider = pharmacyManagerProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ResetPharmacySetupCompletable get() {
    // The four values are read in the constructor's parameter order. Because all four types
    // differ, passing them in another order would not compile.
    return newInstance(persistenceProvider.get(), pharmacyManagerProvider.get(), preferenceWrapperProvider.get(), useCaseProvider.get());
  }

  public static PharmacyInteractorFactory create(
      Provider<BackupService> persistenceProvider,
      Provider<PharmacyManager> pharmacyManagerProvider,
      Provider<ResetNoReservationDialogUseCase> preferenceWrapperProvider,
      Provider<CartResetCompletable> useCaseProvider) {
    return new PharmacyInteractorFactory(persistenceProvider, pharmacyManagerProvider, preferenceWrapperProvider, useCaseProvider);
  }

  public static ResetPharmacySetupCompletable newInstance(
      BackupService persistence, PharmacyManager pharmacyManager,
      ResetNoReservationDialogUseCase preferenceWrapper, CartResetCompletable useCase) {
    return new ResetPharmacySetupCompletable(persistence, pharmacyManager, preferenceWrapper, useCase);
  }
}
