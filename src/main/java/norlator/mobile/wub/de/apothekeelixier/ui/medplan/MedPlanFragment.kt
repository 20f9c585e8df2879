/*
 * Shows a full-screen dialog that lists the items passed in as arguments, each with a checkbox,
 * and lets the user add the checked ones. In onCreate the fragment hands the argument list to
 * MedPlanViewModel and then renders what the view model emits. The list of Pair(selected, item)
 * goes to the adapter, and the add-button state, the loading indicator and the completion event
 * drive the rest of the screen. Checkbox changes go back to the view model, which re-emits the
 * list, so after each change the adapter shows the view model's state.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.medplan

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseDialogFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.DrugDetailsFormatter
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemTitleProvider
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.FunctionStableIdsGenerator
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolder
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.ViewHolderFactory
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.LoadingLayout
import norlator.mobile.wub.de.apothekeelixier.utils.sendEmail
import app.extras.argOptional
import app.extras.with
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

class MedPlanFragment : BaseDialogFragment(layoutResId = R.layout.fragment_med_plan) {

    companion object {
        private const val ARGUMENT_ITEMS = "medplanfragment.items"

        @JvmStatic
        fun newInstance(items: List<Item>): MedPlanFragment {
            // Items are attached through the argument bundle built by with, and the items delegate
            // below reads them back under the same key.
            return MedPlanFragment().with(ARGUMENT_ITEMS to items)
        }
    }

    val items: List<Item> by argOptional(ARGUMENT_ITEMS)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var titleExtractor: ItemTitleProvider
    @Inject
    lateinit var subtitleExtractor: DrugDetailsFormatter

    @Inject
    lateinit var myDrugsScreen: PlannerLauncher

    private lateinit var viewModel: MedPlanViewModel

    /**
     * Each row is a Pair(selected, item). Stable ids come from ItemIdFunction, and the only
     * factory added binds rows with the li_med_plan layout.
     */
    private val adapter = TypedViewHolderAdapter.Builder2<Pair<Boolean, Item>>()
            .withStableIds(FunctionStableIdsGenerator(ItemIdFunction))
            .addFactory(MedPlanItemTypeFactory(R.layout.li_med_plan, Pair::class.java, this))
            .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model has to exist before the observers below subscribe to it and before
        // loadItems is called.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[MedPlanViewModel::class.java]

        // These callbacks are bound to the fragment's lifecycle as owner. The ones that call
        // requireView() rely on delivery happening only after the view has been created.
        viewModel.items.observe(this, Observer {
            adapter.setItems(it)
        })
        viewModel.addEnabled.observe(this, Observer {
            requireView().findViewById<AppCompatTextView>(R.id.uiMedPlanAddItems).isEnabled = it
        })
        viewModel.loading.observe(this, Observer {
            requireView().findViewById<LoadingLayout>(R.id.uiMedPlanLoading).setLoadingVisible(it)
        })
        // On a successful save the dialog closes first, and then the planner screen is opened.
        viewModel.done.observe(this, Observer {
            this.dismiss()
            myDrugsScreen.openPlanner()
        })

        // Starts the screen from the argument list. loadItems also sets loading to false, which
        // hides the indicator.
        viewModel.loadItems(items)
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        // The window is stretched to fill the screen and given a transparent background in
        // onStart, once the dialog's window is available.
        dialog?.window!!.let {
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.uiMedPlanRecycler)
        recyclerView.adapter = adapter

        val toolbar = requireView().findViewById<Toolbar>(R.id.uiMedPlanToolbar)
        toolbar.inflateMenu(R.menu.med_plan_menu)
        // Any toolbar menu item opens the feedback email, and sendFeedback returns true to mark
        // the click as handled.
        toolbar.setOnMenuItemClickListener { sendFeedback() }
        toolbar.setNavigationOnClickListener {
            this.dismiss()
        }
        val addItemsButton = requireView().findViewById<AppCompatTextView>(R.id.uiMedPlanAddItems)
        addItemsButton.setOnClickListener {
            // Saves the currently selected items. Completion comes back through the done observer
            // in onCreate.
            viewModel.addSelectedItems()
        }

        // themer is inherited from BaseDialogFragment and styles the toolbar and button here, and
        // the row checkboxes in bind.
        themer.styleToolbar(toolbar)
        themer.styleButton(addItemsButton)
    }

    /**
     * requestFeature has to happen before the dialog's content is set, so it runs here, right
     * after the dialog is created.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // request a window without the title
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    private fun sendFeedback(): Boolean {
        val context = requireContext()
        sendEmail(
                context,
                context.getString(R.string.settings_feedback_address),
                context.getString(R.string.med_plan_feedback_subject)
        )
        return true
    }

    private object ItemIdFunction : (Pair<Boolean, Item>, Int) -> Long {
        override fun invoke(pair: Pair<Boolean, Item>, count: Int): Long {
            // The stable id is the item's _id, falling back to the Int argument when _id is null.
            // For example, _id 42 gives 42, and a null _id with argument 3 gives 3.
            return pair.second._id ?: count.toLong()
        }

    }

    /**
     * Pair::class.java is passed because the generic type Pair<Boolean, Item> has no class literal
     * of its own, and the raw Class is then cast to that type.
     */
    class MedPlanItemTypeFactory(private val layoutId: Int, clazz: Class<*>, private val fragment: MedPlanFragment) : ViewHolderFactory<Pair<Boolean, Item>>(clazz as Class<Pair<Boolean, Item>>) {

        inner class MedPlanViewHolder(group: ViewGroup, layoutId: Int, parent: ViewGroup) : TypedViewHolder<Pair<Boolean, Item>>(layoutId, parent) {

            override fun bind(dataItem: Pair<Boolean, Item>) {
                val (selection, item) = dataItem
                // Tapping anywhere on the row flips the checkbox, which fires the listener set
                // below, so row taps and checkbox taps follow the same path.
                itemView.setOnClickListener {
                    val selectionView: CompoundButton = itemView.findViewById(R.id.uiMedPlanCheckSelector)
                    selectionView.isChecked = !selectionView.isChecked
                }

                itemView.findViewById<AppCompatTextView>(R.id.uiMedPlanTitle).text = fragment.titleExtractor.getItemTitle(item)
                itemView.findViewById<AppCompatTextView>(R.id.uiMedPlanSubTitle).text = fragment.subtitleExtractor.formatItemInfo(item)
                fragment.themer.styleCheckBox(itemView.findViewById(R.id.uiMedPlanCheckSelector))
                itemView.findViewById<AppCompatCheckBox>(R.id.uiMedPlanCheckSelector).apply {
                    // The listener is cleared before isChecked is set from the data. This keeps
                    // the binding of a recycled row from reaching the view model as if the user
                    // had made a change.
                    setOnCheckedChangeListener(null)
                    isChecked = selection
                    // A change calls the view model, which emits a new list. The adapter then
                    // rebinds this row with the updated flag.
                    setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            fragment.viewModel.selectItem(item)
                        } else {
                            fragment.viewModel.deselectItem(item)
                        }
                    }
                }
            }
        }

        override fun createViewHolder(parent: ViewGroup): TypedViewHolder<Pair<Boolean, Item>> {
            // The same parent ViewGroup is passed as both the group and the parent argument.
            return MedPlanViewHolder(parent, layoutId, parent)
        }
    }
}
