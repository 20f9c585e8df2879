/*
 * Shows the pharmacy's special offers in a recycler list with one row type, and lets the user
 * order an amount from one to MAX_AMOUNT per offer. The view model supplies offers, errors, the
 * terms state, the cart count and add results as observed values. The fragment keeps
 * termsAccepted, pendingOffer and cartCount in step with those values. An order made before the
 * terms are accepted is parked and opens the terms dialog, and acceptance then adds the parked
 * offer.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.offers

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.picasso.Picasso
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_offers.*
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.commons.displayedChildIfNeeded
import norlator.mobile.wub.de.apothekeelixier.commons.register
import norlator.mobile.wub.de.apothekeelixier.commons.show
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain.Offer
import norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain.hasPrice
import norlator.mobile.wub.de.apothekeelixier.ui.actiondialog.ActionDialogLauncher
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.TermsAndConditionsFragment
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawer
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolder
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.ViewHolderFactory
import norlator.mobile.wub.de.apothekeelixier.ui.specialoffers.viewmodel.SpecialOffer
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * The pharmacy's special offers. An offer goes into the open cart once the offer terms are
 * accepted; the cart's offers are then shown in an overview.
 */
class OffersFragments : BaseFragment(R.layout.fragment_offers), TermsAndConditionsFragment.Callback {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var deviceType: DeviceType

    @Inject lateinit var animatedActionScreen: ActionDialogLauncher

    @Inject lateinit var specialOffersTermsScreen: TermsDialogLauncher

    @Inject lateinit var navigationDrawer: NavigationDrawer

    private lateinit var viewModel: SpecialOffersViewModel

    /**
     * Holds the dialogs registered here; onDestroyView clears it together with the view.
     */
    private val dialogs = CompositeDisposable()

    /**
     * Mirrors the last value of viewModel.acceptedTerms. It stays false until that value arrives,
     * so an early order always goes through the terms dialog.
     */
    private var termsAccepted = false

    /** The offer waiting for the terms to be accepted before it goes into the cart. */
    private var pendingOffer: SpecialOffer? = null

    /**
     * Last value of viewModel.cartCount, read by onPrepareOptionsMenu for the cart entry's title.
     */
    private var cartCount = 0

    /**
     * The adapter is lazy and held by the fragment, so it outlives each view, and onDestroyView
     * detaches it from the list. Its single factory matches SpecialOffer, so every row gets view
     * type 0.
     */
    private val adapter: TypedViewHolderAdapter<SpecialOffer> by lazy {
        TypedViewHolderAdapter.Builder<SpecialOffer>().apply {
            add(object : ViewHolderFactory<SpecialOffer>(SpecialOffer::class.java) {
                override fun createViewHolder(parent: ViewGroup): TypedViewHolder<SpecialOffer> = OfferViewHolder(parent)
            })
        }.build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiSpecialOffersList.layoutManager = LinearLayoutManager(requireContext())
        uiSpecialOffersList.adapter = adapter

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SpecialOffersViewModel::class.java)
        // setItems diffs against the previous items, so a refresh animates only the rows that
        // changed. An empty result switches to the EMPTY page.
        viewModel.offers.observe(viewLifecycleOwner, Observer {
            adapter.setItems(it)
            uiSpecialOffersAnimator.displayedChildIfNeeded(if (it.isEmpty()) EMPTY else LIST)
        })
        viewModel.error.observe(viewLifecycleOwner, Observer { uiSpecialOffersAnimator.displayedChildIfNeeded(ERROR) })
        // Only a true value with a parked offer adds that offer to the cart. pendingOffer is
        // cleared first, so a later true value does not add the same offer twice.
        viewModel.acceptedTerms.observe(viewLifecycleOwner, Observer { accepted ->
            termsAccepted = accepted
            val offer = pendingOffer
            if (accepted && offer != null) {
                pendingOffer = null
                viewModel.addOfferToCart(offer.offer, offer.amountSelected)
            }
        })
        // invalidateOptionsMenu makes the system call onPrepareOptionsMenu again. For example, a
        // count of 3 ends up in the cart entry's title through offers_cart_count.
        viewModel.cartCount.observe(viewLifecycleOwner, Observer {
            cartCount = it
            activity?.invalidateOptionsMenu()
        })
        viewModel.cartUpdated.observe(viewLifecycleOwner, Observer {
            // The dialog's action opens the cart overview, and the dialog is registered in
            // dialogs.
            animatedActionScreen.showBasketDialog(R.string.offers_added_to_cart) { showCartOverview() }.register(dialogs)
        })
        // Only the first component, the offer, is used: its title fills the offers_add_failed
        // message.
        viewModel.addOfferResult.observe(viewLifecycleOwner, Observer { (offer, _, _) ->
            Toast.makeText(requireContext(), getString(R.string.offers_add_failed, offer.title), Toast.LENGTH_SHORT).show()
        })
        // Shows the list page before reloading, so the error page does not stay up while the
        // offers load again.
        uiSpecialOffersReload.setOnClickListener {
            uiSpecialOffersAnimator.displayedChildIfNeeded(LIST)
            viewModel.initialize()
        }

