/*
 * Assigns StartActivity's injected fields, with one static setter per field: the screens and
 * dialogs the start flow can show, plus its onboarding manager and view model factory. Each setter
 * writes its field directly without checks. The fields therefore cannot be private, and the
 * setters can be called in any order.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.dagger.activity.ViewModelFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.onboarding.OnboardingManager;
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearch.PharmacySearchLauncher;
import norlator.mobile.wub.de.apothekeelixier.ui.upgrade.UpgradeDialogShower;

public abstract class StartActivityInjector implements MembersInjector<StartActivity> {

  public static void setPharmacySearchScreen(StartActivity instance,
      PharmacySearchLauncher pharmacySearchSreen) {
    instance.pharmacySearchSreen = pharmacySearchSreen;
  }

  public static void setOnboardingManager(StartActivity instance,
      OnboardingManager onboardingManager) {
    instance.onboardingManager = onboardingManager;
  }

  public static void setUpgradeRequiredScreen(StartActivity instance,
      UpgradeDialogShower upgradeRequiredScreen) {
    instance.upgradeRequiredScreen = upgradeRequiredScreen;
  }

  public static void setAvoMigrationProblemScreen(StartActivity instance,
      AvoMigrationProblemScreen avoMigrationProblemScreen) {
    instance.avoMigrationProblemScreen = avoMigrationProblemScreen;
  }

  /**
   * A NetworkErrorDialog fills the pharmacyDownloadErrorScreen field; the setter is named after
   * the field, not the type.
   */
  public static void setPharmacyDownloadErrorScreen(StartActivity instance,
      NetworkErrorDialog pharmacyDownloadErrorScreen) {
    instance.pharmacyDownloadErrorScreen = pharmacyDownloadErrorScreen;
  }

  public static void setViewModelFactory(StartActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
