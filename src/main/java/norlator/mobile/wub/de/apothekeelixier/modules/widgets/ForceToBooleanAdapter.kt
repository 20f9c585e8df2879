/*
 * Reads @ForceToBoolean strings: only "True" or "true" give true, so "TRUE", "1" or "yes" become
 * false; writing throws.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.widgets

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object ForceToBooleanAdapter {
    @FromJson @ForceToBoolean fun fromJson(value: String): Boolean {
        return value == "True" || value ==  "true"
    }

    @ToJson fun toJson(@ForceToBoolean value: Boolean): String {
        throw UnsupportedOperationException()
    }
}
