/*
 * Supplies the DeviceType that AppProvidersModule derives from DeviceInfo. get() resolves
 * DeviceInfo from deviceInfoProvider, then passes it to provideDeviceType.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.utils.DeviceInfo;

import javax.inject.Provider;

/**
 * Several activity-level providers take a DeviceType as input, including provideItemAnimator,
 * provideMyDrugsMenu and provideRemindersMenu.
 */
public final class DeviceTypeFactory implements Factory<DeviceType> {
    private final AppProvidersModule module;
    private final Provider<DeviceInfo> deviceInfoProvider;

    public DeviceTypeFactory(AppProvidersModule module, Provider<DeviceInfo> deviceInfoProvider) {
        this.module = module;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public DeviceType get() {
        return provideDeviceType(module, deviceInfoProvider.get());
    }

    public static DeviceTypeFactory create(AppProvidersModule module,
        Provider<DeviceInfo> deviceInfoProvider) {
        return new DeviceTypeFactory(module, deviceInfoProvider);
    }

    public static DeviceType provideDeviceType(AppProvidersModule instance,
        DeviceInfo deviceInfo) {
        // A null DeviceType from the module throws a NullPointerException instead of reaching
        // those consumers.
        return Preconditions.checkNotNull(instance.provideDeviceType(deviceInfo), "Cannot return null from a non-@Nullable @Provides method");
    }
}
