package norlator.mobile.wub.de.apothekeelixier.modules.widgets

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Transforms a String value representing seconds from EPOCH time into milliseconds
 *
 * If no string can be mapped into a valid time, 0 is assumed to mean "empty (valid) time"
 */
object ForceToEpochMillisAdapter {
    @FromJson
    @ForceToEpochMillis
    fun fromJson(value: String): Long {
        return (value.toDoubleOrNull() ?: 0.0).let {
            // "12.345" gives 12345; fractions of a millisecond are truncated. Zero, negative or
            // non-numeric input gives 0.
            if (it > 0) (it * 1000).toLong() else 0 }
    }

    @ToJson
    fun toJson(@ForceToEpochMillis value: Long): String {
        throw UnsupportedOperationException()
    }
}
