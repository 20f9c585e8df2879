/*
 * Shows a pharmacy list for choosing a different pharmacy. Results come from a
 * ChangePharmacyViewModel shared at activity scope. Observers switch a ViewAnimator between an
 * empty state and the list, and they drive a loading indicator. Each list is placed behind a fixed
 * header row. Whenever scrolling stops, and once after the first results arrive, the fragment
 * sends the visible position range to the view model so it can load that page. Each row type is
 * picked by the item's class, and tapping a pharmacy row opens it through
 * ChangePharmacyScreenNavigation.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.commons.displayedChildIfNeeded
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.DownloadedPharmacyDetailsClusterItem
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.LocalStoragePharmacyClusterItem
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.MapClusterItem
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.NearbySearchResult.NearbySearch
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.FoundOnlinePharmacyClusterItem
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacySearch
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.formatting.PharmacyAddressFormatter
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.FunctionStableIdsGenerator
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolder
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.ViewHolderFactory
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.LoadingLayout
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

/**
 * Lays out fragment_change_pharmacy_list and finds its views through ViewIds on each access
 * instead of caching them.
 */
class ChangePharmacyFragment : BaseFragment(R.layout.fragment_change_pharmacy_list) {


    /**
     * Injected fields are lateinit, so injection has to finish before onViewCreated reads the
     * factory and before any row binds or is clicked.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var pharmacySearchFormatter: PharmacyAddressFormatter
    @Inject lateinit var changePharmacyScreenNavigation: ChangePharmacyScreenNavigation

    /**
     * Assigned only after onViewModelReady has registered the observers. loadVisiblePharmacies
     * reads it, and its calls come from a scroll listener or a posted runnable.
     */
    private lateinit var changePharmacyViewModel: ChangePharmacyViewModel

