/*
 * Ties HomeViewModel's three streams to the view. Each pharmacy emission rebuilds the layout
 * inside the main container, each emergency pharmacy emission is cached and written into the
 * emergency widget, and an error signal shows the upgrade dialog. Because layout and emergency
 * data can arrive in either order, showEmergencyPharmacy runs after both, so the widget is filled
 * by whichever arrives last. Loading starts only after all observers are in place.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.homescreen

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeScreenManager
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business.HomeScreenManagerImpl
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.views.StandardTextWidgetView
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency.EmergencyPharmacy
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.upgrade.UpgradeDialogShower
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

/**
 * The home screen: once the pharmacy has loaded, its layout is built with the widgets its rules
 * let through, and the nearest emergency pharmacy fills the emergency service widget.
 */
class HomeScreenFragment : BaseFragment(R.layout.fragment_home) {

    @Inject
    lateinit var homeScreenManager: HomeScreenManager

    @Inject
    lateinit var newHomeScreenManager: HomeScreenManagerImpl

    @Inject
    lateinit var deviceType: DeviceType

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appUpgradeRequiredScreen: UpgradeDialogShower

    private lateinit var viewModel: HomeViewModel
    /**
     * Kept across layout rebuilds, so a new layout can be filled without waiting for another
     * emission.
     */
    private var emergencyPharmacy: EmergencyPharmacy? = null
    /**
     * Starts disposed, so the first dispose() before showing a dialog does nothing.
     */
    private var upgradeDialog: Disposable = Disposables.disposed()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val container = view.findViewById<ViewGroup>(ViewIds.uiHomeScreenMainLayout)
        viewModel = ViewModelProvider(this, vmFactory)[HomeViewModel::class.java]
        viewModel.pharmacyLiveData.observe(viewLifecycleOwner, Observer { pharmacy ->
            val screen = resources.displayMetrics
            // The screen size in pixels goes to the builder. Its callback swaps the finished
            // layout in for everything in the container.
            newHomeScreenManager.initHomeScreen(screen.heightPixels, screen.widthPixels, container, pharmacy) { homeScreen ->
                container.removeAllViews()
                container.addView(homeScreen)
                // The new layout has a fresh emergency widget, so the cached pharmacy is written
                // again.
                showEmergencyPharmacy()
            }
        })
        viewModel.emergencyPharmacyLiveData.observe(viewLifecycleOwner, Observer {
            emergencyPharmacy = it
            showEmergencyPharmacy()
        })
        // Only a network layer failure (the server's 410 for an outdated app) is signalled.
        viewModel.errorSignal.observe(viewLifecycleOwner, Observer {
            // The previous dialog handle is disposed before a new one is taken, so only the latest
            // is held.
            upgradeDialog.dispose()
            upgradeDialog = appUpgradeRequiredScreen()
        })
        viewModel.loadPharmacy()
    }

    /**
     * The nearest emergency pharmacy on duty while the own pharmacy is closed, if one was found.
     */
    fun emergencyPharmacy(): EmergencyPharmacy? = emergencyPharmacy

    private fun showEmergencyPharmacy() {
        // Nothing to show until an emergency pharmacy has arrived.
        val pharmacy = emergencyPharmacy ?: return
        val address = pharmacy.location.address
        // Finds the widget by its WidgetKind tag; without a view or such a widget nothing happens.
        // A missing postal code or city becomes empty. For example, name A, street S, no postal
        // code and city C give "A", a line break, then "S,  C".
        view?.findViewWithTag<StandardTextWidgetView>(WidgetKind.EMERGENCY)
            ?.setBodyText("${pharmacy.name}\n${address.street}, ${address.postalCode.orEmpty()} ${address.city.orEmpty()}")
    }

    override fun getNavigation(): AppNavigation = AppNavigation.HOMESCREEN
}
