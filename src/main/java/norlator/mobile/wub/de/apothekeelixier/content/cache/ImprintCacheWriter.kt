/*
 * Ties the cache writer to the imprint key that ImprintErrorFallback reads back.
 */
package norlator.mobile.wub.de.apothekeelixier.content.cache

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences

class ImprintCacheWriter(appPreferences: AppPreferences)
    : ContentCacheWriter("IMPRINT_CACHE_KEY", appPreferences)
