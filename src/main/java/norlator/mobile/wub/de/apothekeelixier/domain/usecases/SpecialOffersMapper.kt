/*
 * Maps offer lists to SpecialOffer view models, pairing each Offer with the value 1 and keeping
 * order and size. One shared instance, which holds no state, sits in the companion object.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain.Offer
import norlator.mobile.wub.de.apothekeelixier.ui.specialoffers.viewmodel.SpecialOffer
import io.reactivex.functions.Function

internal class SpecialOffersMapper : Function<List<Offer>, List<SpecialOffer>> {
    override fun apply(specialOffersResponse: List<Offer>): List<SpecialOffer> {
        return specialOffersResponse.map {
            SpecialOffer(it, 1)
        }
    }

    companion object {
        val instance = SpecialOffersMapper()
    }
}
