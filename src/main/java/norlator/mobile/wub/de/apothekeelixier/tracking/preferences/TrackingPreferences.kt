/*
 * Keeps tracking consent, prompt state, first launch date and launch count in one private
 * SharedPreferences file, which is opened lazily on first access. recordAppStart must run before
 * getFirstLaunchDate, which throws until a date has been stored.
 */
package norlator.mobile.wub.de.apothekeelixier.tracking.preferences

import android.content.Context
import android.content.SharedPreferences
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class TrackingPreferences(val context: Context) {

    /**
     * Nothing touches the Context until a method first reads preferences.
     */
    private val lazyPreferences = lazy { context.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE) }

    private val preferences: SharedPreferences by lazyPreferences

    fun getFirstLaunchDate(): LocalDate =
        preferences.getString(FIRST_START_KEY, null)
            ?.let { LocalDate.parse(it, DATE_FORMATTER) }
            ?: throw IllegalStateException("Request to getFirstLaunchDate but none was set!")

    fun getLaunchCount(): Int = preferences.getInt(LAUNCH_COUNT_KEY, 0)

    /**
     * On the first call the date is applied, and the if expression then yields the editor holding
     * a count of 1, which the trailing apply commits. Later calls read the count and write it plus
     * one, so 3 becomes 4.
     */
    fun recordAppStart() {
        if (preferences.getString(FIRST_START_KEY, null) == null) {
            preferences.edit()
                .putString(FIRST_START_KEY, LocalDate.now().format(DATE_FORMATTER))
                .apply()
            preferences.edit()
                .putInt(LAUNCH_COUNT_KEY, 1)
        } else {
            val numberOfAppLaunches = preferences.getInt(LAUNCH_COUNT_KEY, 0).also {
                // If a date is stored but the count is 0, this throws IllegalArgumentException
                // instead of writing.
                require(it > 0) { throw IllegalArgumentException("Invalid state - If $FIRST_START_KEY is set then $LAUNCH_COUNT_KEY should be at least 1!") }
            }
            preferences.edit()
                .putInt(LAUNCH_COUNT_KEY, numberOfAppLaunches + 1)
        }.apply()
    }

    fun isTrackingEnabled(): Boolean = preferences.getBoolean(TRACKING_ENABLED_KEY, false)

    fun isPromptShown(): Boolean = preferences.getBoolean(PROMPT_SHOWN_KEY, false)

    fun setTrackingEnabled(enabled: Boolean) {
        preferences.edit()
            .putBoolean(TRACKING_ENABLED_KEY, enabled)
            .apply()
    }

    fun setPromptShown(shown: Boolean) {
        preferences.edit()
            .putBoolean(PROMPT_SHOWN_KEY, shown)
            .apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "TRACKING_PREFERENCES"
        private const val TRACKING_ENABLED_KEY = "KEY_TRACKING_ENABLED"
        private const val PROMPT_SHOWN_KEY = "KEY_TRACKING_PROMPT_SHOWN"
        private const val FIRST_START_KEY = "KEY_FIRST_APP_START_TIMESTAMP"
        private const val LAUNCH_COUNT_KEY = "KEY_NUMBER_OF_APP_LAUNCHES"
        private val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

        /**
         * Exposes the file name so other code can open the same preferences.
         */
        fun getPreferencesName(): String = PREFERENCES_NAME
    }
}
