/*
 * Shows the pharmacy's services as a list driven by the observed PharmacyServicesViewModel state.
 * Loading toggles the loading overlay. Success switches the view animator to the content child and
 * fills the adapter. Error switches it to the error child, whose reload view calls loadServices
 * again. The adapter is built lazily once per fragment instance and reused when the view is
 * recreated. Phones keep the layout's own layout manager, while other devices get a three-column
 * grid.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.pharmacyservices

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacyservices.model.PharmacyServiceItem
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolder
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.ViewHolderFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.li_pharmacy_servce_item.view.*
import kotlinx.android.synthetic.main.pharmacy_services_list.*
import mobile.wub.de.ModauApotheke.R

class PharmacyServicesListFragment : BaseFragment(R.layout.pharmacy_services_list) {
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var deviceType: DeviceType

    private lateinit var viewModel: PharmacyServicesViewModel

    private val adapterLazy = lazy(AdapterLazyInitializer(this))
    private val adapter get() = adapterLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uiPharmacyServicesList.adapter = adapter
        uiPharmacyServicesList.layoutManager = createLayoutManager()

        // The lambda reads viewModel only when a reload is triggered, and by then the lookup below
        // has assigned the lateinit field.
        uiServicesReload.onReload = { viewModel.loadServices() }

        themer.themeReloadView(uiServicesReload)

        viewModel = ViewModelProviders.of(this, factory)[PharmacyServicesViewModel::class.java]
        // Each state first sets the loading overlay. Loading only shows the overlay and leaves the
        // animator on whichever child it last showed, such as the error child during a reload
        // after a failure.
        viewModel.getState().observe(viewLifecycleOwner, Observer { state ->

            loading_layout.setLoadingVisible(state is PharmacyServicesViewModel.PharmacyServicesState.Loading)

            if (state is PharmacyServicesViewModel.PharmacyServicesState.Success) {
                showItems(state.items)
            } else if (state is PharmacyServicesViewModel.PharmacyServicesState.Error) {
                showErrorState()
            }
        })

        // Called on every view creation, so a recreated view starts a new load even if the view
        // model kept earlier results.
        viewModel.loadServices()
    }

    private fun showItems(value: List<PharmacyServiceItem>) {
        // show the content if not already visible
        if (uiPharmacyServicesAnimator.displayedChild != 0) {
            uiPharmacyServicesAnimator.displayedChild = 0
        }
        adapter.setItems(value)
    }

    private fun showErrorState() {
        // Child 1 is the error view and child 0 the content. As in showItems, the index is only
        // assigned when it differs from the displayed one.
        val oldIndex = uiPharmacyServicesAnimator.displayedChild
        val newIndex = 1
        if (newIndex != oldIndex) {
            uiPharmacyServicesAnimator.displayedChild = newIndex
        }
    }

    private fun createLayoutManager(): RecyclerView.LayoutManager? {
        // Phones return the manager already on the list, so the assignment in onViewCreated leaves
        // it unchanged. Other devices get a new GridLayoutManager with three columns.
        return if (deviceType.isPhone) {
            // phones keep the layout manager declared in the layout
            uiPharmacyServicesList.layoutManager
        } else {
            val columnCount = 3
            GridLayoutManager(requireContext(), columnCount)
        }
    }

    override fun onDestroyView() {
        // The adapter lives on in adapterLazy after the view is gone, so it is detached here from
        // the destroyed RecyclerView.
        uiPharmacyServicesList.adapter = null
        super.onDestroyView()
    }

    private class AdapterLazyInitializer(
        private val fragment: PharmacyServicesListFragment
    ) : () -> TypedViewHolderAdapter<PharmacyServiceItem> {
        /**
         * Called once by lazy, on first access to adapter. It builds a typed adapter with a single
         * view holder factory for PharmacyServiceItem rows.
         */
        override fun invoke(): TypedViewHolderAdapter<PharmacyServiceItem> {
            return TypedViewHolderAdapter.Builder<PharmacyServiceItem>().run {
                addViewHolderFactory(
                    ServiceItemAdapter(
                        layoutId = R.layout.li_pharmacy_servce_item,
                        viewType = PharmacyServiceItem::class.java
                    )
                )
                build()
            }
        }

        private inner class ServiceItemAdapter(
            @param:LayoutRes private val layoutId: Int,
            viewType: Class<PharmacyServiceItem>
        ) : ViewHolderFactory<PharmacyServiceItem>(viewType) {

            override fun createViewHolder(parent: ViewGroup): TypedViewHolder<PharmacyServiceItem> {
                return object : TypedViewHolder<PharmacyServiceItem>(layoutId, parent) {


                    override fun bind(dataItem: PharmacyServiceItem) {
                        fragment.themer.themeListItem(itemView)

                        itemView.uiServiceTitle.text = dataItem.name
                        itemView.uiServiceBody.text = dataItem.details
                        // Items whose details are empty or whitespace only, e.g. "  ", disable the
                        // row's main view. Any other text enables it.
                        itemView.uiPharmacyServiceTabletLiMain.isEnabled = !dataItem.details.isBlank()
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance() = PharmacyServicesListFragment()
    }
}
