/*
 * Maps a list of Reminders one to one onto DrugListItems by calling the DrugListItem constructor
 * on each, keeping their order; an empty list gives an empty list.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DrugListItem
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder
import io.reactivex.functions.Function

internal object DrugListItemMapper: Function<List<Reminder>, List<DrugListItem>> {
  @Throws(Exception::class)
  override fun apply(it: List<Reminder>): List<DrugListItem> = it.map(::DrugListItem)
}
