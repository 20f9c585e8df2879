/*
 * Opens the store page for the injected package name through ExternalIntents; invoking the object,
 * launch and openPlayStore all end in the same single openStore call.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.upgrade

import norlator.mobile.wub.de.apothekeelixier.utils.ExternalIntents

/**
 * Open the app in the Google PlayStore
 */
class OpenStoreAction(
        private val packageName: String,
        private val intentActions: ExternalIntents
) : () -> Unit {

    override operator fun invoke() {
        launch()
    }

    fun launch() {
        openPlayStore()
    }

    fun openPlayStore() {
        intentActions.openStore(packageName)
    }
}
