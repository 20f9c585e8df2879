/*
 * Builds menu bar colour themes for a customer number from the settings CooperationParser loads,
 * and keeps each result in a map for the repository's lifetime. Misses are stored too.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.cooperations

class CooperationColorRepository(
        private val cooperationParser: CooperationParser,
        private val customerCooperationInfo: CooperationMappings
) {
    private val colorCache = HashMap<String, CooperationTheme?>()

    fun getCustomerNumbers(): List<String> = customerCooperationInfo.getDefaultReferenceKeys()

    fun getColors(customerNumber: String): CooperationTheme? {

        // containsKey is used instead of a null check, so a cached null result is returned without
        // parsing again.
        if (colorCache.containsKey(customerNumber)) {
            return colorCache[customerNumber]
        }

        val appSettings = cooperationParser.loadSettings(customerNumber)

        val result = appSettings?.let {
            // Values are read as base-16 text, e.g. "ff0000" gives 16711680, and an absent key
            // leaves that colour null.
            val menuColor = it[CooperationKey.COOPERATION_MENU_BAR_BACKGROUND_COLOR]?.toInt(16)
            val menuTextColor = it[CooperationKey.COOPERATION_MENU_BAR_TEXT_COLOR]?.toInt(16)

            CooperationTheme(menuColor, menuTextColor)
        }

        colorCache[customerNumber] = result

        return result
    }
}
