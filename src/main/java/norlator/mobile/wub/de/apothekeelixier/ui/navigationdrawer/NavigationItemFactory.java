/*
 * Builds DeviceDrawerInflater instances for dependency injection from a provider of DeviceType.
 * get() resolves the device type on every call and passes it to newInstance, which calls the
 * constructor directly, so each call returns a new inflater. create only wraps the provider
 * without resolving it.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;

import javax.inject.Provider;

public final class NavigationItemFactory implements Factory<DeviceDrawerInflater> {
    private final Provider<DeviceType> deviceTypeProvider;

    public NavigationItemFactory(Provider<DeviceType> deviceTypeProvider) {
        this.deviceTypeProvider = deviceTypeProvider;
    }

    @Override
    public DeviceDrawerInflater get() {
        return newInstance(this.deviceTypeProvider.get());
    }

    public static NavigationItemFactory create(Provider<DeviceType> deviceTypeProvider) {
        return new NavigationItemFactory(deviceTypeProvider);
    }

    public static DeviceDrawerInflater newInstance(DeviceType deviceType) {
        return new DeviceDrawerInflater(deviceType);
    }
}
