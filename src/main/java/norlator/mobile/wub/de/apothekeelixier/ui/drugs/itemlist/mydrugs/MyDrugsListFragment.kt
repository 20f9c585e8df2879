/*
 * Hosts the user's own medicine list and, when the layout has a details container, a details pane
 * beside it. The list fragment, the search dialog and the view model report back through callbacks
 * and LiveData events, and every path that shows an item ends in forwardItemDetails. In the
 * two-pane layout, selectedItemId records which item the pane shows, so repeated taps, deletions
 * and removals from favourites can be handled against it. The injected fields must be assigned
 * before onViewCreated runs. The viewModel field is set there, and onPrepareOptionsMenu reads it.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.DebugActivity
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.TermsAndConditionsFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.ItemDetailsView
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.root.BaseDrugListFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.root.DrugListHostFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.DrugSearchFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.SearchScreen
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.rating.RatingDialogFragment
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import norlator.mobile.wub.de.apothekeelixier.version.VersionChecker

import mobile.wub.de.ModauApotheke.R

class MyDrugsListFragment : DrugListHostFragment(), BaseDrugListFragment.Callback,
        DrugSearchFragment.Callback, MyDrugsFragment.Callback {

    internal lateinit var viewModel: MyDrugsListViewModel

    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    internal lateinit var myDrugsMenu: MyDrugsMenu

    internal lateinit var appPreferences: AppPreferences

    /**
     * Holds the id of the item shown in the details pane, with -1 meaning none; the code only sets
     * it when hasDetailsContainer() is true.
     */
    private var selectedItemId: Long = -1

    // in the two-pane layout the shown item is remembered before its details are displayed
    private fun forwardItemDetails(item: Item) {
        if (hasDetailsContainer()) {
            // An item with a null _id becomes -1, so the list highlight is cleared while its
            // details still open.
            selectedItemId = item._id ?: -1
            if (selectedItemId == -1L) {
                getListFragment()?.clearSelection()
            }
        }
        openDetails(ItemDetailsView.MyDrugs(item))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept in a local until every observer is registered, then stored in the field below; the
        // factory scopes the view model to this fragment.
        val viewModel = ViewModelProviders.of(this, viewModelFactory)[MyDrugsListViewModel::class.java]

        // triggers the first load on view creation
        viewModel.loadFavourites()

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again when the view is recreated.
        viewModel.itemSelectedEvent.observe(viewLifecycleOwner, Observer { item ->
            forwardItemDetails(item)
        })

        viewModel.listRefreshEvent.observe(viewLifecycleOwner, Observer {
            getListFragment()?.reloadItems()
        })

        viewModel.shareIntentEvent.observe(viewLifecycleOwner, Observer { intent ->
            startActivity(Intent.createChooser(intent, resources.getText(R.string.send_to)))
        })

        viewModel.shareFailed.observe(viewLifecycleOwner, Observer {
            Toast.makeText(context, R.string.failed_share_drugs, Toast.LENGTH_SHORT).show()
        })

        // Every change to hasDrugs invalidates the menu, which makes onPrepareOptionsMenu run
        // again with the new value.
        viewModel.hasDrugs.observe(viewLifecycleOwner, Observer {
            activity?.invalidateOptionsMenu()
        })

        this.viewModel = viewModel

        setHasOptionsMenu(true)
    }

    override fun createListFragment() = MyDrugsFragment()

    override fun getNavigation() = AppNavigation.MY_MEDICINES

    /**
     * The !! throws if the item has no id; in the two-pane layout the existing row is highlighted.
     */
    override fun itemAlreadyInFavorites(item: Item) {
        if (hasDetailsContainer()) {
            selectedItemId = item._id!!
            getListFragment()?.selectItemById(selectedItemId)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.my_drugs, menu)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAddMedicinePressed() {
        // The dialog is looked up by its class-name tag, so pressing add while the search dialog
        // is already showing opens no second one.
        val fragment = fragmentManager!!.findFragmentByTag(DrugSearchFragment::class.java.name)
        if (fragment == null) {
            val newfragment = DrugSearchFragment.newInstance(SearchScreen.MyDrugs)
            // This fragment becomes the dialog's target with request code 0.
            newfragment.setTargetFragment(this, 0)
            newfragment.show(fragmentManager!!, DrugSearchFragment::class.java.name)
        }
    }

    override fun onAddedToFavorites(item: Item) {
        if (hasDetailsContainer()) {
            // The list is reloaded before the selection is made, so the newly added row can be
            // found by its id.
            selectedItemId = item._id!!
            getListFragment()?.reloadItems()
            getListFragment()?.selectItemById(selectedItemId)
        }

        // The rating dialog is offered only in the two-pane layout, only for an item that has a
        // drug, and only when the current reminder is Later.
        if (hasDetailsContainer() && item.drug != null && ratingUseCase.currentReminder() == VersionChecker.UpdateReminder.Later) {
                RatingDialogFragment.showDialog(fragmentManager!!)
        }
    }

    override fun onItemSelected(item: Item) {

        // In the two-pane layout, tapping the item already shown does nothing. In the single-pane
        // layout the highlight is cleared and details open on every tap.
        if (hasDetailsContainer()) {
            if (selectedItemId == item._id) return
        } else {
            getListFragment()?.clearSelection()
        }

        forwardItemDetails(item)
    }

    override fun onItemsDeleted(items: List<Item>) {
        // if the removed item is currently displayed -> remove details view
        if (hasDetailsContainer()) {
            // For example, if selectedItemId is 7 and the deleted items include id 7, the pane
            // falls back to showDetailsInline.
            if (items.any { it._id == selectedItemId }) {
                showDetailsInline()
            }
        }
    }

    override fun onItemsReturned(items: List<Item>) {
        // first() throws on an empty list, and only the first of several returned items is used.
        viewModel.onItemChosen(items.first())
    }

    /**
     * Every adapter refresh reloads the favourites, so hasDrugs and the menu stay current.
     */
    override fun onListAdapterRefreshed() {
        viewModel.loadFavourites()
    }

    override fun onRemovedFromFavorites(item: Item) {
        if (hasDetailsContainer()) {
            // Resetting to -1 means a later tap on the same item opens its details again.
            selectedItemId = -1
            getListFragment()?.reloadItems()
            showDetailsInline()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.debug_option -> {
                DebugActivity.start(context!!)
                true
            }
            R.id.menu_legal_terms -> {
                // The dialog title is read from preferences under the key "common.legalnotice".
                val title = appPreferences.getString("common.legalnotice")
                TermsAndConditionsFragment
                        .newInstance(true, title)
                        .show(getChildFragmentManager(), TermsAndConditionsFragment::class.java.name)
                true
            }
            R.id.share_pdf -> {
                viewModel.shareAsPdf()
                true
            }
            R.id.share_plain_text -> {
                viewModel.sharePlainText()
                true
            }
            R.id.myDrugsAdd -> {
                onAddMedicinePressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Until the first load reports back, sharing stays enabled.
        val sharingEnabled: Boolean = viewModel.hasDrugs.value ?: true

        myDrugsMenu.onPrepareMenu(menu, sharingEnabled)
    }
}
