/*
 * Decides whether the reminder action should be shown for an item. If the user cannot use
 * reminders, the answer is false at once. Otherwise it checks whether the item already has a
 * reminder, loads fresh item info, pairs the two results, and lets FavoriteWithoutReminder decide.
 * The answer is true only for a favorite item with no reminder.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ReminderEnabledUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetReminderForItemUseCase
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ItemReminderVisibility @Inject constructor(
    private val getReminderForItemUseCase: GetReminderForItemUseCase,
    private val loadItemInfoUseCase: RefreshDrugItem,
    private val userCanUseRemindersUseCase: ReminderEnabledUseCase,
    private val reminderVisibilityMapper: FavoriteWithoutReminder
) : IoMainSingle<Boolean, Item> {

    /**
     * The flag is true when a reminder exists, meaning it is not Reminder.NONE. The favorite check
     * uses the item emitted by loadItemInfoUseCase.start, not the passed item. Example: NONE gives
     * false, and a favorite refreshed item then gives (false, item), which maps to true.
     */
    private fun buildVisibility(item: Item): Single<Boolean> = getReminderForItemUseCase.getReminderFor(item)
        .map { it != Reminder.NONE }
        .zipWith(loadItemInfoUseCase.start(item), ToPairWithItem)
        .map(reminderVisibilityMapper)

    override fun unscheduledStream(param: Item): Single<Boolean> {
        return userCanUseRemindersUseCase.observeReminderEnabled().flatMap { remindersEnabled ->
            if (remindersEnabled) {
                buildVisibility(param)
            } else {
                // When reminders are disabled, neither the reminder lookup nor the item load runs.
                Single.fromCallable<Boolean> { false }
            }
        }
    }

    /**
     * Builds the pair that FavoriteWithoutReminder expects, with the flag first and the item
     * second.
     */
    private object ToPairWithItem : BiFunction<Boolean, Item, Pair<Boolean, Item>> {
        override fun apply(t1: Boolean, t2: Item) = t1 to t2
    }
}
