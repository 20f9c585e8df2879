/*
 * Routes a pair of flags, providers enabled and permission granted, to exactly one callback.
 * Providers are checked first: (false, true) calls onProvidersDisabled whatever the permission,
 * (true, false) calls onPermissionDenied, and only (true, true) calls onReadyToLocate.
 */
package norlator.mobile.app.de.apothekeelixier.ui.emergency

import io.reactivex.functions.Consumer

internal class PermissionStateConsumer(
    private val onReadyToLocate: () -> Unit,
    private val onProvidersDisabled: () -> Unit,
    private val onPermissionDenied: () -> Unit
) : Consumer<Pair<Boolean, Boolean>> {
    override fun accept(pair: Pair<Boolean, Boolean>) {
        val (hasProvidersEnabled, hasLocationPermission) = pair
        if (hasProvidersEnabled) {
            if (hasLocationPermission) {
                onReadyToLocate()
            } else {
                onPermissionDenied()
            }
        } else {
            onProvidersDisabled()
        }
    }
}
