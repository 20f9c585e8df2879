/*
 * Builds InteractionDetailsBuilder objects from a DeviceType and an AppPreferences, each taken
 * from its own provider whenever get runs.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

public final class InteractionDeviceFactory implements Factory<InteractionDetailsBuilder> {
    private final Provider<DeviceType> deviceTypeProvider;
    /**
     * Yields the AppPreferences object, which goes to the builder as its second constructor
     * argument.
     */
    private final Provider<AppPreferences> utilsProvider;

    public InteractionDeviceFactory(Provider<DeviceType> deviceTypeProvider, Provider<AppPreferences> utilsProvider) {
        this.deviceTypeProvider = deviceTypeProvider;
        this.utilsProvider = utilsProvider;
    }

    public static InteractionDeviceFactory create(Provider<DeviceType> deviceTypeProvider, Provider<AppPreferences> utilsProvider) {
        return new InteractionDeviceFactory(deviceTypeProvider, utilsProvider);
    }

    @Override
    public InteractionDetailsBuilder get() {
        // DeviceType is fetched before AppPreferences; if the first provider throws, the second is
        // never asked.
        return newInstance(deviceTypeProvider.get(), utilsProvider.get());
    }

    /**
     * Direct route for callers holding both values; they pass straight through in the same order.
     */
    public static InteractionDetailsBuilder newInstance(DeviceType deviceTypeProvider, AppPreferences utilsProvider) {
        return new InteractionDetailsBuilder(deviceTypeProvider, utilsProvider);
    }
}
