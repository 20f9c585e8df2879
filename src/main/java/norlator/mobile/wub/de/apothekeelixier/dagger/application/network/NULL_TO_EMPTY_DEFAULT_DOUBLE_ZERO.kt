/*
 * Moshi read-only adapter for Double: JSON null is consumed and becomes 0.0; nextDouble also
 * accepts numeric strings and throws otherwise.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

object NULL_TO_EMPTY_DEFAULT_DOUBLE_ZERO {

    @FromJson
    fun fromJson(reader: JsonReader): Double {
        return if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextDouble()
        } else {
            reader.nextNull<Any>()
            0.0
        }
    }

}
