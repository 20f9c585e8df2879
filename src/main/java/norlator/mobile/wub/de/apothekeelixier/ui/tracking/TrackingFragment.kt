/*
 * Shows the privacy text in a web view and a switch for turning tracking on or off. onViewCreated
 * starts the privacy load, and only when that content arrives does loadTrackingState read the
 * tracking flag from the pharmacy's app config. That flag either reveals the switch or shows a
 * tappable error that retries. Flipping the switch calls setTrackingEnabled, which puts the switch
 * back if the request fails. Each of the two disposables guards one chain: it is disposed before
 * being replaced, and both are disposed in onDestroyView.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.tracking

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.commons.setGone
import norlator.mobile.wub.de.apothekeelixier.commons.setVisible
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyPageContentLoader
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.settings.content.ContentType
import norlator.mobile.wub.de.apothekeelixier.ui.webview.NightModeAwareWebView
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.LoadingLayout

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import mobile.wub.de.ModauApotheke.R

class TrackingFragment : BaseFragment(R.layout.fragment_tracking) {

    /**
     * Success handler for the tracking request: the switch already shows the value the user
     * picked, so nothing is left to update.
     */
    private object NoOpBooleanConsumer : Consumer<Boolean> {
        override fun accept(t: Boolean?) {
            // No-op.
        }
    }

    /**
     * Reduces the pharmacy details to the tracking flag in their app config; this is the value
     * showTrackingSwitch receives as hasToken.
     */
    private object TrackingEnabledMapper : Function<PharmacyDetails, Boolean> {
        override fun apply(it: PharmacyDetails): Boolean {
            return it.appConfig.tracking.enabled
        }
    }

    lateinit var getSimpleContentUseCase: PharmacyPageContentLoader

    lateinit var pharmacyManager: PharmacyManager

    /**
     * Starts already disposed, so the first dispose() in loadTrackingState or setTrackingEnabled
     * has nothing to cancel; privacyDisposable starts the same way.
     */
    private var trackingDisposable: Disposable = Disposables.disposed()

    private var privacyDisposable: Disposable = Disposables.disposed()

    private fun loadPrivacyHtml(html: String) {
        requireView().findViewById<NightModeAwareWebView>(ViewIds.privacy_link)
            .loadDataWithBaseURL(null, html, "text/html", Charsets.UTF_8.toString(), null)
    }

    private fun loadPrivacyContent() {
        privacyDisposable.dispose()

        // Tracking state is requested only after the privacy content succeeds; on failure the web
        // view gets the failure string instead, and the tracking load is not started.
        privacyDisposable = getSimpleContentUseCase.start(ContentType.PRIVACY)
            .doOnSuccess { loadTrackingState() }
            .subscribe(Consumer(::loadPrivacyHtml), Consumer {
                loadPrivacyHtml(context?.getText(R.string.failed_to_get_data).toString())
            })
    }

    private fun loadTrackingState() {
        // Cancels a running load or switch request, so only one tracking chain is active at a
        // time.
        trackingDisposable.dispose()

        val trackingState = pharmacyManager.pharmacy.map(TrackingEnabledMapper).ioMain()

        trackingDisposable = trackingState
            .doOnSubscribe {
                // Shows the spinner when the subscription starts; showTrackingSwitch or
                // showErrorMessage hides it again.
                requireView().findViewById<LoadingLayout>(ViewIds.loading_layout)
                    .setLoadingVisible(true)
            }.subscribe(Consumer(::showTrackingSwitch), Consumer(::showErrorMessage))
    }

    private fun setTrackingEnabled(isEnabled: Boolean) {
        trackingDisposable.dispose()


        // The activity is passed only when enabling; disabling passes null.
        val task = trackingManager.observeTrackingState(isEnabled, if (isEnabled) getActivity() else null)

        trackingDisposable = task.subscribe(NoOpBooleanConsumer, Consumer {
            requireView().findViewById<SwitchCompat>(ViewIds.tracking_switch).also { switch ->
                switch.setOnCheckedChangeListener(null)
                // Restores the state from before the toggle, e.g. a failed enable (isEnabled true)
                // leaves the switch unchecked.
                switch.isChecked = !isEnabled
                switch.setOnCheckedChangeListener { _, isChecked -> setTrackingEnabled(isChecked) }
            }
            Toast.makeText(context, R.string.error_enabling_tracking, Toast.LENGTH_SHORT)
                .show()
        })
    }

    private fun showTrackingSwitch(hasToken: Boolean) {
        requireView().findViewById<LoadingLayout>(ViewIds.loading_layout).setLoadingVisible(false)

        requireView().findViewById<ConstraintLayout>(ViewIds.container).setVisible()

        requireView().findViewById<TextView>(ViewIds.error_message).setGone()

        // When tracking is enabled in the config, the switch is usable and shows the stored
        // opt-in; otherwise it is shown off and cannot be toggled.
        if (hasToken) {
            requireView().findViewById<SwitchCompat>(ViewIds.tracking_switch).also {
                it.isEnabled = true
                it.isChecked = trackingManager.isTrackingOptedIn()
            }

        } else {
            requireView().findViewById<SwitchCompat>(ViewIds.tracking_switch).also {
                it.isEnabled = false
                it.isChecked = false
            }
        }

        // The listener is attached after the initial state is set, so on first display that
        // assignment does not fire setTrackingEnabled.
        requireView().findViewById<SwitchCompat>(ViewIds.tracking_switch)
            .setOnCheckedChangeListener { _, isChecked ->
                setTrackingEnabled(isChecked)
            }
    }

    private fun showErrorMessage(throwable: Throwable) {
        requireView().findViewById<LoadingLayout>(ViewIds.loading_layout).setLoadingVisible(false)

        requireView().findViewById<TextView>(ViewIds.error_message).also {
            // Tapping the error retries the whole tracking load, which brings the spinner back.
            it.setOnClickListener {
                loadTrackingState()
            }

        }.setVisible()


        requireView().findViewById<ConstraintLayout>(ViewIds.container).setGone()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        themer.themeSwitches(
            requireView().findViewById<SwitchCompat>(ViewIds.tracking_switch)
        )

        loadPrivacyContent()
    }

    override fun onDestroyView() {
        // Both chains are disposed before the view goes away because their callbacks call
        // requireView(), which throws once there is no view.
        privacyDisposable.dispose()
        trackingDisposable.dispose()

        super.onDestroyView()
    }
}
