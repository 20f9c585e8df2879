/*
 * Supplies ImageSaver instances for injection. get() builds one with the no-argument constructor,
 * then writes the activity and device type into its fields through ImageSaverInjector's static
 * setters.
 */
package norlator.mobile.wub.de.apothekeelixier.g.m.a;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;

import javax.inject.Provider;

public final class ImageSaverFactory implements Factory<ImageSaver> {
  private final Provider<AppCompatActivity> activity;

  private final Provider<DeviceType> deviceType;

  public ImageSaverFactory(Provider<AppCompatActivity> activity, Provider<DeviceType> deviceType) {
    this.activity = activity;
    this.deviceType = deviceType;
  }

  public static ImageSaverFactory create(Provider<AppCompatActivity> activity,
                                         Provider<DeviceType> deviceType) {
    return new ImageSaverFactory(activity, deviceType);
  }

  public static ImageSaver newInstance() {
    return new ImageSaver();
  }

  @Override
  public ImageSaver get() {
    // Each call makes a new saver and reads both providers again, so a saver never carries values
    // from an earlier call.
    ImageSaver instance = newInstance();
    ImageSaverInjector.injectActivity(instance, activity.get());
    ImageSaverInjector.injectDeviceType(instance, deviceType.get());
    return instance;
  }
}
