/*
 * Hosts the preorder screen. On view creation it enables its options menu, subscribes to the
 * pharmacy stream from PharmacyWhenPreorderVisibleUseCase and starts preorder navigation. Menu
 * inflation and preparation are delegated to the injected PreorderMenu. When the stream emits, the
 * fragment shows the change-pharmacy dialog with the pharmacy's phone and email, reveals the
 * no-reservations overlay and withdraws its options menu. pharmacyDisposable is the single
 * subscription handle that subscribePharmacyDetails and onDestroyView share.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import norlator.mobile.wub.de.apothekeelixier.commons.forEachFragment
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.commons.setVisible
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ChangePharmacyDialog
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preordernavigation.PreorderNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_preorder.*
import mobile.wub.de.ModauApotheke.R

class PreorderFragment : BaseFragment(R.layout.fragment_preorder) {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var getPharmacyWhenPreorderVisibleUseCase: PharmacyWhenPreorderVisibleUseCase

    @Inject lateinit var getCurrentPharmacyUseCase: GetCurrentPharmacyUseCase

    @Inject lateinit var preorderNavigation: PreorderNavigation

    @Inject lateinit var preorderMenu: PreorderMenu

    /**
     * Starts as an empty disposable, so the first subscribePharmacyDetails and onDestroyView can dispose it
     * without a null check.
     */
    private var pharmacyDisposable: Disposable = Disposables.empty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu is turned on before subscribing, so an emission from the subscription can
        // switch it off again afterwards.
        setHasOptionsMenu(true)

        subscribePharmacyDetails()

        preorderNavigation.start()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        preorderMenu.inflate(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        preorderMenu.onPrepareMenu(menu)
    }

    override fun onDestroyView() {
        // Disposing here stops a late emission from touching uiNoReservationsOverlay or
        // childFragmentManager after the view is gone.
        pharmacyDisposable.dispose()
        super.onDestroyView()
    }

    /**
     * The app navigation comes from the injected PreorderNavigation rather than from this
     * fragment.
     */
    override fun getNavigation(): AppNavigation =
            preorderNavigation.appNavigation

    private fun subscribePharmacyDetails() {
        // Drop the previous subscription, this is called again when the overlay is tapped.
        pharmacyDisposable.dispose()
        // An error is logged by ErrorLoggingConsumer and ends the subscription, and the overlay
        // keeps whatever state it had.
        pharmacyDisposable =
                getPharmacyWhenPreorderVisibleUseCase.loadPharmacyDetails()
                        .ioMain()
                        .subscribe({
                            // The dialog goes through the child fragment manager, not the
                            // parent's.
                            ChangePharmacyDialog.showIfNoOtherToShow(childFragmentManager, it.phone, it.email)
                            uiNoReservationsOverlay.setVisible()
                            // Tapping the overlay subscribes again
                            uiNoReservationsOverlay.setOnClickListener { subscribePharmacyDetails() }
                            // Turning the options menu off removes the PreorderMenu items while
                            // the overlay is shown, and nothing in this class turns it back on.
                            setHasOptionsMenu(false)
                        }, ErrorLoggingConsumer("Could not get view pager navigation event for preorder."))
    }

    override fun onResume() {
        super.onResume()
        // Forwards onResume to every child fragment after this fragment's own handling.
        childFragmentManager.forEachFragment { it.onResume() }
    }
}
