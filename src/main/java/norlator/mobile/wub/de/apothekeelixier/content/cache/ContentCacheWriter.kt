/*
 * Saves each content string it receives to preferences under its content type, so the matching
 * fallback mapper can read it back.
 */
package norlator.mobile.wub.de.apothekeelixier.content.cache

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import io.reactivex.functions.Consumer

open class ContentCacheWriter(
    private val contentType: String,
    private val appPreferences: AppPreferences
) : Consumer<String> {

    override fun accept(content: String) {
        appPreferences.putString(contentType, content)
    }
}