    /**
     * Lambda with the view model as receiver. Its observers use viewLifecycleOwner, so they stop
     * when the view is destroyed while the view model lives on.
     */
    private val onViewModelReady: ChangePharmacyViewModel.() -> Unit = {
        pharmacies.observe(viewLifecycleOwner, Observer { pharmacies ->
            if (pharmacies.isEmpty()) {
                showEmpty()
            } else {
                // toList turns the observed collection into the List<MapClusterItem> that
                // updateResults expects.
                updateResults(pharmacies.toList())
            }
        })
        errors.observe(viewLifecycleOwner, Observer {
            // Only NearbySearch errors switch to the empty state. Any other error leaves the
            // current list on screen.
            if (it is NearbySearch) {
                showEmpty()
            }
        })
        isLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            requireView().findViewById<LoadingLayout>(ViewIds.uiChangePharmacyLoading).setLoadingVisible(isLoading)
        })
    }

    /**
     * The adapter belongs to the fragment instance rather than its view, so it keeps its items
     * when the view is recreated. In that case hadNoItems in updateResults is false. Every item
     * id combines the hash of the snippet ("" for items that are not a MapClusterItem) with the
     * position, so no two rows share an id.
     */
    private val adapter = TypedViewHolderAdapter.Builder<Any>().apply {
        // Stable ids combine the cluster item's snippet hash with the position, so each row's id is unique
        setStableIdsGenerator(FunctionStableIdsGenerator { dataItem, position ->
            ((dataItem as? MapClusterItem)?.snippet.orEmpty().hashCode().toLong() shl 32) or position.toLong()
        })
        // Factories are chosen by item class. DetailsItemType and PharmacyItemType share one
        // layout but bind different item types.
        addViewHolderFactory(HeaderItemType(R.layout.li_pharmacy_search_header))
        // LocalStoragePharmacyClusterItem rows use the loading layout.
        addViewHolderFactory(LoadingItemType(R.layout.li_pharmacy_search_loading))
        addViewHolderFactory(PharmacyItemType(R.layout.li_pharmacy_search))
        addViewHolderFactory(DetailsItemType(R.layout.li_pharmacy_search))
    }.build()

    /**
     * Navigation entry this screen reports to the base fragment.
     */
    override fun getNavigation() = AppNavigation.SETTINGS_RESELECT_APO

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(ViewIds.uiChangePharmacyRecycler).adapter = adapter
        // Each time scrolling stops, the rows now visible are requested from the view model.
        requireView().findViewById<RecyclerView>(ViewIds.uiChangePharmacyRecycler).addScrollListener {
            loadVisiblePharmacies(requireView().findViewById<RecyclerView>(ViewIds.uiChangePharmacyRecycler).layoutManager as LinearLayoutManager)
        }

        // Scoped to the activity, not the fragment, so a recreated view gets the same instance and
        // the results already loaded.
        val viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[ChangePharmacyViewModel::class.java]
        viewModel.onViewModelReady()
        changePharmacyViewModel = viewModel
    }

    /**
     * Shows the list and puts the header in front of the new items. As a result, every adapter
     * position is one higher than the item's index in the list: with 20 pharmacies the adapter
     * holds 21 rows, and pharmacy 0 sits at position 1.
     */
    private fun updateResults(items: List<MapClusterItem>) {
        showResults()
        // Checked before setItems replaces the contents. Only a first fill triggers the load
        // below, and later pages are requested by the scroll listener.
        val hadNoItems = adapter.getItems().orEmpty().isEmpty()

        val linearLayoutManager = requireView().findViewById<RecyclerView>(ViewIds.uiChangePharmacyRecycler).layoutManager as LinearLayoutManager

        // Replaces the adapter's items with the header and the new list.
        adapter.setItems(listOf(PharmacySearchHeader.getDefault()) + items)
        if (requireView().findViewById<RecyclerView>(ViewIds.uiChangePharmacyRecycler).layoutManager is LinearLayoutManager) {
            // Posted so the request runs after the RecyclerView has laid out the new items. Before
            // that, the visible-position queries would not reflect them and could return
            // RecyclerView.NO_POSITION.
            if (hadNoItems) requireView().findViewById<RecyclerView>(ViewIds.uiChangePharmacyRecycler).post { loadVisiblePharmacies(linearLayoutManager) }
        }
    }

    // Calls onIdle each time scrolling comes to rest
    private fun RecyclerView.addScrollListener(onIdle: () -> Unit): RecyclerView = this.apply {
        // Reacts only to the idle state, not to dragging or settling, so a fling causes one
        // request when it ends rather than one per frame.
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onIdle.invoke()
                }
            }
        })
    }

    /**
     * Sends an inclusive range of adapter positions, header included. If the header and the first
     * seven pharmacies are visible, the view model receives 0 and 7.
     */
    private fun loadVisiblePharmacies(layoutManager: LinearLayoutManager) {
        changePharmacyViewModel.loadPharmacyPage(
                firstVisibleIdx = layoutManager.findFirstVisibleItemPosition(),
                lastVisibleIdx = layoutManager.findLastVisibleItemPosition()
        )
    }

    private fun showEmpty() {
        // Child 0 of the animator is the view shown when no pharmacies are available.
        requireView().findViewById<ViewAnimator>(ViewIds.uiChangePharmacyListAnimator).displayedChildIfNeeded(0)
    }

    private fun showResults() {
        // Child 1 holds the result list.
        requireView().findViewById<ViewAnimator>(ViewIds.uiChangePharmacyListAnimator).displayedChildIfNeeded(1)
    }

    /**
     * Inner class so its rows can reach the fragment's changePharmacyScreenNavigation.
     */
    private inner class DetailsItemType(
            @LayoutRes private val layoutRes: Int
    ) : ViewHolderFactory<DownloadedPharmacyDetailsClusterItem>(DownloadedPharmacyDetailsClusterItem::class.java) {

        override fun createViewHolder(parent: ViewGroup): TypedViewHolder<DownloadedPharmacyDetailsClusterItem> {
            return DetailsViewHolder(layoutRes, parent)
        }

        inner class DetailsViewHolder(
                layoutRes: Int,
                parent: ViewGroup
        ) : TypedViewHolder<DownloadedPharmacyDetailsClusterItem>(layoutRes, parent) {

            override fun bind(dataItem: DownloadedPharmacyDetailsClusterItem) {
                val details = dataItem.details

                itemView.findViewById<TextView>(ViewIds.uiPharmacyResultTitle).apply {
                    text = details.name
                    // Title and subtext are enabled only when the pharmacy has a subscription. The
                    // click listener is still set either way.
                    isEnabled = details.hasSubscription
                }

                itemView.findViewById<TextView>(ViewIds.uiPharmacyResultSubtext).apply {
                    text = dataItem.details.addressString
                    isEnabled = details.hasSubscription
                }
                // Without a cooperation the path is null, so the icon keeps the logo placeholder.
                // A missing asset falls back to the same logo through error.
                Picasso.get().load(
                        details.cooperation?.cooperationReferenceKey
                                ?.let { "file:///android_asset/cooperations/${it}/icon_auswahl.png" }
                )
                        .fit().centerInside()
                        .error(R.drawable.ic_logo_normal_svg)
                        .placeholder(R.drawable.ic_logo_normal_svg)
                        .into(itemView.findViewById<ImageView>(ViewIds.uiPharmacyResultIcon))

                // Details are wrapped in a PharmacySearch, so both clickable row types use the
                // same navigation call.
                itemView.setOnClickListener(DetailsClickListener(details))
            }

            private inner class DetailsClickListener(
                    private val details: PharmacyDetails
            ) : View.OnClickListener {
                override fun onClick(view: View) {
                    changePharmacyScreenNavigation.displayPharmacy(PharmacySearch(details))
                }
            }
        }
    }

    /**
     * Builds rows for pharmacies found online, formatting their address through the injected
     * PharmacyAddressFormatter.
     */
    private inner class PharmacyItemType(
            @LayoutRes private val layoutRes: Int
    ) : ViewHolderFactory<FoundOnlinePharmacyClusterItem>(FoundOnlinePharmacyClusterItem::class.java) {

        override fun createViewHolder(parent: ViewGroup): TypedViewHolder<FoundOnlinePharmacyClusterItem> {
            return PharmacyViewHolder(layoutRes, parent)
        }

        inner class PharmacyViewHolder(
                layoutRes: Int,
                parent: ViewGroup
        ) : TypedViewHolder<FoundOnlinePharmacyClusterItem>(layoutRes, parent) {

            override fun bind(dataItem: FoundOnlinePharmacyClusterItem) {
                val pharmacy = dataItem.pharmacySearch

                itemView.findViewById<TextView>(ViewIds.uiPharmacyResultTitle).apply {
                    text = pharmacy.name
                    // Same enabled rule as the details rows, but based on hasAppSubscription.
                    isEnabled = pharmacy.hasAppSubscription
                }

                itemView.findViewById<TextView>(ViewIds.uiPharmacyResultSubtext).apply {
                    text = pharmacySearchFormatter.formatSearchResult(pharmacy)
                    isEnabled = pharmacy.hasAppSubscription
                }
                // An empty cooperationId is treated like a missing one, so the logo is shown.
                Picasso.get().load(
                        pharmacy.cooperationId.takeIf { it.isNotEmpty() }
                                ?.let { id -> "file:///android_asset/cooperations/$id/icon_auswahl.png" })
                        .fit().centerInside()
                        .error(R.drawable.ic_logo_normal_svg)
                        .placeholder(R.drawable.ic_logo_normal_svg)
                        .into(itemView.findViewById<ImageView>(ViewIds.uiPharmacyResultIcon))
                itemView.setOnClickListener(PharmacyClickListener(pharmacy))
            }

            private inner class PharmacyClickListener(
                    private val search: PharmacySearch
            ) : View.OnClickListener {
                override fun onClick(view: View) {
                    changePharmacyScreenNavigation.displayPharmacy(search)
                }
            }
        }
    }

    /**
     * Binds nothing, so the row shows only its static loading layout. It is a nested class, not an
     * inner one, because it needs nothing from the fragment.
     */
    private class LoadingItemType(
            @LayoutRes private val layoutRes: Int
    ) : ViewHolderFactory<LocalStoragePharmacyClusterItem>(LocalStoragePharmacyClusterItem::class.java) {

        override fun createViewHolder(parent: ViewGroup): TypedViewHolder<LocalStoragePharmacyClusterItem> {
            return object : TypedViewHolder<LocalStoragePharmacyClusterItem>(layoutRes, parent) {
                override fun bind(dataItem: LocalStoragePharmacyClusterItem) {
                }
            }
        }
    }

    /**
     * The header layout is static, so bind leaves the view unchanged.
     */
    private class HeaderItemType(
            @LayoutRes private val layoutRes: Int
    ) : ViewHolderFactory<PharmacySearchHeader>(PharmacySearchHeader::class.java) {

        override fun createViewHolder(parent: ViewGroup): TypedViewHolder<PharmacySearchHeader> {
            return object : TypedViewHolder<PharmacySearchHeader>(layoutRes, parent) {
                override fun bind(dataItem: PharmacySearchHeader) {
                }
            }
        }
    }

    /**
     * Data class, so headers compare equal by id. The adapter list is typed Any, which lets this
     * header sit ahead of the MapClusterItem rows.
     */
    private data class PharmacySearchHeader(
            private val id: Int
    ) {

        companion object {
            /**
             * One shared instance, so every list passed to setItems starts with the same header
             * object.
             */
            private val DEFAULT = PharmacySearchHeader(1)

            fun getDefault(): PharmacySearchHeader {
                return DEFAULT
            }
        }
    }
}