        viewModel.trackScreen()
        viewModel.initialize()
    }

    override fun onDestroyView() {
        // The adapter belongs to the fragment, so detaching it lets the old RecyclerView and its
        // rows be released while the adapter lives on.
        uiSpecialOffersList.adapter = null
        dialogs.clear()
        super.onDestroyView()
    }

    override fun getNavigation(): AppNavigation = AppNavigation.SPECIAL_OFFERS

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.special_offers, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The item may be missing from the inflated menu, so the title is set only when the item
        // is found.
        menu.findItem(R.id.menu_cart_badge)?.title = getString(R.string.offers_cart_count, cartCount)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_cart_badge -> {
            showCartOverview()
            true
        }
        R.id.menu_offer_license -> {
            // Opens the same terms dialog as order(), but with readOnly = true.
            specialOffersTermsScreen.show(this, readOnly = true).register(dialogs)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Callback from the terms dialog. Any parked offer is added only once acceptedTerms reports
     * true to its observer.
     */
    override fun onTermsAndConditionsAccepted() {
        viewModel.acceptTerms()
    }

    private fun order(offer: SpecialOffer) {
        if (termsAccepted) {
            viewModel.addOfferToCart(offer.offer, offer.amountSelected)
        } else {
            // Only one offer is parked at a time; ordering another before accepting replaces it.
            pendingOffer = offer
            specialOffersTermsScreen.show(this, readOnly = false).register(dialogs)
        }
    }

    private fun showCartOverview() {
        SpecialOfferCartOverviewDialogFragment().show(childFragmentManager)
    }

    private inner class OfferViewHolder(parent: ViewGroup) : TypedViewHolder<SpecialOffer>(R.layout.li_special_offer, parent) {

        /**
         * Positions 0 to 4 hold the amounts 1 to MAX_AMOUNT, so amount = position + 1.
         */
        private val amountSpinner = itemView.findViewById<Spinner>(ViewIds.amountSpinner).apply {
            adapter = ArrayAdapter(itemView.context, android.R.layout.simple_spinner_dropdown_item, (1..MAX_AMOUNT).toList())
        }

        override fun bind(item: SpecialOffer) {
            val offer: Offer = item.offer
            itemView.findViewById<TextView>(ViewIds.offerName).text = offer.title
            itemView.findViewById<TextView>(ViewIds.offerDetails).text = offer.offerDetailsText.orEmpty()
            itemView.findViewById<TextView>(ViewIds.offerText).text = offer.description
            itemView.findViewById<TextView>(ViewIds.offerPrice).text =
                if (offer.hasPrice) getString(R.string.price_format, offer.pricing.price) else ""
            itemView.findViewById<TextView>(ViewIds.offerValidity).text =
                offer.validity.until?.let { VALIDITY_FORMAT.format(it) }.orEmpty()
            itemView.findViewById<TextView>(ViewIds.offerObligatoryText).text = offer.obligatoryText
            // A blank URL cancels any request still loading into this recycled view before showing
            // the placeholder, so an earlier row's image cannot land here later.
            if (offer.imageUrl.isNotBlank()) {
                Picasso.get().load(offer.imageUrl).placeholder(R.drawable.ic_offers_placeholder)
                    .into(itemView.findViewById<ImageView>(ViewIds.offerImage))
            } else {
                val imageView = itemView.findViewById<ImageView>(ViewIds.offerImage)
                Picasso.get().cancelRequest(imageView)
                imageView.setImageResource(R.drawable.ic_offers_placeholder)
            }
            // Expects amountSelected in 1..MAX_AMOUNT; for example, 3 selects position 2.
            amountSpinner.setSelection(item.amountSelected - 1)
            itemView.findViewById<View>(ViewIds.offerOrderBtn).setOnClickListener {
                // Writes the chosen amount back into the item, so a rebind shows it again; for
                // example, position 1 becomes amount 2.
                item.amountSelected = amountSpinner.selectedItemPosition + 1
                order(item)
            }
        }
    }

    companion object {
        /**
         * Child positions of the offers view animator.
         */
        private const val LIST = 0
        private const val EMPTY = 1
        private const val ERROR = 2
        private const val MAX_AMOUNT = 5
        /**
         * Formats as a two-digit day, a two-digit month and a four-digit year, separated by dots.
         */
        private val VALIDITY_FORMAT = SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN)

        @JvmStatic
        fun newInstance() = OffersFragments()
    }
}
