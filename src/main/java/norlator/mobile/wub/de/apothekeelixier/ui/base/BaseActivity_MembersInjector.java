/*
 * Populates five fields of a BaseActivity from stored providers. injectMembers fetches one value
 * per provider and hands each to a matching static inject method that assigns a single field. The
 * static methods can also be called one at a time when only some fields need setting.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.base;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.SecurityPromptController;
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;
import norlator.mobile.wub.de.apothekeelixier.ui.Themer;
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DeviceType> deviceTypeProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SecurityPromptController> securityInvokerProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<ScreenTracker2> trackingManagerProvider;

  public BaseActivity_MembersInjector(Provider<DeviceType> deviceTypeProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SecurityPromptController> securityInvokerProvider, Provider<Themer> themerProvider,
      Provider<ScreenTracker2> trackingManagerProvider) {
    this.deviceTypeProvider = deviceTypeProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.securityInvokerProvider = securityInvokerProvider;
    this.themerProvider = themerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are set in a fixed order, device type first and tracking manager last. Each provider
    // is queried once per injectMembers call, so injecting twice fetches values again and
    // overwrites the earlier ones.
    injectDeviceType(instance, deviceTypeProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectSecurityInvoker(instance, securityInvokerProvider.get());
    injectThemer(instance, themerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  public static void injectDeviceType(BaseActivity instance, DeviceType deviceType) {
    instance.deviceType = deviceType;
  }

  public static void injectAppPreferences(BaseActivity instance, AppPreferences appPreferences) {
    // The preferences go into the field named mAppPreferences, not a field matching the method
    // name.
    instance.mAppPreferences = appPreferences;
  }

  public static void injectSecurityInvoker(BaseActivity instance,
      SecurityPromptController securityInvoker) {
    // The SecurityPromptController is stored in the field called securityInvoker.
    instance.securityInvoker = securityInvoker;
  }

  public static void injectThemer(BaseActivity instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectTrackingManager(BaseActivity instance, ScreenTracker2 trackingManager) {
    // The ScreenTracker2 value is stored as trackingManager.
    instance.trackingManager = trackingManager;
  }
}
