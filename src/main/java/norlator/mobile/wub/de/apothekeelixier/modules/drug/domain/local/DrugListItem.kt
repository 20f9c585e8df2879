/*
 * Wraps an Item with its optional Reminder and selection state for display in a drug list.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local

import android.net.Uri

import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder

import java.util.UUID

data class DrugListItem(
  val item: Item,
  val reminder: Reminder?,
  val selectionState: SelectionState
) {
  /**
   * Declared in the body, so isSelected and uuid are left out of equals, hashCode and copy, and
   * each instance draws a fresh uuid.
   */
  var isSelected = false
  val uuid = UUID.randomUUID().toString()

  /**
   * Throws if the reminder has no item.
   */
  constructor(reminder: Reminder) : this(reminder.item!!, reminder, SelectionState.Selectable)

  val canBeSelected: Boolean
    get() = selectionState != SelectionState.NotSelectable

  val hasReminder: Boolean
    get() = reminder != null

  val itemImage: Uri?
    get() = item.getImageUrl()
}
