/*
 * Day-plan row holding a duration, a text and an optional current-time index.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.viewmodel

data class ScheduledItem(
  val duration: Int,
  val text: String,
  val currentTimeIndex: Int?
) : ListItem()
