/*
 * Turns a failed load into a string for display, choosing per error type.
 */
package norlator.mobile.wub.de.apothekeelixier.content.cache

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import norlator.mobile.wub.de.apothekeelixier.utils.retrofit.WrappedIOException
import io.reactivex.functions.Function

// On I/O errors falls back to the cached content, otherwise to the fallback string.
open class ErrorFallbackMapper(
    private val contentType: String,
    private val appPreferences: AppPreferences,
    private val fallbackString: String
) : Function<Throwable, String> {

    override fun apply(throwable: Throwable): String {
        var fallback = fallbackString

        if (throwable is WrappedIOException) {
            // A WrappedIOException with nothing cached under the key still yields the fallback
            // string, so the result is never null.
            fallback = appPreferences.getStringForKey(contentType)?:fallbackString
        }

        return fallback
    }
}
