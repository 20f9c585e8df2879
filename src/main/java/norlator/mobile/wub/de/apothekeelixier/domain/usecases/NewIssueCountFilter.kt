package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.apothekeelixier.ui.commons.ItemEvent
import io.reactivex.functions.Predicate

/**
 * Passes only events whose type is NORLATOR_NEW_ISSUE_COUNT and ignores the payload.
 */
internal class NewIssueCountFilter : Predicate<ItemEvent<Int>> {

    override fun test(itemEvent: ItemEvent<Int>): Boolean {
        return itemEvent.type == ItemEvent.Type.NORLATOR_NEW_ISSUE_COUNT
    }

}
