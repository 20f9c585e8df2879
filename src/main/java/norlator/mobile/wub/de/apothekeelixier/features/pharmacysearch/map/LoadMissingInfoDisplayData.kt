/*
 * Groups the inputs for loading missing pharmacy info: every known cluster item, the last visible
 * map region (null if unknown) and the visible list index range.
 */
package norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map

import com.google.android.gms.maps.model.LatLngBounds
import kotlin.ranges.IntRange

data class LoadMissingInfoDisplayData(
    val allKnownPharmacies: List<MapClusterItem>,
    val lastMapVisibleRegion: LatLngBounds?,
    val visibleListIndexRange: IntRange
)
