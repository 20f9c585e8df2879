/*
 * Hosts the reminders list as a child fragment and drives the options menu, the legal notice and
 * navigation from RemindersRootViewModel. The view model is set up in onViewCreated, and its
 * pending item and day planner visibility are observed with the view's lifecycle, so observation
 * stops when the view is destroyed. An item arrives either from the view model or from the drug
 * search dialog through onItemsReturned, and both paths open ReminderDetailsActivity. The notice's
 * disposable is kept so the dialog is dismissed together with the view.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.viewmodel.DayPlanDialogFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.DrugSearchFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.SearchScreen
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import mobile.wub.de.ModauApotheke.R

/**
 * The reminders screen: the list of items with a reminder, a new reminder for a drug picked in the
 * drug search, and the reminder of an item handed over from elsewhere (the pending item).
 */
class RemindersFragment : BaseFragment(R.layout.fragment_reminders), DrugSearchFragment.Callback {

    /**
     * These three must be set before they are read, in onViewCreated and onCreateOptionsMenu;
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var remindersMenu: RemindersMenu

    lateinit var reminderLegalInfoScreen: ReminderLegalInfoScreen

    private lateinit var viewModel: RemindersRootViewModel

    /**
     * Starts as an empty disposable so onDestroyView can dispose it even when no notice was shown.
     */
    private var legalInfoDisposable: Disposable = Disposables.empty()

    override fun getNavigation(): AppNavigation = AppNavigation.REMINDERS

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment manager restores an existing list fragment on recreation, so a new one is
        // added only when the container is empty.
        if (childFragmentManager.findFragmentById(R.id.list_fragment_container) == null) {
            childFragmentManager.beginTransaction().replace(R.id.list_fragment_container, RemindersListFragment()).commit()
        }
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RemindersRootViewModel::class.java)
        viewModel.pendingItem.observe(viewLifecycleOwner, Observer { openReminder(it) })
        // Each visibility change makes onPrepareOptionsMenu run again with the current view model.
        viewModel.getDayPlannerVisibility().observe(viewLifecycleOwner, Observer { activity?.invalidateOptionsMenu() })
        viewModel.registerLifecycle(viewLifecycleOwner)
        viewModel.refreshForDevice()
        // The notice shows on each view creation until the flag is set; saveFlag receives whether
        // the checkbox was ticked when OK is tapped.
        if (!viewModel.isFlagEnabled()) {
            legalInfoDisposable = reminderLegalInfoScreen.show(requireContext(), viewModel::saveFlag)
        }
    }

    override fun onDestroyView() {
        legalInfoDisposable.dispose()
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        remindersMenu.inflate(menu, inflater)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The menu can be prepared before onViewCreated assigns viewModel, and that case is
        // skipped instead of throwing.
        if (::viewModel.isInitialized) remindersMenu.onPrepareMenu(menu, viewModel)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.new_reminder -> {
            DrugSearchFragment.newInstance(SearchScreen.Reminders).show(childFragmentManager, DrugSearchFragment::class.java.name)
            true
        }
        R.id.day_planner -> {
            DayPlanDialogFragment().show(childFragmentManager, DayPlanDialogFragment::class.java.name)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onItemsReturned(items: List<Item>) {
        // Only the first returned item opens a reminder; an empty list opens nothing.
        items.firstOrNull()?.let(::openReminder)
    }

    private fun openReminder(item: Item) {
        ReminderDetailsActivity.start(requireContext(), item)
    }
}
