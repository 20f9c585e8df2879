/*
 * Builds HomeViewModel from three loaders: LoadPharmacy, LoadCurrentEmergencyPharmacy and
 * LoadIssueCount, which are the types built by PharmacyHomeRepositoryFactory,
 * HomeScreenDataFactory and HomeScreenDeviceFactory. get() asks each provider once, left to right,
 * and constructs a new view model on every call. Keeping a single instance is therefore up to the
 * caller or the provider scoping.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.homescreen;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases.LoadCurrentEmergencyPharmacy;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases.LoadIssueCount;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases.LoadPharmacy;

import javax.inject.Provider;

public final class HomeScreenPresenterFactory implements Factory<HomeViewModel> {
  /**
   * Supplies LoadPharmacy, the first HomeViewModel argument.
   */
  private final Provider<LoadPharmacy> pharmacyHomeRepositoryProvider;

  /**
   * Supplies LoadCurrentEmergencyPharmacy. When it is built through HomeScreenDataFactory, it
   * holds its own LoadPharmacy in addition to the one passed first here.
   */
  private final Provider<LoadCurrentEmergencyPharmacy> homeScreenDataSourceProvider;

  private final Provider<LoadIssueCount> deviceHomeHelperProvider;

  public HomeScreenPresenterFactory(Provider<LoadPharmacy> pharmacyHomeRepositoryProvider,
      Provider<LoadCurrentEmergencyPharmacy> homeScreenDataSourceProvider,
      Provider<LoadIssueCount> deviceHomeHelperProvider) {
    this.pharmacyHomeRepositoryProvider = pharmacyHomeRepositoryProvider;
    this.homeScreenDataSourceProvider = homeScreenDataSourceProvider;
    this.deviceHomeHelperProvider = deviceHomeHelperProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(pharmacyHomeRepositoryProvider.get(), homeScreenDataSourceProvider.get(), deviceHomeHelperProvider.get());
  }

  public static HomeScreenPresenterFactory create(
      Provider<LoadPharmacy> pharmacyHomeRepositoryProvider,
      Provider<LoadCurrentEmergencyPharmacy> homeScreenDataSourceProvider,
      Provider<LoadIssueCount> deviceHomeHelperProvider) {
    return new HomeScreenPresenterFactory(pharmacyHomeRepositoryProvider, homeScreenDataSourceProvider, deviceHomeHelperProvider);
  }

  /**
   * Arguments follow the HomeViewModel constructor order. All three types differ, so a swap does
   * not compile.
   */
  public static HomeViewModel newInstance(LoadPharmacy pharmacyHomeRepository,
      LoadCurrentEmergencyPharmacy homeScreenDataSource, LoadIssueCount deviceHomeHelper) {
    return new HomeViewModel(pharmacyHomeRepository, homeScreenDataSource, deviceHomeHelper);
  }
}
