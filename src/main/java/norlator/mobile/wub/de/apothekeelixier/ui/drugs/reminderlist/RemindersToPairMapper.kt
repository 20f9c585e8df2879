/*
 * An RxJava Function that pairs the item list fixed at construction with each emitted reminder
 * list, so the next map stage gets both.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminderlist

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder

import io.reactivex.functions.Function

internal class RemindersToPairMapper(private val items: List<Item>) : Function<List<Reminder>, Pair<List<Item>, List<Reminder>>> {
    override fun apply(t: List<Reminder>): Pair<List<Item>, List<Reminder>> = items to t
}
