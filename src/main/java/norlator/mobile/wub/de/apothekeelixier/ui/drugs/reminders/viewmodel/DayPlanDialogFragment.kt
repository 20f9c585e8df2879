/*
 * Shows the plan from RemindersViewModel in two parts: scheduledItems fills the drug list text,
 * while listItems feeds a typed adapter whose rows are ScheduledItem or EmptyState entries. Both
 * kinds share one row layout and one binding method, so the row height alone turns the list into a
 * time scale. The injected title provider and view model factory have to be set before
 * onViewCreated, which attaches the adapter, starts observing and then asks the view model to
 * load.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.viewmodel

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseDialogFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemTitleProvider
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolder
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.ViewHolderFactory
import mobile.wub.de.ModauApotheke.R

/**
 * Today's plan on tablets: the drugs to take today and the day in half hours, a scheduled dose
 * filling its half hours and the current one marked.
 */
class DayPlanDialogFragment : BaseDialogFragment(R.layout.dialog_day_plan) {

    lateinit var titleExtractor: ItemTitleProvider

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val adapter: TypedViewHolderAdapter<Any> = TypedViewHolderAdapter.Builder2<Any>().apply {
        addFactory(object : ViewHolderFactory<ScheduledItem>(ScheduledItem::class.java) {
            override fun createViewHolder(parent: ViewGroup): TypedViewHolder<ScheduledItem> =
                object : TypedViewHolder<ScheduledItem>(R.layout.li_day_plan, parent) {
                    // A row counts as current whenever its currentTimeIndex is set, whatever that
                    // index is.
                    override fun bind(item: ScheduledItem) = bindRow(itemView as TextView, item.text, item.duration, item.currentTimeIndex != null)
                }
        })
        addFactory(object : ViewHolderFactory<EmptyState>(EmptyState::class.java) {
            override fun createViewHolder(parent: ViewGroup): TypedViewHolder<EmptyState> =
                object : TypedViewHolder<EmptyState>(R.layout.li_day_plan, parent) {
                    // A gap in the plan is a blank, unmarked row one half hour high.
                    override fun bind(item: EmptyState) = bindRow(itemView as TextView, "", 1, false)
                }
        })
    }.build()

    /** A row is as high as the half hours it covers; the one holding the current half hour is marked. */
    private fun bindRow(row: TextView, text: String, halfHours: Int, isNow: Boolean) {
        row.text = text
        row.isSelected = isNow
        // Every bind sets text, selection and height anew, so a recycled row keeps nothing of its
        // last item. For example, a dose covering 3 half hours is three times the
        // day_plan_half_hour dimension high.
        row.layoutParams.height = row.resources.getDimensionPixelSize(R.dimen.day_plan_half_hour) * halfHours
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.uiDayPlanRows).adapter = adapter
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(RemindersViewModel::class.java)
        viewModel.scheduledItems.observe(viewLifecycleOwner, Observer { reminders ->
            view.findViewById<TextView>(R.id.uiDayPlanDrugs).text =
                reminders.mapNotNull { it.reminder.item }.joinToString("\n") { titleExtractor.getItemTitle(it) }
        })
        viewModel.listItems.observe(viewLifecycleOwner, Observer { adapter.setItems(it) })
        // Loading starts only after both observers are registered on the view lifecycle.
        viewModel.loadScheduledEntries(getString(R.string.reminder_no_dosage))
    }
}
