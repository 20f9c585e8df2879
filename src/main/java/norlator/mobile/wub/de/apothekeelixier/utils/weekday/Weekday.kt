/*
 * Monday-first weekdays, each with a zero-based index and a display string resource. fromEntity
 * maps a DayOfWeekEntity by its name.
 */
package norlator.mobile.wub.de.apothekeelixier.utils.weekday

import androidx.annotation.StringRes
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.DayOfWeekEntity
import kotlin.jvm.JvmField
import mobile.wub.de.ModauApotheke.R

enum class Weekday(@JvmField val index: Int, @JvmField @StringRes val stringRes: Int) {
  MONDAY(0, R.string.monday),
  TUESDAY(1, R.string.tuesday),
  WEDNESDAY(2, R.string.wednesday),
  THURSDAY(3, R.string.thursday),
  FRIDAY(4, R.string.friday),
  SATURDAY(5, R.string.saturday),
  SUNDAY(6, R.string.sunday);

  companion object {
    fun fromEntity(entity: DayOfWeekEntity?): Weekday? {
      return if (entity == null) {
        null
      } else {
        // Prefix match on the enum name: a name such as "MON" maps to MONDAY. The first match in
        // declaration order wins, and no match gives null.
        values().find { it.name.startsWith(entity.name) }
      }
    }
  }
}
