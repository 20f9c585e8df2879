/*
 * Dagger factory that builds ChangePharmacyViewModel from eleven providers, one per constructor
 * argument. The providers are captured once, either by the constructor or through create. Each get
 * call asks every provider for a value and passes the results, in a fixed order, to newInstance,
 * which calls the view-model constructor. Callers can also call newInstance directly with ready
 * objects and skip the providers. The factory keeps no cache, so whether two get calls share
 * dependency objects depends only on what each provider returns.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ClusterBoundsUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ClusterPharmacyDetailsUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.LoadLocalPharmacyClusters;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.MarkersInBoundsUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacySearchUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.BoundsCameraUpdate;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.CurrentLocationPharmacies;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.GermanyBoundsProvider;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.PharmaciesBoundsMaybe;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.PharmaciesByBoundsSingle;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.PharmacySearchListSource;

import javax.inject.Provider;

/**
 * Fields are named after roles such as presenter and router but hold providers of the types shown;
 * argument position, not name, decides which constructor slot each value fills.
 */
public final class ChangePharmacyViewModelFactory implements Factory<ChangePharmacyViewModel> {
  private final Provider<PharmacySearchListSource> presenter;
  private final Provider<CurrentLocationPharmacies> detailsPresenter;
  private final Provider<PharmaciesBoundsMaybe> mapPresenter;
  private final Provider<GermanyBoundsProvider> router;
  private final Provider<PharmaciesByBoundsSingle> onlineDataScreen;
  private final Provider<BoundsCameraUpdate> searchHelper;
  private final Provider<LoadLocalPharmacyClusters> pharmacyUseCase;
  private final Provider<MarkersInBoundsUseCase> pharmacyListUseCase;
  private final Provider<PharmacySearchUseCase> searchUseCase;
  private final Provider<ClusterBoundsUseCase> locationUseCase;
  private final Provider<ClusterPharmacyDetailsUseCase> preferencesUseCase;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs; a null
   * provider is kept and fails with a NullPointerException only inside get.
   */
  public ChangePharmacyViewModelFactory(Provider<PharmacySearchListSource> presenter,
      Provider<CurrentLocationPharmacies> detailsPresenter,
      Provider<PharmaciesBoundsMaybe> mapPresenter, Provider<GermanyBoundsProvider> router,
      Provider<PharmaciesByBoundsSingle> onlineDataScreen,
      Provider<BoundsCameraUpdate> searchHelper, Provider<LoadLocalPharmacyClusters> pharmacyUseCase,
      Provider<MarkersInBoundsUseCase> pharmacyListUseCase,
      Provider<PharmacySearchUseCase> searchUseCase,
      Provider<ClusterBoundsUseCase> locationUseCase,
      Provider<ClusterPharmacyDetailsUseCase> preferencesUseCase) {
    this.presenter = presenter;
    this.detailsPresenter = detailsPresenter;
    this.mapPresenter = mapPresenter;
    this.router = router;
    this.onlineDataScreen = onlineDataScreen;
    this.searchHelper = searchHelper;
    this.pharmacyUseCase = pharmacyUseCase;
    this.pharmacyListUseCase = pharmacyListUseCase;
    this.searchUseCase = searchUseCase;
    this.locationUseCase = locationUseCase;
    this.preferencesUseCase = preferencesUseCase;
  }

  @Override
  public ChangePharmacyViewModel get() {
    // Java evaluates arguments left to right, so presenter.get() runs first and
    // preferencesUseCase.get() last, and an exception from any provider aborts the call before the
    // view model exists. Example: if searchUseCase.get() throws, the eight providers before it
    // have already run and the last two are never asked.
    return newInstance(presenter.get(), detailsPresenter.get(), mapPresenter.get(), router.get(), onlineDataScreen.get(), searchHelper.get(), pharmacyUseCase.get(), pharmacyListUseCase.get(), searchUseCase.get(), locationUseCase.get(), preferencesUseCase.get());
  }

  /**
   * Static entry point equivalent to the constructor; it takes the providers in the same order and
   * returns a new factory on each call.
   */
  public static ChangePharmacyViewModelFactory create(Provider<PharmacySearchListSource> presenter,
      Provider<CurrentLocationPharmacies> detailsPresenter,
      Provider<PharmaciesBoundsMaybe> mapPresenter, Provider<GermanyBoundsProvider> router,
      Provider<PharmaciesByBoundsSingle> onlineDataScreen,
      Provider<BoundsCameraUpdate> searchHelper, Provider<LoadLocalPharmacyClusters> pharmacyUseCase,
      Provider<MarkersInBoundsUseCase> pharmacyListUseCase,
      Provider<PharmacySearchUseCase> searchUseCase,
      Provider<ClusterBoundsUseCase> locationUseCase,
      Provider<ClusterPharmacyDetailsUseCase> preferencesUseCase) {
    return new ChangePharmacyViewModelFactory(presenter, detailsPresenter, mapPresenter, router, onlineDataScreen, searchHelper, pharmacyUseCase, pharmacyListUseCase, searchUseCase, locationUseCase, preferencesUseCase);
  }

  /**
   * Passes its eleven arguments unchanged and in the same order to the ChangePharmacyViewModel
   * constructor; because all eleven parameter types differ, a misordered call fails to compile
   * rather than mixing up dependencies.
   */
  public static ChangePharmacyViewModel newInstance(PharmacySearchListSource presenter,
      CurrentLocationPharmacies detailsPresenter, PharmaciesBoundsMaybe mapPresenter,
      GermanyBoundsProvider router, PharmaciesByBoundsSingle onlineDataScreen,
      BoundsCameraUpdate searchHelper, LoadLocalPharmacyClusters pharmacyUseCase,
      MarkersInBoundsUseCase pharmacyListUseCase, PharmacySearchUseCase searchUseCase,
      ClusterBoundsUseCase locationUseCase, ClusterPharmacyDetailsUseCase preferencesUseCase) {
    return new ChangePharmacyViewModel(presenter, detailsPresenter, mapPresenter, router, onlineDataScreen, searchHelper, pharmacyUseCase, pharmacyListUseCase, searchUseCase, locationUseCase, preferencesUseCase);
  }
}
