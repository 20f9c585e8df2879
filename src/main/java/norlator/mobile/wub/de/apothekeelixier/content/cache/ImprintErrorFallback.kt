/*
 * On I/O errors returns the imprint that ImprintCacheWriter cached, and otherwise the app's
 * failed_to_get_data string resource.
 */
package norlator.mobile.wub.de.apothekeelixier.content.cache

import android.content.Context
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences

class ImprintErrorFallback(
    appPreferences: AppPreferences,
    context: Context
) : ErrorFallbackMapper(
    "IMPRINT_CACHE_KEY",
    appPreferences,
    context.getString(mobile.wub.de.ModauApotheke.R.string.failed_to_get_data)
)
