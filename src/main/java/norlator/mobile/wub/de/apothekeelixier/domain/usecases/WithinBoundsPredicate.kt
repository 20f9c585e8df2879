/*
 * Keeps a cluster item when its position lies inside the last visible map region. While no region
 * has been recorded (null), every item passes.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.MapClusterItem
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.LoadMissingInfoDisplayData
import io.reactivex.functions.Predicate

internal class WithinBoundsPredicate(
        private val displayData: LoadMissingInfoDisplayData
) : Predicate<MapClusterItem> {

    override fun test(item: MapClusterItem): Boolean = displayData.lastMapVisibleRegion?.contains(item.position) ?: true

}
