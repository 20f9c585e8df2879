/*
 * Derives image Uris for items: drugs get a backend image URL keyed by pzn, photos get a local
 * file Uri, and free text gets null.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local

import android.net.Uri

import norlator.mobile.wub.de.apothekeelixier.dagger.application.network.backendUrl
import norlator.mobile.wub.de.apothekeelixier.utils.ParcelableCreators

import java.io.File

fun Drug.getImageUrl(): Uri {
    val format = backendUrl("https://cdn8.apopixx.de/400/web_schraeg/110/%s.jpg")
    val pzn = ParcelableCreators.removePrefixOverlap(this.pzn, "00000000")
    val url = String.format(format, pzn)
    return Uri.parse(url)
}

fun Item.getImageUrl(): Uri? = when (itemType) {
    Item.ItemType.DRUG -> drug?.getImageUrl()
    // A photo item whose photo is null still gets a file Uri, built from an empty path.
    Item.ItemType.PHOTO -> Uri.fromFile(File(photo?.getFullPath() ?: ""))
    else -> null
}
