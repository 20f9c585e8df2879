/*
 * Supplies two fixed-pattern formats in the German locale: a 24-hour time, and a year-month-day
 * date such as 2000-01-31.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules

import dagger.Module
import dagger.Provides
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

@Module
class DateFormatModule {

    companion object {

        @Provides
        @JvmStatic
        fun provideTimeFormat(): DateFormat {
            // HH is the 0–23 hour, so two in the afternoon prints as 14:00.
            return SimpleDateFormat("HH:mm", Locale.GERMAN)
        }

        @Provides
        @JvmStatic
        fun provideDateOnlyFormat(): DateFormat {
            return SimpleDateFormat("yyyy-MM-dd", Locale.GERMAN)
        }
    }
}
