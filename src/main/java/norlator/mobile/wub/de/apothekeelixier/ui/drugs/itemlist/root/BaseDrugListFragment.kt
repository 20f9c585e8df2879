/*
 * Data flows from the view model's LiveData into one adapter: a new item list replaces the rows,
 * while selection and mode changes redraw every row, because each row reads both when it is bound.
 * Row clicks pass through onRowClicked, which gates them on the item's selection state, and a drag
 * callback built from the same adapter and view model handles reordering. createViewModel is
 * called in onViewCreated, before any row binds, since rows and menu actions use listViewModel.
 * The base onItemsLoaded and onItemsSelected refresh the menu and notify the callback.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.root

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.fragment_drug_list.*
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.apothekeelixier.ui.commons.visibleOrGone
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DrugListItem
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.SelectionState
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.OutOfDistributionDialog
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.DrugDetailsFormatter
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.DrugListItemMoveCallback
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemDescriptionProvider
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemTitleProvider
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolder
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.ViewHolderFactory

/**
 * A list of drug items from a DrugListViewModel: rows can be picked, reordered by dragging and,
 * in the edit mode of the menu, removed. Picks, removals and reloads are reported to the parent,
 * target or activity through Callback.
 */
abstract class BaseDrugListFragment : BaseFragment(R.layout.fragment_drug_list) {

    /**
     * findListCallback looks this up on the parent fragment, then the target fragment, then the
     * activity; when none of them implements it, every call is skipped.
     */
    interface Callback {
        fun onItemSelected(item: Item)
        fun onItemsDeleted(items: List<Item>)
        fun onListAdapterRefreshed()
    }

    /**
     * These three providers build each row's title and subtitle in Row.bind; the subtitle falls
     * back to the heading text when the formatted info is empty.
     */
    lateinit var headingExtractor: ItemDescriptionProvider
    lateinit var subtitleExtractor: DrugDetailsFormatter
    lateinit var titleExtractor: ItemTitleProvider
    /**
     * Installed on the RecyclerView in onViewCreated, so it must be set before the view is
     * created.
     */
    lateinit var itemAnimator: SimpleItemAnimator
    /**
     * Shows the out-of-distribution dialog for rows that are not plainly selectable; see
     * onRowClicked.
     */
    lateinit var outOfDistributionScreen: OutOfDistributionDialog
    lateinit var deviceType: DeviceType

    val searchButtonHelper = SearchButtonHelper()

    private lateinit var listViewModel: DrugListViewModel

    /**
     * Built once per fragment instance and reattached in onViewCreated, so it outlives a recreated
     * view; its single factory turns every DrugListItem into a Row.
     */
    private val adapter: TypedViewHolderAdapter<DrugListItem> = TypedViewHolderAdapter.Builder2<DrugListItem>()
        .addFactory(RowFactory())
        .build()

    abstract fun createViewModel(): DrugListViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiDrugList.layoutManager = LinearLayoutManager(requireContext())
        uiDrugList.itemAnimator = itemAnimator
        uiDrugList.adapter = adapter

        // Must come before the ItemTouchHelper and the observers, which all use listViewModel, and
        // before any row binds, since Row.bind reads it.
        listViewModel = createViewModel()
        ItemTouchHelper(DrugListItemMoveCallback(adapter, listViewModel)).attachToRecyclerView(uiDrugList)

