/*
 * Folds items into a list keyed by drug pzn: an unseen pzn is appended, and a repeated one is
 * merged into the earlier entry by joining their note comments, so a seed with distinct pzns stays
 * distinct. It can be used either as an RxJava BiFunction or as a Kotlin function.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.persistence.noteContent
import io.reactivex.functions.BiFunction

class MergeItemsReducer : BiFunction<List<Item>, Item, List<Item>>, (List<Item>, Item) -> List<Item> {

    override fun apply(accumulator: List<Item>, item: Item): List<Item> {
        // A null drug or pzn matches another null, so such items merge too; for example, [A(1),
        // B(2)] plus C(2) gives index 1.
        val positionOfAddedItem = accumulator.indexOfFirst { it.drug?.pzn == item.drug?.pzn }
        return when (positionOfAddedItem < 0) {
            true -> accumulator + item
            false -> accumulator.mapIndexed { index, current ->
                when (index) {
                    positionOfAddedItem -> mergeItems(accumulator[positionOfAddedItem], item)
                    else -> current
                }
            }
        }
    }

    override fun invoke(acc: List<Item>, item: Item): List<Item> = apply(acc, item)

    // Keeps the sink item and appends the non-empty comments of both notes, one per line
    private fun mergeItems(sink: Item, source: Item) = with(sink.noteContent) {
        sink.copy(freetext = copy(comments = listOfNotNull(comments, source.noteContent.comments).filter { it.isNotEmpty() }.joinToString(separator = "\n")).toStorageString())
    }

}
