/*
 * Reads dates as RFC 3339 first and, if that adapter rejects the value, with a zone-less
 * millisecond pattern; dates are always written back as RFC 3339.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateAdapter : JsonAdapter<Date>() {

    private val delegate: JsonAdapter<Date> = Rfc3339DateJsonAdapter().lenient()

    /**
     * Fallback format for dates the RFC 3339 adapter rejects.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ROOT)

    override fun fromJson(reader: JsonReader): Date? {
        return try {
            // peekJson gives the delegate a copy, so a failed parse leaves the real reader on the
            // value for the fallback; on success skipValue moves past it.
            delegate.fromJson(reader.peekJson()).also { reader.skipValue() }
        } catch (e: JsonDataException) {
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull<Date>()
            } else {
                val text = reader.nextString()
                // SimpleDateFormat is not thread-safe and this instance is shared, hence the lock;
                // it parses in the default time zone.
                synchronized(dateFormat) { dateFormat.parse(text) }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: Date?) {
        delegate.toJson(writer, value)
    }
}
