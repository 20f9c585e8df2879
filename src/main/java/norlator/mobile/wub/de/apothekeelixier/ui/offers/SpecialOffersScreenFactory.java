/*
 * Assembles a SpecialOffersViewModel from six dependencies: a LoadSpecialOffersUseCase; the
 * OfferCartAddition, SpecialOfferCartCounter, SpecialOffersTermsObservable and
 * SpecialOffersTermsAcceptance built by the offercart factories; and a ScreenTracker2. The
 * constructor keeps one provider per dependency, and get() resolves all six and hands them to
 * newInstance, which calls the view-model constructor. Each get() call therefore builds a new view
 * model. The static create method takes the same parameters as the constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.offers;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.LoadSpecialOffersUseCase;
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;
import norlator.mobile.wub.de.apothekeelixier.ui.offercart.OfferCartAddition;
import norlator.mobile.wub.de.apothekeelixier.ui.offercart.SpecialOfferCartCounter;
import norlator.mobile.wub.de.apothekeelixier.ui.offercart.SpecialOffersTermsAcceptance;
import norlator.mobile.wub.de.apothekeelixier.ui.offercart.SpecialOffersTermsObservable;

import javax.inject.Provider;

public final class SpecialOffersScreenFactory implements Factory<SpecialOffersViewModel> {
  private final Provider<LoadSpecialOffersUseCase> loadSpecialOffersUseCaseProvider;

  private final Provider<OfferCartAddition> offerCartAdditionProvider;

  private final Provider<SpecialOfferCartCounter> specialOfferCartCounterProvider;

  private final Provider<SpecialOffersTermsObservable> specialOffersTermsObservableProvider;

  private final Provider<SpecialOffersTermsAcceptance> specialOffersTermsAcceptanceProvider;

  private final Provider<ScreenTracker2> screenTrackerProvider;

  /**
   * The parameters are positional. create, this constructor, newInstance and get() list the six
   * dependencies in the same sequence, so adding or moving one means changing all four together.
   */
  public SpecialOffersScreenFactory(
      Provider<LoadSpecialOffersUseCase> loadSpecialOffersUseCaseProvider,
      Provider<OfferCartAddition> offerCartAdditionProvider,
      Provider<SpecialOfferCartCounter> specialOfferCartCounterProvider,
      Provider<SpecialOffersTermsObservable> specialOffersTermsObservableProvider,
      Provider<SpecialOffersTermsAcceptance> specialOffersTermsAcceptanceProvider,
      Provider<ScreenTracker2> screenTrackerProvider) {
    this.loadSpecialOffersUseCaseProvider = loadSpecialOffersUseCaseProvider;
    this.offerCartAdditionProvider = offerCartAdditionProvider;
    this.specialOfferCartCounterProvider = specialOfferCartCounterProvider;
    this.specialOffersTermsObservableProvider = specialOffersTermsObservableProvider;
    this.specialOffersTermsAcceptanceProvider = specialOffersTermsAcceptanceProvider;
    this.screenTrackerProvider = screenTrackerProvider;
  }

  public static SpecialOffersScreenFactory create(
      Provider<LoadSpecialOffersUseCase> loadSpecialOffersUseCaseProvider,
      Provider<OfferCartAddition> offerCartAdditionProvider,
      Provider<SpecialOfferCartCounter> specialOfferCartCounterProvider,
      Provider<SpecialOffersTermsObservable> specialOffersTermsObservableProvider,
      Provider<SpecialOffersTermsAcceptance> specialOffersTermsAcceptanceProvider,
      Provider<ScreenTracker2> screenTrackerProvider) {
    return new SpecialOffersScreenFactory(loadSpecialOffersUseCaseProvider, offerCartAdditionProvider, specialOfferCartCounterProvider, specialOffersTermsObservableProvider, specialOffersTermsAcceptanceProvider, screenTrackerProvider);
  }

  /**
   * Lets callers that already hold resolved objects skip the providers; the arguments go to the
   * SpecialOffersViewModel constructor in exactly the order given here.
   */
  public static SpecialOffersViewModel newInstance(
      LoadSpecialOffersUseCase loadSpecialOffersUseCase, OfferCartAddition offerCartAddition,
      SpecialOfferCartCounter specialOfferCartCounter,
      SpecialOffersTermsObservable specialOffersTermsObservable,
      SpecialOffersTermsAcceptance specialOffersTermsAcceptance, ScreenTracker2 screenTracker) {
    return new SpecialOffersViewModel(loadSpecialOffersUseCase, offerCartAddition, specialOfferCartCounter, specialOffersTermsObservable, specialOffersTermsAcceptance, screenTracker);
  }

  @Override
  public SpecialOffersViewModel get() {
    // Providers are queried left to right only when a view model is requested, not when the
    // factory is built; if one throws, the providers after it are never queried and no view model
    // is created.
    return newInstance(loadSpecialOffersUseCaseProvider.get(), offerCartAdditionProvider.get(), specialOfferCartCounterProvider.get(), specialOffersTermsObservableProvider.get(), specialOffersTermsAcceptanceProvider.get(), screenTrackerProvider.get());
  }
}
