/*
 * Pairs each entry of allKnownPharmacies with its position in that list, so later steps can test
 * the index against the visible range; [a, b] becomes [(0, a), (1, b)].
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.MapClusterItem
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.LoadMissingInfoDisplayData
import java.util.concurrent.Callable

internal class IndexedItemsCallable(
        private val displayData: LoadMissingInfoDisplayData
) : Callable<List<Pair<Int, MapClusterItem>>> {

    override fun call(): List<Pair<Int, MapClusterItem>> = displayData.allKnownPharmacies
            .mapIndexed { index, item -> Pair(index, item) }

}
