/*
 * Holds one home screen layout: an optional background image and a widget list, each with a
 * default when absent from JSON.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeScreenLayout (
    @Json(name = "backgroundImage")
    override val backgroundImage: String? = null,
    @Json(name = "widgets")
    override val widgets: List<NewHomeScreenWidget> = listOf()
) : HomeScreenLayoutInterface
