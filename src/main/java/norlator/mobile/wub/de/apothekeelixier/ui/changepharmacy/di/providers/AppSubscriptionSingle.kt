/*
 * Maps a PharmacySearch to a SubscriptionState by wrapping the search in a Single and flat-mapping
 * it through a shared function. The classification runs only when the returned Single is
 * subscribed. It reads just hasAppSubscription, individualApp and customerNumber.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacySearch
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.SubscriptionState

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

import java.util.concurrent.Callable

class AppSubscriptionSingle : IoMainSingle<SubscriptionState, PharmacySearch> {

    override fun unscheduledStream(param: PharmacySearch): Single<SubscriptionState> {
        return Single.fromCallable(SearchCallable(param))
            .flatMap(SubscriptionFunction.instance)
    }

    private class SearchCallable(private val search: PharmacySearch) : Callable<PharmacySearch> {
        override fun call(): PharmacySearch {
            return search
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    private class SubscriptionFunction : Function<PharmacySearch, SingleSource<out SubscriptionState>> {

        override fun apply(it: PharmacySearch): SingleSource<out SubscriptionState> {
            return Single.fromCallable(SubscriptionCallable(it))
        }

        companion object {
            /**
             * One stateless instance is shared by every stream, since apply keeps nothing between
             * calls.
             */
            val instance = SubscriptionFunction()
        }

        private class SubscriptionCallable(private val search: PharmacySearch) : Callable<SubscriptionState> {

            override fun call(): SubscriptionState {
                // Branch order matters. A subscribed search with an app yields its appId. An
                // unsubscribed one yields NoSubscription whatever individualApp holds. Only a
                // subscribed search with a null individualApp reaches NoStandAloneApp.
                return if (search.hasAppSubscription && search.individualApp != null) {
                    SubscriptionState.StandaloneAppAvailable(search.individualApp.appId, search.customerNumber)
                } else if (!search.hasAppSubscription) {
                    SubscriptionState.NoSubscription(search.customerNumber)
                } else {
                    SubscriptionState.NoStandAloneApp(search.customerNumber)
                }
            }
        }
    }
}
