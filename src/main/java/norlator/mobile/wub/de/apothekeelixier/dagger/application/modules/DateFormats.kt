/*
 * Creates a new root-locale formatter on each call, because SimpleDateFormat keeps mutable state
 * and is not thread-safe.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules

import java.text.SimpleDateFormat
import java.util.Locale

abstract class DateFormats {
    companion object {
        fun newFormatter(): SimpleDateFormat =
                SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.ROOT)
    }
}
