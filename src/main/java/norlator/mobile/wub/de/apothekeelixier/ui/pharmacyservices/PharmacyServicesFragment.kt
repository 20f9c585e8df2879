/*
 * Hosts the pharmacy services screen. When its view is created, it gets a PharmacyContactViewModel
 * from the injected factory, starts loading pharmacy info and puts a PharmacyServicesListFragment
 * into list_fragment_container through the child fragment manager. Every change of the view
 * model's state invalidates the activity's options menu. onPrepareOptionsMenu then runs again and
 * shows or hides the contact group, call and email items based on the current state.
 * viewModelFactory must be injected before onViewCreated, because the view model lookup uses it.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.pharmacyservices

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import norlator.mobile.wub.de.apothekeelixier.dagger.activity.ViewModelFactory
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.ReplaceFragmentTransaction
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

class PharmacyServicesFragment : BaseFragment(R.layout.fragment_services) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: PharmacyContactViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[PharmacyContactViewModel::class.java]
        // The observer is tied to the view lifecycle, so menu refreshes stop once the view is
        // destroyed. The state value itself is only read later, in onPrepareOptionsMenu.
        viewModel.state.observe(viewLifecycleOwner, Observer {
            activity?.invalidateOptionsMenu()
        })
        viewModel.loadPharmacyInfo()
        // Runs on each view creation, so a recreated view gets a new list fragment instance.
        addListFragment()
    }

    private fun addListFragment() {
        val tr = childFragmentManager
        val fragment = PharmacyServicesListFragment.newInstance()
        ReplaceFragmentTransaction(tr,fragment,R.id.list_fragment_container).show()
    }

    override fun getNavigation(): AppNavigation {
        return AppNavigation.PHARMACY
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.pharmacy_services, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // A null state, such as before any info has been loaded, hides all three items because
        // each check falls back to false.
        val pharmacyState = viewModel.state.value
        menu.findItem(R.id.pharmacyServicesContactGroup)
            ?.isVisible = pharmacyState?.isAnyEnabled() ?: false

        menu.findItem(R.id.call_pharmacy)
            ?.isVisible = pharmacyState?.isCallbackEnabled() ?: false

        menu.findItem(R.id.email_pharmacy)
            ?.isVisible = pharmacyState?.isEmailEnabled() ?: false

        themer.themeMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == R.id.call_pharmacy -> viewModel.isCallbackEnabled()
            item.itemId == R.id.email_pharmacy -> viewModel.isMailEnabled()
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return PharmacyServicesFragment()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
