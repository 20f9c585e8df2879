/*
 * Pairs a layout's last-modified timestamp with its version, built from strings or from Retrofit
 * response headers.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain

import norlator.mobile.wub.de.apothekeelixier.commons.getHeader

import retrofit2.Response

data class HomeScreenVersion(
    val timestamp: String,
    val version: Version
) {

    constructor(timestamp: String, version: String) : this(timestamp, Version(version))

    /**
     * A missing header becomes an empty string.
     */
    constructor(response: Response<*>) : this(
        response.getHeader(LAST_MODIFIED_TIMESTAMP_HEADER) ?: "",
        response.getHeader(LAYOUT_ZIP_VERSION_HEADER) ?: ""
    )

    /**
     * Only the version is compared; timestamps are ignored.
     */
    operator fun compareTo(other: HomeScreenVersion) = version.compareTo(other.version)

    companion object {
        @JvmStatic
        val NO_VERSION = HomeScreenVersion("", Version("0.0.0-0"))
        const val LAYOUT_ZIP_VERSION_HEADER = "Layout-Version"
        const val LAST_MODIFIED_TIMESTAMP_HEADER = "Layout-Last-Modified"
    }
}
