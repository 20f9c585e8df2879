/*
 * Hosts the recent-leaflets list beside a details view and handles leaflet selection, the search
 * dialog and the leaflet terms gate. The LeafletRootViewModel is created in onViewCreated and
 * observed there: viewedItem feeds selectItem, and barcodeItem goes through onItemsReturned, the
 * same path as a search result. The search menu action first asks the view model whether terms are
 * accepted. If they are, it opens the DrugSearchFragment dialog; if not, it shows the terms dialog
 * and checks again once that dialog closes. selectedItemId records the item shown in details and
 * is only compared when hasDetailsContainer is true.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.leaflet

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.TermsAndConditionsFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.ItemDetailsView
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.root.DrugListHostFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.DrugSearchFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.SearchScreen
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

class LeafletFragment :
    DrugListHostFragment(R.layout.leaflet_fragment, false),
    DrugSearchFragment.Callback,
    RecentLeafletsFragment.Callback,
    TermsAndConditionsFragment.Callback {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var leafletTermsAndConditionsScreen: LeafletTermsAndConditionsScreen

    override fun getNavigation() = AppNavigation.LEAFLET

    override fun createListFragment() = RecentLeafletsFragment()

    private lateinit var viewModel: LeafletRootViewModel

    /**
     * -1 means no item is selected, so no real item id matches it.
     */
    private var selectedItemId = -1L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory)[LeafletRootViewModel::class.java]
        // Registering the view model as a lifecycle observer lets it receive this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)

        // Observing with viewLifecycleOwner ties each observer to the current view, so a recreated
        // view does not leave old observers behind.
        viewModel.viewedItem.observe(viewLifecycleOwner, Observer { selectItem(it) })

        // The single barcode item is wrapped in a one-element list so it reuses the search-result
        // path.
        viewModel.barcodeItem.observe(viewLifecycleOwner, Observer { onItemsReturned(listOf(it)) })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.leaflet, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // The search action is shown only on phones and hidden on other device types.
        menu.findItem(R.id.leafletSearch)?.isVisible = deviceType.isPhone
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.leafletSearch) {
            openSearchWithTerms()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    // Opens the search directly if the terms are accepted, otherwise shows the terms first
    private fun openSearchWithTerms() {
        // If terms are not accepted, the terms dialog opens with a no-op action; when it closes,
        // the check runs again and opens search if the terms are now accepted.
        viewModel.checkTermsAccepted(this::showSearchDialog, { ensureTermsAccepted {} })
    }

    override fun onTermsAndConditionsAccepted() {
        viewModel.acceptTerms()
    }

    override fun onLeafletItemSelected(item: Item) {
        // Without a details container, the list is prepared and details always open. With one,
        // tapping the item already shown returns early: if selectedItemId is 5, tapping item 5
        // does nothing.
        if (!hasDetailsContainer()) {
            getListFragment()?.prepareForDetails()
        } else {
            if (item._id == selectedItemId) return
        }

        // The !! throws if the item has no id.
        selectedItemId = item._id!!
        openDetails(ItemDetailsView.Leaflet(item))
    }

    override fun onItemsReturned(items: List<Item>) {
        // first() throws on an empty list, and only the first item is ever opened.
        val item = items.first()

        openDetails(ItemDetailsView.Leaflet(item))
        viewModel.viewItem(item)
    }

    override fun onLeafletItemsDeleted(items: List<Item>) {
        // Acts only when a details container exists and the deleted items include the selected
        // one; otherwise the details view is left as it is.
        if (!hasDetailsContainer() || items.none { it._id == selectedItemId }) return

        selectedItemId = -1L
        showDetailsInline()
    }

    private fun selectItem(item: Item) {
        if (!hasDetailsContainer()) {
            return
        }

        selectedItemId = item._id!!
        // The list is reloaded before the selection is made by id.
        getListFragment()?.reloadItems()
        getListFragment()?.selectItemById(selectedItemId)
    }

    private fun showSearchDialog() {
        val searchFragment = DrugSearchFragment.newInstance(SearchScreen.Leaflet)
        // Making this fragment the target lets the dialog reach the DrugSearchFragment.Callback
        // methods implemented here.
        searchFragment.setTargetFragment(this, 0)
        searchFragment.show(fragmentManager!!, DrugSearchFragment::class.java.name)
    }

    private fun ensureTermsAccepted(action: () -> Unit) {
        // When the dialog closes, terms are checked again: accepted opens search, otherwise action
        // runs.
        leafletTermsAndConditionsScreen.showTermsDialog(this) {
            viewModel.checkTermsAccepted(
                this::showSearchDialog,
                { action() }
            )
        }
    }
}
