/*
 * Wraps a Reminder as a day-plan row, taking the row id and the icon from the reminder's item.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.viewmodel

import androidx.annotation.DrawableRes
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder
import mobile.wub.de.ModauApotheke.R

data class ReminderItem(val id: Long, val reminder: Reminder) : ListItem() {

  /**
   * Throws if reminder.item is null; FREETEXT maps to a pen, PHOTO to a camera, and every other
   * type to the medicine icon.
   */
  @DrawableRes val iconResId = when (reminder.item!!.itemType) {
    Item.ItemType.FREETEXT -> R.drawable.ic_pen
    Item.ItemType.PHOTO -> R.drawable.ic_camera
    else -> R.drawable.ic_medicine
  }

  /**
   * Uses the item's _id as the row id; throws if item or _id is null.
   */
  constructor(reminder: Reminder) : this(id = reminder.item!!._id!!, reminder = reminder)
}
