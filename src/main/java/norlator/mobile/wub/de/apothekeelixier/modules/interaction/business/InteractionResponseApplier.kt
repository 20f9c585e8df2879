/*
 * Rx map function that writes a received InteractionResponse into the entry it was built with and
 * returns that same entry, so the original object is changed rather than copied.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.interaction.business

import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionResponse

import io.reactivex.functions.Function

internal class InteractionResponseApplier(
        private val entry: InteractionEntry
) : Function<InteractionResponse, InteractionEntry> {
    override fun apply(response: InteractionResponse): InteractionEntry {
        entry.interaction = response
        return entry
    }
}
