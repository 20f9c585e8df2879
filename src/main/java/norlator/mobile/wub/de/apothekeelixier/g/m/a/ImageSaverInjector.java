/*
 * Fills the activity and deviceType fields of an existing ImageSaver. injectMembers takes the
 * values from the two providers, while the static setters take given values and are also called by
 * ImageSaverFactory.
 */
package norlator.mobile.wub.de.apothekeelixier.g.m.a;

import androidx.appcompat.app.AppCompatActivity;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;

import javax.inject.Provider;

public final class ImageSaverInjector implements MembersInjector<ImageSaver> {
    @Override
    public void injectMembers(ImageSaver instance) {
        // Fields are overwritten, so injecting the same instance twice replaces both values with
        // the providers' current ones.
        ImageSaverInjector.injectActivity(instance, activity.get());
        ImageSaverInjector.injectDeviceType(instance, deviceType.get());
    }

    public static void injectActivity(ImageSaver instance, AppCompatActivity activity) {
        instance.activity = activity;
    }

    public static void injectDeviceType(ImageSaver instance, DeviceType deviceType) {
        instance.deviceType = deviceType;
    }

  private final Provider<AppCompatActivity> activity;

  private final Provider<DeviceType> deviceType;

  public ImageSaverInjector(Provider<AppCompatActivity> activity, Provider<DeviceType> deviceType) {
    this.activity = activity;
    this.deviceType = deviceType;
  }

}