        listViewModel.getItemsLiveData().observe(viewLifecycleOwner, Observer { onItemsLoaded(it) })
        // Each row draws its selected state when it is bound, so a selection change rebinds all
        // rows before the first selected item is reported.
        listViewModel.getSelectedItemsLiveData().observe(viewLifecycleOwner, Observer {
            adapter.notifyDataSetChanged()
            onItemsSelected(it)
        })
        // Rows read the delete mode at bind time to show their remove button and to block clicks,
        // so a mode change must rebind every row.
        listViewModel.getModeLiveData().observe(viewLifecycleOwner, Observer { adapter.notifyDataSetChanged() })
        listViewModel.getDeletedItemsEvent().observe(viewLifecycleOwner, Observer { deleted ->
            findListCallback()?.onItemsDeleted(deleted.map { it.item })
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.drug_list, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The edit action shows only when there are rows; onItemsLoaded invalidates the menu, so
        // this runs again after each load.
        menu.findItem(R.id.drugListEdit)?.isVisible = adapter.items.isNotEmpty()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.drugListEdit) {
            // Switches the view model's delete mode; the mode observer then rebinds the rows with
            // their remove buttons shown or hidden.
            listViewModel.toggleDeleteMode()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    /**
     * Replaces the rows, then refreshes the menu so the edit action follows the new item count,
     * then tells the callback.
     */
    open fun onItemsLoaded(items: List<DrugListItem>) {
        adapter.setItems(items)
        activity?.invalidateOptionsMenu()
        findListCallback()?.onListAdapterRefreshed()
    }

    open fun onItemsSelected(items: List<DrugListItem>) {
        // Only the first selected item is reported; an empty selection reports nothing.
        items.firstOrNull()?.let { findListCallback()?.onItemSelected(it.item) }
    }

    fun clearSelection() = listViewModel.clearSelection()

    fun reloadItems() = listViewModel.reload()

    fun selectItemById(itemId: Long) = listViewModel.selectItemById(itemId)

    /** The details are shown over the list, so nothing stays highlighted there. */
    fun prepareForDetails() = clearSelection()

    private fun findListCallback() = (parentFragment as? Callback)
        ?: (targetFragment as? Callback)
        ?: (activity as? Callback)

    private fun onRowClicked(model: DrugListItem) {
        // NotSelectable only shows the dialog. SelectableWithWarning shows it and forwards the
        // click from the dialog's action. Selectable forwards the click at once.
        when (val state = model.selectionState) {
            SelectionState.NotSelectable -> outOfDistributionScreen.showOutOfDistributionDialog()
            is SelectionState.SelectableWithWarning ->
                outOfDistributionScreen.showOutOfDistributionDialog { listViewModel.onItemClicked(model) }
            SelectionState.Selectable -> listViewModel.onItemClicked(model)
        }
    }

    private inner class RowFactory : ViewHolderFactory<DrugListItem>(DrugListItem::class.java) {
        override fun createViewHolder(parent: ViewGroup): TypedViewHolder<DrugListItem> = Row(parent)
    }

    private inner class Row(parent: ViewGroup) : TypedViewHolder<DrugListItem>(R.layout.li_drug_list_item, parent) {
        private val image = itemView.findViewById<ImageView>(R.id.drugListItemImage)
        private val title = itemView.findViewById<TextView>(R.id.drugListItemTitle)
        private val subtitle = itemView.findViewById<TextView>(R.id.drugListItemSubtitle)
        private val remove = itemView.findViewById<Button>(R.id.drugListItemRemove)

        override fun bind(item: DrugListItem) {
            title.text = titleExtractor.getItemTitle(item.item)
            subtitle.text = subtitleExtractor.formatItemInfo(item.item).ifEmpty { headingExtractor.getDescription(item.item) }
            Picasso.get().load(item.itemImage).into(image)
            itemView.isSelected = item.isSelected
            // Read once per bind; the click listener below captures this value, which is why a
            // mode change has to rebind the rows.
            val deleting = listViewModel.getModeLiveData().value == DrugListViewModel.SelectionMode.DELETE
            remove.visibleOrGone = deleting
            // Publishes a one-item list, so each tap removes only its own row's item.
            remove.setOnClickListener { listViewModel.publishRemovedItems(listOf(item)) }
            // While deleting, a row tap does nothing; only the remove button acts.
            itemView.setOnClickListener { if (!deleting) onRowClicked(item) }
        }
    }
}
