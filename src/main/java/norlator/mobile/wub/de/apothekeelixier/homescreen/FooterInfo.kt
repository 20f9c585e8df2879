/*
 * Carries the home layout version and timestamp as display strings.
 */
package norlator.mobile.wub.de.apothekeelixier.homescreen

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenVersion

data class FooterInfo(val homeLayoutVersion: String, val homeLayoutTimestamp: String) {

    /**
     * A null version, or null fields in it, become empty strings.
     */
    constructor(version: HomeScreenVersion?): this(
        version?.version?.toString() ?: "",
        version?.timestamp ?: "")
}
