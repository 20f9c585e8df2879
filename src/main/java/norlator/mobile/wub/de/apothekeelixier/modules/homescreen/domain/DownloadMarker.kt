/*
 * Plain record describing a stored layout; version defaults to 0 and may also be null.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain

data class DownloadMarker(
    val version: Int? = 0,
    val lastModifiedTimestamp: String,
    val rootPath: String,
    val isAsset: Boolean,
    val customerId: String?,
    val layoutVersion: Version
)
