/*
 * Writes dependencies into fields of App through five static setters, one per field. Each setter
 * assigns its argument directly without a null check, so null leaves the field null. The class is
 * abstract and does not define injectMembers, so only a subclass can act as a MembersInjector of
 * App.
 */
package norlator.mobile.wub.de.apothekeelixier;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.tracking.preferences.TrackingPreferences;
import norlator.mobile.wub.de.apothekeelixier.version.VersionChecker;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations.PharmacyLocationWorkerFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.AppStateObserver;
import norlator.mobile.wub.de.apothekeelixier.utils.DeviceInfo;

public abstract class AppMembersInjector implements MembersInjector<App> {

  /**
   * The VersionChecker goes into ratingManager; the field must stay visible to this package.
   */
  public static void injectRatingManager(App instance, VersionChecker ratingManager) {
    instance.ratingManager = ratingManager;
  }

  /**
   * The DeviceInfo argument is stored in the field sM, whatever the method name suggests.
   */
  public static void injectSessionManager(App instance, DeviceInfo screenSizeManager) {
    instance.sM = screenSizeManager;
  }

  public static void injectSecurityStateManager(App instance, AppStateObserver securityStateManager) {
    instance.securityStateManager = securityStateManager;
  }

  /**
   * Stores the TrackingPreferences in trackingRepository.
   */
  public static void injectTrackingRepository(App instance, TrackingPreferences trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }

  /**
   * Overwrites any worker factory already set on this App.
   */
  public static void injectWorkerFactory(App instance, PharmacyLocationWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
