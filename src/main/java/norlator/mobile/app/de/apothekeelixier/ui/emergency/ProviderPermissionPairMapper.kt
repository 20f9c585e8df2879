/*
 * Pairs a provider flag known in advance with the later permission result as (providers,
 * permission), the order PermissionStateConsumer destructures.
 */
package norlator.mobile.app.de.apothekeelixier.ui.emergency

import io.reactivex.functions.Function

internal class ProviderPermissionPairMapper(private val hasProvidersEnabled: Boolean) :
    Function<Boolean, Pair<Boolean, Boolean>> {
    override fun apply(hasLocationPermissions: Boolean) =
        hasProvidersEnabled to hasLocationPermissions
}
