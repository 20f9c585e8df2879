/*
 * Formats the current time as year_month_day_hourminute text with ASCII digits, naming each style
 * download and its extract directory.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business

import java.text.SimpleDateFormat
import java.util.Locale

class CacheTimestampProvider : () -> String {

    companion object {
        val formatter = SimpleDateFormat("yyyy_MM_dd_HHmm", Locale.ROOT)
    }

    override fun invoke(): String = formatter.format(System.currentTimeMillis())
}
