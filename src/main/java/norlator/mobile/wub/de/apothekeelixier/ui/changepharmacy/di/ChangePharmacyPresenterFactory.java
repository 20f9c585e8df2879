/*
 * Builds PharmacyViewModel objects from five providers under the Dagger Factory contract.
 * Construction goes through the static newInstance, which get() and outside callers can both use.
 * The static create() is an alternative to the constructor. Every get() call asks each provider
 * for a value and constructs a new view model, so the factory keeps no view model between calls.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers.AppSubscriptionSingle;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers.NavigationIntentMaybe;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers.PhoneIntentMaybe;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers.ResetPharmacySetupCompletable;

import javax.inject.Provider;

/**
 * Each provider's type, not its name, decides what it supplies: presenterProvider gives
 * NavigationIntentMaybe, navigatorProvider PhoneIntentMaybe, interactorProvider
 * ResetPharmacySetupCompletable, useCaseProvider AppSubscriptionSingle, repositoryProvider
 * ScreenTracker2.
 */
public final class ChangePharmacyPresenterFactory implements Factory<PharmacyViewModel> {
  /**
   * The factory holds the providers, not their values, so each get() resolves its dependencies
   * again through them. Whether those values are new or shared depends on how each provider is
   * bound.
   */
  private final Provider<NavigationIntentMaybe> presenterProvider;

  private final Provider<PhoneIntentMaybe> navigatorProvider;

  private final Provider<ResetPharmacySetupCompletable> interactorProvider;

  private final Provider<AppSubscriptionSingle> useCaseProvider;

  private final Provider<ScreenTracker2> repositoryProvider;

  public ChangePharmacyPresenterFactory(Provider<NavigationIntentMaybe> presenterProvider,
      Provider<PhoneIntentMaybe> navigatorProvider,
      Provider<ResetPharmacySetupCompletable> interactorProvider,
      Provider<AppSubscriptionSingle> useCaseProvider,
      Provider<ScreenTracker2> repositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.interactorProvider = interactorProvider;
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PharmacyViewModel get() {
    // The provider values are passed in the order PharmacyViewModel's constructor declares its
    // parameters. All five types differ, so a mismatch fails at compile time rather than silently
    // swapping values.
    return newInstance(presenterProvider.get(), navigatorProvider.get(), interactorProvider.get(), useCaseProvider.get(), repositoryProvider.get());
  }

  public static ChangePharmacyPresenterFactory create(
      Provider<NavigationIntentMaybe> presenterProvider,
      Provider<PhoneIntentMaybe> navigatorProvider,
      Provider<ResetPharmacySetupCompletable> interactorProvider,
      Provider<AppSubscriptionSingle> useCaseProvider,
      Provider<ScreenTracker2> repositoryProvider) {
    return new ChangePharmacyPresenterFactory(presenterProvider, navigatorProvider, interactorProvider, useCaseProvider, repositoryProvider);
  }

  public static PharmacyViewModel newInstance(NavigationIntentMaybe presenter,
      PhoneIntentMaybe navigator, ResetPharmacySetupCompletable interactor,
      AppSubscriptionSingle useCase, ScreenTracker2 repository) {
    return new PharmacyViewModel(presenter, navigator, interactor, useCase, repository);
  }
}
