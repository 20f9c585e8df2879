/*
 * Static setters supply ChangePharmacyMapFragment with its injected cluster builder, location
 * manager, navigation, network checker and view-model factory. Each setter writes one argument
 * directly into a package-visible field without validating it, so the fragment holds exactly the
 * reference passed, null included.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.locationManager.LocationManager;
import norlator.mobile.wub.de.apothekeelixier.utils.NetworkChecker;

public abstract class ChangePharmacyMapInjector implements MembersInjector<ChangePharmacyMapFragment> {
    /**
     * The spelling clusterMangerBuilder must match the fragment field exactly, since the
     * assignment binds to that name at compile time.
     */
    public static void setClusterMangerBuilder(ChangePharmacyMapFragment changePharmacyMapFragment,
                                               ClusterManagerBuilder clusterMangerBuilder) {
        changePharmacyMapFragment.clusterMangerBuilder = clusterMangerBuilder;
    }

    public static void setLocationManager(ChangePharmacyMapFragment changePharmacyMapFragment,
                                          LocationManager locationManager) {
        changePharmacyMapFragment.locationManager = locationManager;
    }

    public static void setNavigation(ChangePharmacyMapFragment changePharmacyMapFragment,
                                     ChangePharmacyScreenNavigation navigation) {
        changePharmacyMapFragment.navigation = navigation;
    }

    /**
     * The field is named networkUtils while its type is NetworkChecker.
     */
    public static void setNetworkUtils(ChangePharmacyMapFragment changePharmacyMapFragment,
                                       NetworkChecker networkUtils) {
        changePharmacyMapFragment.networkUtils = networkUtils;
    }

    public static void setViewModelFactory(ChangePharmacyMapFragment changePharmacyMapFragment,
                                           ViewModelProvider.Factory viewModelFactory) {
        changePharmacyMapFragment.viewModelFactory = viewModelFactory;
    }
}
