/*
 * Lists saved interaction checks and lets the user open one, delete one through a swipe-revealed
 * button and a confirmation dialog, or start a new check. From onViewCreated, the fragment
 * observes the view model's InteractionHistoryState LiveData. handleState then either shows the
 * empty view, forwards a deletion, or hands a list to the adapter. The selected check id lives in
 * a parcelable State that is saved across recreation and passed to every load request. User
 * actions go up through Callback, which is looked up on the parent fragment, then the target
 * fragment, then the activity.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck

import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.apothekeelixier.ui.commons.visibleOrGoneWithConstraints
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.factories.InteractionListViewModel
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionEntryModel
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionHistoryState
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.StableIdsGenerator
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolder
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.ViewHolderFactory
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.check_history_list_fragment.*
import kotlinx.android.synthetic.main.li_interaction_entry.view.*
import mobile.wub.de.ModauApotheke.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class InteractionHistoryFragment : BaseFragment(R.layout.check_history_list_fragment) {

    /**
     * Must be assigned before onViewCreated, which reads it to build the view model; the same
     * holds for itemAnimator.
     */
    lateinit var modelFactory: ViewModelProvider.Factory

    lateinit var itemAnimator: SimpleItemAnimator

    private lateinit var viewModel: InteractionListViewModel

    /**
     * Holds Long.MIN_VALUE until it is restored in onViewCreated or changed by selectInteraction;
     * its id is sent with every load call.
     */
    private var state: State = State()

    private val adapter: TypedViewHolderAdapter<Any> = TypedViewHolderAdapter.Builder2<Any>().apply {
        // History entries use their database id, anything else falls back to its hash code
        stableIdsGenerator(object : StableIdsGenerator<Any> {
            override fun getId(dataItem: Any, position: Int): Long {
                return if (dataItem is InteractionEntryModel) {
                    // History entries must carry a database id here; a null id throws.
                    dataItem.entry.dbId!!
                } else {
                    dataItem.hashCode().toLong()
                }
            }
        })

        // Only one row can be swiped open at a time; opening another closes the previous one.
        val binder = ViewBinderHelper().apply { setOpenOnlyOne(true) }
        viewHolderFactory(object : ViewHolderFactory<InteractionEntryModel>(InteractionEntryModel::class.java) {
            override fun createViewHolder(parent: ViewGroup): TypedViewHolder<InteractionEntryModel> {
                return object : TypedViewHolder<InteractionEntryModel>(R.layout.li_interaction_entry, parent) {
                    override fun bind(dataItem: InteractionEntryModel) {
                        val layout = itemView as SwipeRevealLayout
                        themer.applyTheme(layout.uiHistoryItemContentLayout)
                        layout.isSelected = dataItem.isSelected

                        // Keys the swipe state by the entry id, so a recycled row takes on the
                        // open or closed state of the entry it now shows, not of the one it showed
                        // before.
                        binder.unlockSwipe(dataItem.entry.dbId.toString())
                        binder.bind(layout, dataItem.entry.dbId.toString())

                        layout.title.text = dataItem.entry.name
                        val date = dataItem.entry.date

                        // With four or more drugs, a fixed summary string replaces the names; with
                        // three or fewer, they are joined, e.g. "A, B, C". Each item and its drug
                        // must be non-null.
                        var drugs = if(dataItem.entry.items.size > 3) {
                            layout.context.getString(R.string.more_than_three)
                        } else {
                            dataItem.entry.items.joinToString(", ") { it.item!!.drug!!.name }
                        }
                        if (date != null) {
                            val text = when {
                                DateUtils.isToday(date.time) -> layout.context.getString(R.string.check_today, drugs)
                                else -> {
                                    // Checks for yesterday by adding one day and asking whether
                                    // the result is today. For example, yesterday 18:00 plus one
                                    // day is today 18:00, so isToday is true.
                                    val dateCal = Calendar.getInstance().apply { time = date }
                                    dateCal.add(Calendar.DATE, 1)
                                    if (DateUtils.isToday(dateCal.timeInMillis)) {
                                        layout.context.getString(R.string.check_yesterday, drugs)
                                    } else {
                                        // Older dates are formatted day.month.year without
                                        // padding, e.g. 5 March 2021 becomes "5.3.2021".
                                        layout.context.getString(R.string.check_date, (SimpleDateFormat("d.M.yyyy", Locale.GERMAN).format(date)), drugs)
                                    }
                                }
                            }
                            layout.subtitle.text = text
                        } else {
                            // Without a date, the subtitle shows only the drug text.
                            layout.subtitle.text = drugs
                        }

                        layout.uiHistoryItemContentLayout.setOnClickListener {
                            findCallback()?.onExistingInteractionCheckSelected(dataItem)
                        }

                        layout.delete_layout.setOnClickListener {
                            // Deletion goes through a confirmation dialog rather than happening on
                            // tap.
                            showClearDialog(dataItem.entry.dbId!!)
                        }
                    }
                }
            }
        })
    }.build()

    private var pendingDismiss: Disposable = Disposables.empty()

    override fun onResume() {
        super.onResume()
        // Reloads on every resume with the remembered selection id. viewModel is already set
        // because onViewCreated runs before onResume.
        viewModel.loadAllInteractions(state.selectedInteractionId)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("INTERACTION_HISTORY_STATE", state)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Dismisses any confirmation dialog still showing, so it does not outlive the view.
        pendingDismiss.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to a fresh State on first creation, when there is no saved bundle.
        state = savedInstanceState?.getParcelable("INTERACTION_HISTORY_STATE") ?: State()

        uiInteractionsHistoryRecycler.adapter = adapter
        uiInteractionsHistoryRecycler.itemAnimator = itemAnimator

        viewModel = ViewModelProviders.of(this, modelFactory).get(InteractionListViewModel::class.java).apply {
            // Inside apply, state refers to the view model's LiveData and not to the fragment's
            // State field. Observing with viewLifecycleOwner removes the observer when the view is
            // destroyed, so a recreated view does not register a duplicate.
            state.observe(viewLifecycleOwner, Observer {
                handleState(it)
            })
        }

        uiNoInteractionsAddButton.setOnClickListener {
            findCallback()?.onNewInteractionCheck()
        }

        uiInteractionNewCheck.setOnClickListener {
            findCallback()?.onNewInteractionCheck()
        }

        uiInteractionEmptyViewLegalInfo.setOnClickListener {
            openTermsAndConditions()
        }

        uiInteractionHistoryListLegalInfo.setOnClickListener {
            openTermsAndConditions()
        }

        themer.applyButtonStyles(uiNoInteractionsAddButton, uiInteractionNewCheck)
    }

    private fun findCallback(): Callback? {
        // Returns null when none of the three implements Callback; callers use ?. so the action is
        // then dropped.
        var callback: Callback? = parentFragment as? Callback
        if (callback == null) {
            callback = targetFragment as? Callback
        }
        if (callback == null) {
            callback = activity as? Callback
        }
        return callback
    }

    private fun handleState(model: InteractionHistoryState) {
        // HistoryReset shows the empty view and leaves the adapter untouched. DeletedInteraction
        // is only forwarded. HistoryListUpdate hides the empty view and shows its list.
        // EditModeEnabled swaps the list without changing visibility, and any other state is
        // ignored.
        val list = when (model) {
            is InteractionHistoryState.HistoryReset -> {
                updateEmptyState(true)
                return
            }
            is InteractionHistoryState.DeletedInteraction -> {
                findCallback()?.onInteractionCheckDeleted(model.selectedInteractionEntry)
                return
            }
            is InteractionHistoryState.HistoryListUpdate -> {
                updateEmptyState(false)
                model.historyList
            }
            is InteractionHistoryState.EditModeEnabled -> model.historyListEditable
            else -> return
        }
        adapter.setItems(list)
    }

    private fun showClearDialog(interactionId: Long) {
        val builder = requireActivity().styledAlertDialog()
        builder.setMessage(R.string.interaction_check_clear_current_check)
        builder.setPositiveButton(R.string.ok_label) { _, _ ->
            viewModel.loadInteractionsForItem(interactionId, state.selectedInteractionId)
        }
        builder.setNegativeButton(R.string.cancel_label, null)
        val dialog = builder.create()
        dialog.show()
        themer.styleDialog(dialog)
        // Dismisses the dialog tracked by an earlier call before tracking this one, so at most one
        // pending dismissal is kept.
        pendingDismiss.dispose()
        pendingDismiss = Disposables.fromAction { dialog.dismiss() }
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        // The empty view and the list with its button bar are always shown in opposite states.
        uiNoInteractionsView.visibleOrGoneWithConstraints(isEmpty)
        uiInteractionsDetailsButtonBar.visibleOrGoneWithConstraints(!isEmpty)
        uiInteractionsHistoryRecycler.visibleOrGoneWithConstraints(!isEmpty)
    }

    private fun openTermsAndConditions() {
        // Requires the fragment to be attached, since fragmentManager is forced non-null.
        TermsAndConditionsFragment.TermsAndConditionsLauncher.newInstance(true, viewModel.getLegalNotice()).show(fragmentManager!!, TermsAndConditionsFragment::class.java.name)
    }

    fun selectInteraction(interactionId: Long) {
        // Stores the id before loading, so it is saved with the instance state and reused by later
        // onResume reloads. viewModel must already be set, so this may only be called after
        // onViewCreated.
        state = state.copy(selectedInteractionId = interactionId)
        viewModel.loadAllInteractions(interactionId)
    }

    interface Callback {
        fun onNewInteractionCheck()

        fun onInteractionCheckDeleted(entry: InteractionEntryModel? = null)

        fun onExistingInteractionCheckSelected(entry: InteractionEntryModel?)
    }

    @Parcelize
    data class State(val selectedInteractionId: Long = Long.MIN_VALUE) : Parcelable
}
