/*
 * Supplies EmergencyNavigator instances for Dagger. get() reads a FragmentActivity, a device type
 * and a screen tracker from providers and passes them to newInstance, which constructs a new
 * navigator on every call.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.emergency;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;

import javax.inject.Provider;

public final class EmergencyScreenFactory implements Factory<EmergencyNavigator> {
  private final Provider<FragmentActivity> activity;

  private final Provider<DeviceType> deviceType;

  private final Provider<ScreenTracker2> repository;

  public EmergencyScreenFactory(
      Provider<FragmentActivity> activity,
      Provider<DeviceType> deviceType,
      Provider<ScreenTracker2> repository
  ) {
    this.activity = activity;
    this.deviceType = deviceType;
    this.repository = repository;
  }

  public static EmergencyScreenFactory create(
      Provider<FragmentActivity> activity,
      Provider<DeviceType> deviceType,
      Provider<ScreenTracker2> repository
  ) {
    return new EmergencyScreenFactory(activity, deviceType, repository);
  }

  /**
   * Arguments come in the order activity, device type, tracker, unlike the drug screen factory, so
   * code that builds one by hand must keep this order.
   */
  public static EmergencyNavigator newInstance(FragmentActivity activity, DeviceType deviceType,
      ScreenTracker2 repository) {
    return new EmergencyNavigator(activity, deviceType, repository);
  }

  @Override
  public EmergencyNavigator get() {
    // Each call returns a separate navigator built from whatever the providers yield at that
    // moment.
    return newInstance(activity.get(), deviceType.get(), repository.get());
  }
}
