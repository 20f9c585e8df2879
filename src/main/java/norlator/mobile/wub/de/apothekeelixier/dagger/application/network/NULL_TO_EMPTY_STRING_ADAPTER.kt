/*
 * Moshi read-only adapter for String: JSON null is consumed and returned as an empty string, and
 * nextString returns numbers as text.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

object NULL_TO_EMPTY_STRING_ADAPTER {

    @FromJson
    fun fromJson(reader: JsonReader): String {
        return if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
        } else {
            reader.nextNull<Any>()
            ""
        }
    }

}
