/*
 * Shows the magazine catalogue as HTML in a web view and turns booking links tapped in it into a
 * booking email to the pharmacy. onViewCreated obtains MagazinesViewModel and attaches observers
 * bound to the view lifecycle, and onStart asks it to load. The magazines state picks which
 * ViewAnimator child is shown, and the loading state drives the spinner. Booking taps go from the
 * web view's URL override to handleBookingUrl, and the result comes back through bookingData to
 * either sendBookingEmail or an error dialog, which pendingDisposable dismisses later.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.inject

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import android.widget.ViewAnimator
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.commons.logError
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.magazines.domain.MagazineBookingData
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.emptyviews.WubEmptyWithReloadView
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerController
import norlator.mobile.wub.de.apothekeelixier.ui.webview.NightModeAwareWebView
import norlator.mobile.wub.de.apothekeelixier.ui.webview.WebViewWithUrlOverride
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.LoadingLayout
import norlator.mobile.wub.de.apothekeelixier.utils.sendEmail
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

class MagazinesFragment : BaseFragment(R.layout.fragment_magazines) {

    @Inject
    lateinit var navigationHelper: NavigationDrawerController

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var deviceType: DeviceType

    /**
     * Holds the dismissal of the last error dialog; it starts empty, so disposing it before any
     * dialog exists does nothing.
     */
    private var pendingDisposable: Disposable = Disposables.empty()

    lateinit var viewModel: MagazinesViewModel

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the fragment reloads the magazines; onViewCreated
        // has already set viewModel by then.
        viewModel.loadMagazines()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The initializer registers observers with viewLifecycleOwner, which only exists once the
        // view has been created, so this cannot move earlier.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MagazinesViewModel::class.java)
            .apply(viewModelInitializer)

        themer.styleEmptyView(requireView().findViewById<WubEmptyWithReloadView>(ViewIds.uiMagazinesReload))
        // The reload button repeats the same load that onStart triggers.
        requireView().findViewById<WubEmptyWithReloadView>(ViewIds.uiMagazinesReload).onReload = {
            viewModel.loadMagazines()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pendingDisposable.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val viewModelInitializer: MagazinesViewModel.() -> Unit = {
        bookingData.observe(viewLifecycleOwner, Observer { bookingData ->
            if (bookingData.username.isNotEmpty()) {
                sendBookingEmail(bookingData)
            } else {
                // An empty username means the booking cannot be mailed, so a dialog is shown
                // instead; its positive button releases the navigation drawer's user interaction
                // block.
                val dialog = createErrorDialog()
                themer.styleDialog(dialog)
                dialog.show()
                // Disposing the old holder dismisses any earlier dialog still open, and the new
                // holder lets onDestroy dismiss this one.
                pendingDisposable.dispose()
                pendingDisposable = Disposables.fromAction { dialog.dismiss() }
            }
        })

        loadingState.observe(viewLifecycleOwner, Observer { isVisible ->
            requireView().findViewById<LoadingLayout>(ViewIds.uiMagazinesLoading)
                .setLoadingVisible(isVisible)
        })

        magazinesState.observe(viewLifecycleOwner, Observer {
            // This observer and the loadingState one drive the same LoadingLayout; here the
            // spinner shows only while the state is Loading.
            requireView().findViewById<LoadingLayout>(ViewIds.uiMagazinesLoading)
                .setLoadingVisible(it is MagazinesViewModel.MagazinesState.Loading)

            // Loading changes nothing here, so the current child stays visible behind the spinner.
            when (it) {
                is MagazinesViewModel.MagazinesState.Success -> {
                    // HTML that is only whitespace counts as no magazines and shows the empty
                    // child instead of a blank page.
                    if (it.magazinesHtml.isNotBlank()) {
                        displayMagazines(it.magazinesHtml)
                    } else {
                        showEmptyState()
                    }
                }
                is MagazinesViewModel.MagazinesState.ErrorState -> showErrorState()
                MagazinesViewModel.MagazinesState.Loading -> Unit
            }
        })
    }

    private fun sendBookingEmail(bookingData: MagazineBookingData) {
        val subject = getString(R.string.magazine_email_subject)
        // username fills two of the format arguments, so the body string resource must take four
        // arguments in this order.
        val emailBody = getString(
            R.string.magazine_email_body,
            bookingData.pharmacyName,
            bookingData.username,
            bookingData.magazineTitle,
            bookingData.username
        )

        // The lambda runs when sendEmail cannot send, which the toast ties to no email client
        // being found.
        sendEmail(requireContext(), bookingData.pharmacyEmail, subject, emailBody) {
            logEmailFailure(subject, emailBody)
        }
    }

    private fun logEmailFailure(subject: String, emailBody: String) {
        logError("Could not send email $subject, $emailBody")
        Toast.makeText(
            activity,
            R.string.message_no_email_clients_found,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Both the base URL and the history URL are empty, and the HTML is decoded as UTF-8.
     */
    private fun loadHtml(magazinesWebView: WebView, magazinesHtml: String) =
        magazinesWebView.loadDataWithBaseURL("", magazinesHtml, "text/html", "UTF-8", "")

    private fun displayMagazines(magazinesHtml: String) {
        val animator = requireView().findViewById<ViewAnimator>(ViewIds.uiMagazinesAnimator)

        // Child 0 holds the web content; the check avoids reassigning a child that is already
        // shown.
        if (animator.displayedChild != 0) {
            animator.displayedChild = 0
        }

        loadHtml(
            magazinesWebView = requireView().findViewById<NightModeAwareWebView>(ViewIds.magazinesWebView),
            magazinesHtml = magazinesHtml
        )

        // Booking links are handled by the view model; all other URLs go to the previous handler
        (requireView().findViewById<NightModeAwareWebView>(ViewIds.magazinesWebView) as? WebViewWithUrlOverride)
            ?.apply {
                // The current handler is kept so that other URLs still reach it: when
                // handleBookingUrl returns false, the call falls through to parent.
                val parent = overrideUrlLoading
                overrideUrlLoading = { view, magazineBookingUrl ->
                    viewModel.handleBookingUrl(magazineBookingUrl) || parent(
                        view,
                        magazineBookingUrl
                    )
                }
            }

        // Tracked every time content is displayed, including after reloads.
        trackingManager.showHealthMagazines()
    }

    private fun showEmptyState() {
        val animator = requireView().findViewById<ViewAnimator>(ViewIds.uiMagazinesAnimator)

        // Child 1 is shown for a successful load with blank HTML.
        if (1 != animator.displayedChild) {
            animator.displayedChild = 1
        }
    }

    private fun showErrorState() {
        val animator = requireView().findViewById<ViewAnimator>(ViewIds.uiMagazinesAnimator)

        // Child 2 is shown for any ErrorState.
        if (2 != animator.displayedChild) {
            animator.displayedChild = 2
        }
    }

    private fun createErrorDialog(): AlertDialog {
        // Cancel only closes the dialog, and setCancelable lets the back button close it too.
        return requireActivity().styledAlertDialog()
            .setMessage(R.string.magazine_error_dialog_body)
            .setPositiveButton(R.string.enter) { _, _ -> navigationHelper.releaseUserInteractionBlock() }
            .setNegativeButton(R.string.cancel_label, null)
            .setCancelable(true)
            .create()
    }

}
