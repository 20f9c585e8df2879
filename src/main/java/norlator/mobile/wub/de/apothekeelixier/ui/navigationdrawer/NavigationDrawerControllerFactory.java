/*
 * Builds NavigationDrawerController for dependency injection from thirteen providers, covering the
 * hosting activity, tracking, user and theme services, and the drawer's navigators and launchers.
 * Four of those inputs, KnowledgeScreensNavigation, SpecialOffersLauncher, ServiceCatalogPresenter
 * and PharmacyMapLauncher, are the types built by the smaller factories in this package. The
 * controller produced here is in turn an input of NavigationDrawerViewModelFactory. Providers are
 * stored at construction and only queried when get() runs, so building the factory resolves
 * nothing.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.modules.user.business.UserManager;
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;
import norlator.mobile.wub.de.apothekeelixier.ui.Themer;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.drugscreens.DrugScreenNavigator;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.emergency.EmergencyNavigator;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.settings.SettingsDrawerHandler;
import norlator.mobile.wub.de.apothekeelixier.utils.ExternalIntents;

import javax.inject.Provider;

/**
 * Implementing Factory lets the injection graph obtain controllers through get() alone, without
 * knowing any of the thirteen dependencies.
 */
public final class NavigationDrawerControllerFactory implements Factory<NavigationDrawerController> {
    /**
     * The fields mirror the controller's constructor parameters one for one and in the same order.
     * get(), create and newInstance all pass them positionally, so adding or reordering a
     * dependency means changing all four signatures together.
     */
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<ExternalIntents> externalIntentsProvider;
    private final Provider<DeviceType> deviceTypeProvider;
    private final Provider<ScreenTracker2> trackerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<Themer> themerProvider;
    private final Provider<KnowledgeScreensNavigation> knowledgeScreensNavigationProvider;
    private final Provider<SettingsDrawerHandler> settingsDrawerHandlerProvider;
    private final Provider<SpecialOffersLauncher> specialOffersLauncherProvider;
    private final Provider<EmergencyNavigator> emergencyNavigatorProvider;
    private final Provider<DrugScreenNavigator> drugScreenNavigatorProvider;
    private final Provider<ServiceCatalogPresenter> serviceCatalogPresenterProvider;
    private final Provider<PharmacyMapLauncher> pharmacyMapLauncherProvider;

    /**
     * Only stores the providers, and no provider is asked for a value until get() runs, so a
     * dependency that cannot yet be created does not fail here.
     */
    public NavigationDrawerControllerFactory(Provider<AppCompatActivity> activityProvider, Provider<ExternalIntents> externalIntentsProvider, Provider<DeviceType> deviceTypeProvider, Provider<ScreenTracker2> trackerProvider, Provider<UserManager> userManagerProvider, Provider<Themer> themerProvider, Provider<KnowledgeScreensNavigation> knowledgeScreensNavigationProvider, Provider<SettingsDrawerHandler> settingsDrawerHandlerProvider, Provider<SpecialOffersLauncher> specialOffersLauncherProvider, Provider<EmergencyNavigator> emergencyNavigatorProvider, Provider<DrugScreenNavigator> drugScreenNavigatorProvider, Provider<ServiceCatalogPresenter> serviceCatalogPresenterProvider, Provider<PharmacyMapLauncher> pharmacyMapLauncherProvider) {
        this.activityProvider = activityProvider;
        this.externalIntentsProvider = externalIntentsProvider;
        this.deviceTypeProvider = deviceTypeProvider;
        this.trackerProvider = trackerProvider;
        this.userManagerProvider = userManagerProvider;
        this.themerProvider = themerProvider;
        this.knowledgeScreensNavigationProvider = knowledgeScreensNavigationProvider;
        this.settingsDrawerHandlerProvider = settingsDrawerHandlerProvider;
        this.specialOffersLauncherProvider = specialOffersLauncherProvider;
        this.emergencyNavigatorProvider = emergencyNavigatorProvider;
        this.drugScreenNavigatorProvider = drugScreenNavigatorProvider;
        this.serviceCatalogPresenterProvider = serviceCatalogPresenterProvider;
        this.pharmacyMapLauncherProvider = pharmacyMapLauncherProvider;
    }

    @Override
    public NavigationDrawerController get() {
        // Calls every provider's get() on each invocation, from activity through
        // pharmacyMapLauncher, since Java evaluates arguments left to right, then builds a new
        // controller. A provider that throws stops the call before any controller exists, and two
        // calls return two distinct controllers.
        return newInstance(this.activityProvider.get(), this.externalIntentsProvider.get(), this.deviceTypeProvider.get(), this.trackerProvider.get(), this.userManagerProvider.get(), this.themerProvider.get(), this.knowledgeScreensNavigationProvider.get(), this.settingsDrawerHandlerProvider.get(), this.specialOffersLauncherProvider.get(), this.emergencyNavigatorProvider.get(), this.drugScreenNavigatorProvider.get(), this.serviceCatalogPresenterProvider.get(), this.pharmacyMapLauncherProvider.get());
    }

    /**
     * Static entry point that wraps the same thirteen providers without resolving any of them; it
     * does exactly what the constructor does.
     */
    public static NavigationDrawerControllerFactory create(Provider<AppCompatActivity> activityProvider, Provider<ExternalIntents> externalIntentsProvider, Provider<DeviceType> deviceTypeProvider, Provider<ScreenTracker2> trackerProvider, Provider<UserManager> userManagerProvider, Provider<Themer> themerProvider, Provider<KnowledgeScreensNavigation> knowledgeScreensNavigationProvider, Provider<SettingsDrawerHandler> settingsDrawerHandlerProvider, Provider<SpecialOffersLauncher> specialOffersLauncherProvider, Provider<EmergencyNavigator> emergencyNavigatorProvider, Provider<DrugScreenNavigator> drugScreenNavigatorProvider, Provider<ServiceCatalogPresenter> serviceCatalogPresenterProvider, Provider<PharmacyMapLauncher> pharmacyMapLauncherProvider) {
        return new NavigationDrawerControllerFactory(activityProvider, externalIntentsProvider, deviceTypeProvider, trackerProvider, userManagerProvider, themerProvider, knowledgeScreensNavigationProvider, settingsDrawerHandlerProvider, specialOffersLauncherProvider, emergencyNavigatorProvider, drugScreenNavigatorProvider, serviceCatalogPresenterProvider, pharmacyMapLauncherProvider);
    }

    /**
     * Constructs the controller directly from values already resolved, bypassing the providers.
     * get() funnels through here, so construction lives in one place.
     */
    public static NavigationDrawerController newInstance(AppCompatActivity activity, ExternalIntents externalIntents, DeviceType deviceType, ScreenTracker2 tracker, UserManager userManager, Themer themer, KnowledgeScreensNavigation knowledgeScreensNavigation, SettingsDrawerHandler settingsDrawerHandler, SpecialOffersLauncher specialOffersLauncher, EmergencyNavigator emergencyNavigator, DrugScreenNavigator drugScreenNavigator, ServiceCatalogPresenter serviceCatalogPresenter, PharmacyMapLauncher pharmacyMapLauncher) {
        return new NavigationDrawerController(activity, externalIntents, deviceType, tracker, userManager, themer, knowledgeScreensNavigation, settingsDrawerHandler, specialOffersLauncher, emergencyNavigator, drugScreenNavigator, serviceCatalogPresenter, pharmacyMapLauncher);
    }
}
