/*
 * Assembles a ProfileViewModel from eleven collaborators, each obtained from its own provider:
 * UserProvider, ScreenTracker2, RequiredNameValidator, EmailValidator, PhoneValidator,
 * NoFieldErrorsCheck, FirstErrorWithCount, UserDetailsUpdater, UpdateUserCompletable,
 * ImportedUserSource and FreeOfChargeUseCase. The constructor and create only store the providers.
 * get() resolves all eleven and passes them to newInstance, which forwards them unchanged to the
 * ProfileViewModel constructor, so every get() call builds a new view model. When tracing which
 * object lands in which constructor slot, go by the declared types.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings.profile;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.FreeOfChargeUseCase;
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.EmailValidator;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.FirstErrorWithCount;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.NoFieldErrorsCheck;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.PhoneValidator;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.RequiredNameValidator;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.UpdateUserCompletable;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.UserDetailsUpdater;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.UserProvider;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.data.ImportedUserSource;

import javax.inject.Provider;

public final class ReservationPresenterFactory implements Factory<ProfileViewModel> {
  /**
   * Supplies the UserProvider, the first ProfileViewModel constructor argument.
   */
  private final Provider<UserProvider> reservationStoreProvider;

  /**
   * Supplies the ScreenTracker2, passed second.
   */
  private final Provider<ScreenTracker2> pharmacyApiProvider;

  /**
   * This provider and the next two supply RequiredNameValidator, EmailValidator and
   * PhoneValidator, passed third to fifth.
   */
  private final Provider<RequiredNameValidator> reservationDetailsUseCaseProvider;

  private final Provider<EmailValidator> reservationTimeSlotsProvider;

  private final Provider<PhoneValidator> reservationConfirmationProvider;

  /**
   * This provider and the next supply NoFieldErrorsCheck and FirstErrorWithCount, passed sixth and
   * seventh.
   */
  private final Provider<NoFieldErrorsCheck> reservationCancellationProvider;

  private final Provider<FirstErrorWithCount> reservationItemSelectionProvider;

  /**
   * This provider and the next supply UserDetailsUpdater and UpdateUserCompletable, passed eighth
   * and ninth.
   */
  private final Provider<UserDetailsUpdater> reservationPrescriptionProvider;

  private final Provider<UpdateUserCompletable> reservationPharmacyInfoProvider;

  /**
   * Supplies the ImportedUserSource, passed tenth; the FreeOfChargeUseCase provider below supplies
   * the eleventh and last argument.
   */
  private final Provider<ImportedUserSource> reservationNavigationProvider;

  private final Provider<FreeOfChargeUseCase> reservationSubmitUseCaseProvider;

  /**
   * All eleven parameters are positional. Keeping the same order across this constructor, create,
   * newInstance and get() is what lines each provider up with its ProfileViewModel slot.
   */
  public ReservationPresenterFactory(Provider<UserProvider> reservationStoreProvider,
      Provider<ScreenTracker2> pharmacyApiProvider,
      Provider<RequiredNameValidator> reservationDetailsUseCaseProvider,
      Provider<EmailValidator> reservationTimeSlotsProvider,
      Provider<PhoneValidator> reservationConfirmationProvider,
      Provider<NoFieldErrorsCheck> reservationCancellationProvider,
      Provider<FirstErrorWithCount> reservationItemSelectionProvider,
      Provider<UserDetailsUpdater> reservationPrescriptionProvider,
      Provider<UpdateUserCompletable> reservationPharmacyInfoProvider,
      Provider<ImportedUserSource> reservationNavigationProvider,
      Provider<FreeOfChargeUseCase> reservationSubmitUseCaseProvider) {
    this.reservationStoreProvider = reservationStoreProvider;
    this.pharmacyApiProvider = pharmacyApiProvider;
    this.reservationDetailsUseCaseProvider = reservationDetailsUseCaseProvider;
    this.reservationTimeSlotsProvider = reservationTimeSlotsProvider;
    this.reservationConfirmationProvider = reservationConfirmationProvider;
    this.reservationCancellationProvider = reservationCancellationProvider;
    this.reservationItemSelectionProvider = reservationItemSelectionProvider;
    this.reservationPrescriptionProvider = reservationPrescriptionProvider;
    this.reservationPharmacyInfoProvider = reservationPharmacyInfoProvider;
    this.reservationNavigationProvider = reservationNavigationProvider;
    this.reservationSubmitUseCaseProvider = reservationSubmitUseCaseProvider;
  }

  public static ReservationPresenterFactory create(
      Provider<UserProvider> reservationStoreProvider,
      Provider<ScreenTracker2> pharmacyApiProvider,
      Provider<RequiredNameValidator> reservationDetailsUseCaseProvider,
      Provider<EmailValidator> reservationTimeSlotsProvider,
      Provider<PhoneValidator> reservationConfirmationProvider,
      Provider<NoFieldErrorsCheck> reservationCancellationProvider,
      Provider<FirstErrorWithCount> reservationItemSelectionProvider,
      Provider<UserDetailsUpdater> reservationPrescriptionProvider,
      Provider<UpdateUserCompletable> reservationPharmacyInfoProvider,
      Provider<ImportedUserSource> reservationNavigationProvider,
      Provider<FreeOfChargeUseCase> reservationSubmitUseCaseProvider) {
    return new ReservationPresenterFactory(reservationStoreProvider, pharmacyApiProvider, reservationDetailsUseCaseProvider, reservationTimeSlotsProvider, reservationConfirmationProvider, reservationCancellationProvider, reservationItemSelectionProvider, reservationPrescriptionProvider, reservationPharmacyInfoProvider, reservationNavigationProvider, reservationSubmitUseCaseProvider);
  }

  /**
   * Static path for callers that already hold resolved objects. It performs no checks and passes
   * each argument, null included, straight to the ProfileViewModel constructor.
   */
  public static ProfileViewModel newInstance(UserProvider reservationStore,
      ScreenTracker2 pharmacyApi, RequiredNameValidator reservationDetailsUseCase,
      EmailValidator reservationTimeSlots, PhoneValidator reservationConfirmation,
      NoFieldErrorsCheck reservationCancellation, FirstErrorWithCount reservationItemSelection,
      UserDetailsUpdater reservationPrescription, UpdateUserCompletable reservationPharmacyInfo,
      ImportedUserSource reservationNavigation, FreeOfChargeUseCase reservationSubmitUseCase) {
    return new ProfileViewModel(reservationStore, pharmacyApi, reservationDetailsUseCase, reservationTimeSlots, reservationConfirmation, reservationCancellation, reservationItemSelection, reservationPrescription, reservationPharmacyInfo, reservationNavigation, reservationSubmitUseCase);
  }

  @Override
  public ProfileViewModel get() {
    // Providers are queried left to right at request time, so one whose get() throws stops
    // construction before the view model exists, and the providers after it are never queried.
    return newInstance(reservationStoreProvider.get(), pharmacyApiProvider.get(), reservationDetailsUseCaseProvider.get(), reservationTimeSlotsProvider.get(), reservationConfirmationProvider.get(), reservationCancellationProvider.get(), reservationItemSelectionProvider.get(), reservationPrescriptionProvider.get(), reservationPharmacyInfoProvider.get(), reservationNavigationProvider.get(), reservationSubmitUseCaseProvider.get());
  }
}
