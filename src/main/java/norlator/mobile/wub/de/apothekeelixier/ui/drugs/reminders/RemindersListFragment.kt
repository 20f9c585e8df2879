/*
 * Shows the items from RemindersListViewModel in a recycler view whose adapter has a single row
 * type for DrugListItem. Each row binds the item title from ItemTitleProvider and one line of
 * times gathered from all of the reminder's intervals. The adapter is built at construction, but
 * rows read titleExtractor only when bound, so it only needs to be set before the first row is
 * bound. Each new list replaces the adapter's items, rebinds every row and shows the empty view
 * only when the list is empty.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DrugListItem
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemTitleProvider
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolder
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.ViewHolderFactory
import mobile.wub.de.ModauApotheke.R

/**
 * The items that have a reminder, each with the times it reminds at; a tap opens the reminder.
 */
class RemindersListFragment : BaseFragment(R.layout.fragment_reminders_list) {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var titleExtractor: ItemTitleProvider

    lateinit var itemAnimator: SimpleItemAnimator

    lateinit var deviceType: DeviceType

    private val adapter: TypedViewHolderAdapter<DrugListItem> = TypedViewHolderAdapter.Builder2<DrugListItem>().apply {
        addFactory(object : ViewHolderFactory<DrugListItem>(DrugListItem::class.java) {
            override fun createViewHolder(parent: ViewGroup): TypedViewHolder<DrugListItem> =
                object : TypedViewHolder<DrugListItem>(R.layout.li_reminder, parent) {
                    override fun bind(item: DrugListItem) {
                        itemView.findViewById<TextView>(R.id.uiReminderItemTitle).text = titleExtractor.getItemTitle(item.item)
                        // Times from every interval are merged, sorted and deduplicated, so two
                        // intervals at the same time show it once; a null reminder or one without
                        // intervals gives an empty text.
                        itemView.findViewById<TextView>(R.id.uiReminderItemTimes).text = item.reminder?.intervalList.orEmpty()
                            .flatMap { it.selectLocalTimesToDayilyPlan() }.sorted().distinct().joinToString(", ")
                        // The listener is replaced on every bind, so a recycled row opens the item
                        // it currently shows.
                        itemView.setOnClickListener { ReminderDetailsActivity.start(itemView.context, item.item) }
                    }
                }
        })
    }.build()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.uiRemindersList).apply {
            adapter = this@RemindersListFragment.adapter
            // The qualified this picks the fragment's itemAnimator field over the RecyclerView
            // property of the same name.
            itemAnimator = this@RemindersListFragment.itemAnimator
        }
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(RemindersListViewModel::class.java)
        viewModel.getItemsLiveData().observe(viewLifecycleOwner, Observer { items ->
            adapter.setItems(items)
            // a reminder's equality leaves out its times: the rows are bound again to show them
            adapter.notifyItemRangeChanged(0, items.size)
            view.findViewById<View>(R.id.uiRemindersEmpty).visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        })
        viewModel.initialize(viewLifecycleOwner, false, true, true)
    }
}
