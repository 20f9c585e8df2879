/*
 * Sealed set of subscription outcomes for a pharmacy; each case carries the customer number, and
 * only StandaloneAppAvailable also carries an app id.
 */
package norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch

sealed class SubscriptionState {
    data class NoSubscription(val customerNumber: String) : SubscriptionState()
    data class NoStandAloneApp(val customerNumber: String) : SubscriptionState()

    data class StandaloneAppAvailable(
        val appId: String,
        val customerNumber: String
    ) : SubscriptionState()
}
