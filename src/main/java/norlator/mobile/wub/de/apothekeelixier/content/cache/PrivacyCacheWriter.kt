/*
 * Ties the cache writer to the privacy key that PrivacyErrorFallback reads back.
 */
package norlator.mobile.wub.de.apothekeelixier.content.cache

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences

class PrivacyCacheWriter(appPreferences: AppPreferences)
    : ContentCacheWriter("PRIVACY_CACHE_KEY", appPreferences)
