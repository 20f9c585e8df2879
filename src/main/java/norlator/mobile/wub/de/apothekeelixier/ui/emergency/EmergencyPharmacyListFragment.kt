/*
 * Shows emergency pharmacies in a list and passes a tapped row to the view model that it shares
 * with the host activity. After the view is created, the fragment attaches the adapter. It then
 * gets the view model through the injected factory and observes its emergencyState for the life of
 * the view. A Success state picks the animator child and, when it is not empty, replaces the
 * adapter items. The nested factory's holders bind each row and reach the formatter and view model
 * through the fragment reference.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.emergency

import norlator.mobile.app.de.apothekeelixier.ui.emergency.EmergencyPharmacyViewModel
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.commons.displayedChildIfNeeded
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency.EmergencyPharmacy
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.formatting.PharmacyAddressFormatter
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolder
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.ViewHolderFactory
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

/**
 * Fragment that lists emergency pharmacies.
 */
class EmergencyPharmacyListFragment : BaseFragment(R.layout.fragment_emergency_pharmacy_list) {

    /**
     * Nullable because it is set only in onViewCreated and stays null when there is no activity;
     * the click listener's safe call then makes a tap do nothing.
     */
    private var viewModel: EmergencyPharmacyViewModel? = null

    /**
     * Read by every row's bind, so it must be injected before the first row is bound.
     */
    @Inject
    lateinit var formatter: PharmacyAddressFormatter

    /**
     * Used once in onViewCreated to build the activity-scoped view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built at construction, before any view exists; items are typed Any and the only registered
     * factory handles EmergencyPharmacy, getting this fragment so rows can reach formatter and
     * viewModel.
     */
    private val adapter = TypedViewHolderAdapter.Builder<Any>()
            .apply { add(EmergencyPharmacyItemFactory(R.layout.li_emergency_pharmacy, this@EmergencyPharmacyListFragment)) }
            .build()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(activity)

        requireView().findViewById<RecyclerView>(ViewIds.uiEmergencyPharmacyList).apply {
            this.layoutManager = layoutManager
            adapter = this@EmergencyPharmacyListFragment.adapter
        }

        // Init ViewModel
        viewModel = activity?.let {
            // Scoping to the activity means other fragments of the same activity asking for
            // EmergencyPharmacyViewModel get this same instance.
            ViewModelProviders.of(it, viewModelFactory).get(EmergencyPharmacyViewModel::class.java)
        }
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed. Only Success is
        // handled; any other state leaves the list and animator as they were.
        viewModel?.emergencyState?.observe(viewLifecycleOwner, Observer { state ->
            if (state is EmergencyState.Success) {
                val pharmacies = state.pharmacies

                // Example: an empty result selects child 0 and keeps the old items; three
                // pharmacies select child 1 and the adapter then holds those three.
                if (pharmacies.isEmpty()) {
                    view.findViewById<ViewAnimator>(ViewIds.uiEmergencyPharmacyAnimator)
                        .displayedChildIfNeeded(0)
                } else {
                    view.findViewById<ViewAnimator>(ViewIds.uiEmergencyPharmacyAnimator)
                        .displayedChildIfNeeded(1)
                    adapter.items = pharmacies
                }
            }
        })
    }

    /**
     * Makes the row holders for EmergencyPharmacy items.
     */
    internal class EmergencyPharmacyItemFactory(
            @LayoutRes private val layoutId: Int,
            private val fragment: EmergencyPharmacyListFragment
    ) : ViewHolderFactory<EmergencyPharmacy>(EmergencyPharmacy::class.java) {

        override fun createViewHolder(parent: ViewGroup):
                TypedViewHolder<EmergencyPharmacy>
                = EmergencyPharmacyViewHolder(parent, layoutId, parent)


        internal inner class EmergencyPharmacyViewHolder(
                group: ViewGroup,
                @LayoutRes layoutId: Int,
                parent: ViewGroup
        ) : TypedViewHolder<EmergencyPharmacy>(layoutId, parent) {

            // Runs for each row shown; a recycled holder gets a new listener that replaces the one
            // from its last item.
            override fun bind(dataItem: EmergencyPharmacy) {

                (this.itemView.findViewById<TextView>(ViewIds.listRowTitle)).text = dataItem.name

                (this.itemView.findViewById<View>(ViewIds.listRowSubtext) as TextView).text =
                        fragment.formatter.formatEmergencyResult(dataItem)


                this.itemView.setOnClickListener(PharmacyClickListener(dataItem, fragment))
            }


            internal inner class PharmacyClickListener(
                    private val pharmacy: EmergencyPharmacy,
                    private val fragment: EmergencyPharmacyListFragment
            ) : View.OnClickListener {
                /**
                 * Hands the bound pharmacy to the view model.
                 */
                override fun onClick(view: View) {
                    fragment.viewModel?.selectPharmacy(pharmacy)
                }
            }
        }
    }
}
