/*
 * Supplies DrugScreenNavigator instances for Dagger. get() reads the activity, screen tracker and
 * device type from their providers on each call and hands them to newInstance. newInstance builds
 * a fresh navigator every time, so nothing is cached here.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.drugscreens;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;

import javax.inject.Provider;

public final class DrugScreensFactory implements Factory<DrugScreenNavigator> {
  private final Provider<AppCompatActivity> activity;

  private final Provider<ScreenTracker2> repository;

  private final Provider<DeviceType> deviceType;

  public DrugScreensFactory(
      Provider<AppCompatActivity> activity,
      Provider<ScreenTracker2> repository,
      Provider<DeviceType> deviceType
  ) {
    this.activity = activity;
    this.repository = repository;
    this.deviceType = deviceType;
  }

  public static DrugScreensFactory create(
      Provider<AppCompatActivity> activity,
      Provider<ScreenTracker2> repository,
      Provider<DeviceType> deviceType
  ) {
    return new DrugScreensFactory(activity, repository, deviceType);
  }

  /**
   * Lets callers build a navigator from plain values, without providers, using the same
   * constructor call that get() relies on.
   */
  public static DrugScreenNavigator newInstance(AppCompatActivity activity,
      ScreenTracker2 repository, DeviceType deviceType) {
    return new DrugScreenNavigator(activity, repository, deviceType);
  }

  @Override
  public DrugScreenNavigator get() {
    // Providers are read in the navigator's constructor order: activity, then tracker, then device
    // type. Each get() call pulls values from them anew.
    return newInstance(activity.get(), repository.get(), deviceType.get());
  }
}
