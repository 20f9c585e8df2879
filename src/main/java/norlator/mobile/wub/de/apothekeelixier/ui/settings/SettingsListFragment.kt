/*
 * Shows the settings menu as a RecyclerView list, with a child fragment of contact buttons above
 * it. On start it fetches the pharmacy from PharmacyManager through ioMain(). applyConfig then
 * filters the SettingsOption values by the pharmacy's tracking setting and AppStorage, builds the
 * items, and attaches the shared adapter. If the fetch fails, a retry dialog opens, and its Yes
 * button runs the same load again. onStop disposes both the pending request and any open dialog.
 * Tapping a row moves the selection to that row and posts its option on the EventBus.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.common.EventBus
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyAppConfig
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.DisposableFragment
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.FragmentAddTransaction
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolder
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.ViewHolderFactory
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog
import norlator.mobile.wub.de.apothekeelixier.utils.AppStorage
import app.extras.argOptional
import app.extras.with
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

class SettingsListFragment : BaseFragment(R.layout.settings_list_fragment) {

    @Inject
    lateinit var pharmacyManager: PharmacyManager

    @Inject
    lateinit var eventManager: EventBus

    /**
     * Set only after the list has been shown. onStart skips reloading once this is true, so a later onStart
     * on this instance keeps the existing list.
     */
    private var configApplied = false
    /**
     * Both start already disposed, so the dispose() calls in onStop and before each new request or
     * dialog do nothing the first time.
     */
    private var pharmacyDisposable: Disposable = Disposables.disposed()
    private var dialogDisposable: Disposable = Disposables.disposed()

    /**
     * Taken from the "EXTRA_ITEM" argument. When it is absent, no row starts selected and nothing
     * is posted while the list is built.
     */
    private val initialOptionSelected: SettingsOption? by argOptional("EXTRA_ITEM")

    /**
     * Built once on first use, with a single factory for SettingsItem rows. Each applyConfig call
     * only replaces its items.
     */
    private val adapter: TypedViewHolderAdapter<SettingsItem> by lazy {
        val builder = TypedViewHolderAdapter.Builder<SettingsItem>()
        builder.addViewHolderFactory(SettingsViewHolderFactory(R.layout.li_settings, SettingsItem::class.java))
        builder.build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation. The transaction skips the back stack, so Back does not
        // remove the contact buttons on their own.
        showContactFragment()
    }

    // Builds the settings list unless it has already been built
    override fun onStart() {
        super.onStart()

        if (!configApplied) {
            loadPharmacyConfig()
        }
    }

    // Cancels the pending pharmacy request and closes an open error dialog
    override fun onStop() {
        pharmacyDisposable.dispose()
        dialogDisposable.dispose()

        super.onStop()
    }

    private fun loadPharmacyConfig() {
        // Drops any earlier subscription first, so a retry from the error dialog never leaves two
        // requests delivering results.
        pharmacyDisposable.dispose()

        pharmacyDisposable = pharmacyManager.pharmacy
                .ioMain()
                .subscribe(Consumer { pharmacy ->
                    applyConfig(pharmacy.appConfig)
                }, Consumer { t ->
                    showErrorDialog(R.string.error_loading_pharmacy_configuration)
                    // The error dialog is shown before the throwable is logged. Without a context,
                    // only the log remains.
                    Logger.logDebugThrowable("Error when getting pharmacy", t)
                })
    }

    private fun applyConfig(config: PharmacyAppConfig) {
        // Starts from every constant in declaration order. For example, with tracking disabled and
        // isAvo() false, TRACKING and YOUR_PHARMACY are removed and 8 of the 10 options are shown.
        val options = SettingsOption.values().toMutableList()

        if (!config.tracking.enabled) {
            options.remove(SettingsOption.TRACKING)
        }

        if (!AppStorage.isAvo()) {
            options.remove(SettingsOption.YOUR_PHARMACY)
        }

        // The preselected option is posted on the EventBus while the items are being mapped,
        // before the adapter is attached. Each time this runs, that option is posted once.
        adapter.updateItems(options.map {
            val selected = it == initialOptionSelected
            if (selected) {
                eventManager.postOption(it)
            }

            SettingsItem(it, selected)
        })
        // requireView() throws if the fragment has no view. onStop disposes the request, so
        // results stop arriving once the fragment is stopped.
        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.recycler_view)
        recyclerView.adapter = adapter
        // Set last, so a failure while building the list leaves onStart free to load again.
        configApplied = true
    }

    private fun showErrorDialog(messageRes: Int) {
        dialogDisposable.dispose()

        // If getContext() returns null, no dialog is shown and the failure is only logged.
        getContext()?.let {
            // Not cancelable: the user must choose Yes, which dismisses and reloads, or No, which
            // only dismisses and leaves the list empty.
            val dialog = requireActivity().styledAlertDialog()
                    .setCancelable(false)
                    .setMessage(messageRes)
                    .setPositiveButton(R.string.button_yes, object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            dialog.dismiss()
                            loadPharmacyConfig()
                        }
                    })
                    .setNegativeButton(R.string.button_no, DismissClickListener.DISMISS_LISTENER)
                    .create()

            dialog.show()
            themer.applyToDialog(dialog)
            // Stored so onStop or the next error can dismiss this dialog.
            dialogDisposable = Disposables.fromAction(DismissAction(dialog))
        }
    }

    private fun showContactFragment() {
        val contactFragment = ContactButtonsFragment()
        // Passes HelpTopic.PHARMACY under the same "EXTRA_ITEM" key that this fragment reads for
        // its own argument.
        contactFragment.with(Pair("EXTRA_ITEM", HelpTopic.PHARMACY))
        DisposableFragment.execute(FragmentAddTransaction(childFragmentManager,
                contactFragment,
                R.id.contact_fragment, addToBackStack = false))
    }

    internal inner class SettingsViewHolderFactory(private val layoutRes: Int, type: Class<SettingsItem>) : ViewHolderFactory<SettingsItem>(type) {
        override fun createViewHolder(parent: ViewGroup): TypedViewHolder<SettingsItem> {
            // The view is inflated by TypedViewHolder from layoutRes into parent.
            return SettingsItemViewHolder(parent, layoutRes, parent)
        }
    }

    internal inner class SettingsItemViewHolder constructor(viewGroup: ViewGroup, layoutRes: Int, parent: ViewGroup) : TypedViewHolder<SettingsItem>(layoutRes, parent) {
        override fun bind(dataItem: SettingsItem) {
            themer.applyToView(itemView)

            // The selected state follows the item's flag, so a rebind after a click clears the
            // highlight on the previously chosen row.
            itemView.isSelected = dataItem.selected
            val title = itemView.findViewById<TextView>(ViewIds.title)
            title.text = itemView.context.getString(dataItem.option.titleRes)
            // A new listener is attached on every bind, bound to the item currently shown in this
            // row.
            itemView.setOnClickListener(ItemClickListener(dataItem))
        }
    }

    internal inner class ItemClickListener constructor(private val item: SettingsItem) : View.OnClickListener {

        override fun onClick(v: View) {
            val option = item.option
            val items = adapter.currentItems()
            if (items != null) {
                for (i in items) {
                    // Options are unique in the list, so after this loop exactly one item is
                    // selected, or none if the tapped option is no longer in the list.
                    i.selected = i.option === option
                }
            }

            // A full rebind is needed because both the old and the new selected rows change.
            adapter.notifyDataSetChanged()
            // Posted only after the list state is updated, so listeners see the row already
            // selected.
            eventManager.postOption(option)
        }
    }
}
