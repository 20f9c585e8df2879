/*
 * Builds NavigationDrawerViewModel for dependency injection from five providers: device type, the
 * drawer controller, the pharmacy manager, the themer and the drawer inflater.
 * NavigationDrawerController and DeviceDrawerInflater are the types produced by
 * NavigationDrawerControllerFactory and NavigationItemFactory in this package.
 * DeviceDrawerInflater is itself built from a DeviceType, so a device type can reach the view
 * model twice, directly and through the inflater. Providers are stored at construction and
 * resolved only inside get().
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager;
import norlator.mobile.wub.de.apothekeelixier.ui.Themer;

import javax.inject.Provider;

public final class NavigationDrawerViewModelFactory implements Factory<NavigationDrawerViewModel> {
    private final Provider<DeviceType> deviceTypeProvider;
    private final Provider<NavigationDrawerController> controllerProvider;
    private final Provider<PharmacyManager> pharmacyManagerProvider;
    private final Provider<Themer> themerProvider;
    private final Provider<DeviceDrawerInflater> inflaterProvider;

    public NavigationDrawerViewModelFactory(Provider<DeviceType> deviceTypeProvider, Provider<NavigationDrawerController> controllerProvider, Provider<PharmacyManager> pharmacyManagerProvider, Provider<Themer> themerProvider, Provider<DeviceDrawerInflater> inflaterProvider) {
        this.deviceTypeProvider = deviceTypeProvider;
        this.controllerProvider = controllerProvider;
        this.pharmacyManagerProvider = pharmacyManagerProvider;
        this.themerProvider = themerProvider;
        this.inflaterProvider = inflaterProvider;
    }

    @Override
    public NavigationDrawerViewModel get() {
        // Resolves all five providers on each call, left to right, then constructs a new view
        // model. A failure in any provider, including anywhere in the controller's own chain of
        // dependencies, stops construction.
        return newInstance(this.deviceTypeProvider.get(), this.controllerProvider.get(), this.pharmacyManagerProvider.get(), this.themerProvider.get(), this.inflaterProvider.get());
    }

    public static NavigationDrawerViewModelFactory create(Provider<DeviceType> deviceTypeProvider, Provider<NavigationDrawerController> controllerProvider, Provider<PharmacyManager> pharmacyManagerProvider, Provider<Themer> themerProvider, Provider<DeviceDrawerInflater> inflaterProvider) {
        return new NavigationDrawerViewModelFactory(deviceTypeProvider, controllerProvider, pharmacyManagerProvider, themerProvider, inflaterProvider);
    }

    public static NavigationDrawerViewModel newInstance(DeviceType deviceType, NavigationDrawerController controller, PharmacyManager pharmacyManager, Themer themer, DeviceDrawerInflater inflater) {
        return new NavigationDrawerViewModel(deviceType, controller, pharmacyManager, themer, inflater);
    }
}
