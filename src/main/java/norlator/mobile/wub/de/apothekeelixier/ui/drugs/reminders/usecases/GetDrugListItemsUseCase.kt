/*
 * Loads all reminders through GetAllRemindersUseCase and turns the list into DrugListItems with
 * DrugListItemMapper, one item per reminder.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DrugListItem
import io.reactivex.Single

class GetDrugListItemsUseCase constructor(
    private val getAllRemindersUseCase: GetAllRemindersUseCase) {
  fun getDrugListItems(): Single<List<DrugListItem>> {
    return getAllRemindersUseCase.getAllReminders().map(DrugListItemMapper)
  }
}
