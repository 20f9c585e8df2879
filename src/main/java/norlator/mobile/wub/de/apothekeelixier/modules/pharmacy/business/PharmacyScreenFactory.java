/*
 * Builds a PharmacyColorResolver, despite the class name, from six dependencies: the pharmacy
 * manager, the home screen manager, the current activity, the device type, the cooperation color
 * repository and a PharmacySearchActivityCheck. create stores the six providers. Each get call
 * resolves them all and passes them to newInstance, which constructs a new resolver. Because an
 * AppCompatActivity is among the inputs, each resolver is tied to the activity that its provider
 * returns when get is called.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.cooperations.CooperationColorRepository;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeScreenManager2;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;

import javax.inject.Provider;

public final class PharmacyScreenFactory implements Factory<PharmacyColorResolver> {
    private final Provider<PharmacyManager> pharmacyManagerProvider;

    private final Provider<HomeScreenManager2> homeScreenManagerProvider;

    private final Provider<AppCompatActivity> activityProvider;

    private final Provider<DeviceType> deviceTypeProvider;

    private final Provider<CooperationColorRepository> cooperationsProvider;

    /**
     * Despite its name, this supplies a PharmacySearchActivityCheck. It becomes the resolver's
     * last constructor argument.
     */
    private final Provider<PharmacySearchActivityCheck> trackerProvider;

    public PharmacyScreenFactory(Provider<PharmacyManager> pharmacyManagerProvider, Provider<HomeScreenManager2> homeScreenManagerProvider, Provider<AppCompatActivity> activityProvider, Provider<DeviceType> deviceTypeProvider, Provider<CooperationColorRepository> cooperationsProvider, Provider<PharmacySearchActivityCheck> trackerProvider) {
        this.pharmacyManagerProvider = pharmacyManagerProvider;
        this.homeScreenManagerProvider = homeScreenManagerProvider;
        this.activityProvider = activityProvider;
        this.deviceTypeProvider = deviceTypeProvider;
        this.cooperationsProvider = cooperationsProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public PharmacyColorResolver get() {
        // Providers are resolved in the same order as the newInstance parameters. Each provider's
        // binding decides whether objects are shared between resolvers.
        return newInstance(pharmacyManagerProvider.get(), homeScreenManagerProvider.get(), activityProvider.get(), deviceTypeProvider.get(), cooperationsProvider.get(), trackerProvider.get());
    }

    public static PharmacyScreenFactory create(Provider<PharmacyManager> pharmacyManagerProvider, Provider<HomeScreenManager2> homeScreenManagerProvider, Provider<AppCompatActivity> activityProvider, Provider<DeviceType> deviceTypeProvider, Provider<CooperationColorRepository> cooperationsProvider, Provider<PharmacySearchActivityCheck> trackerProvider) {
        return new PharmacyScreenFactory(pharmacyManagerProvider, homeScreenManagerProvider, activityProvider, deviceTypeProvider, cooperationsProvider, trackerProvider);
    }

    /**
     * The activitytracker parameter receives the PharmacySearchActivityCheck from trackerProvider.
     */
    public static PharmacyColorResolver newInstance(PharmacyManager pharmacyManager, HomeScreenManager2 homeScreenManager, AppCompatActivity activity, DeviceType deviceType, CooperationColorRepository cooperations, PharmacySearchActivityCheck activitytracker) {
        return new PharmacyColorResolver(pharmacyManager, homeScreenManager, activity, deviceType, cooperations, activitytracker);
    }
}
