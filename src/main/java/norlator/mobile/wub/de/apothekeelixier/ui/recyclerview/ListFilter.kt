package norlator.mobile.wub.de.apothekeelixier.ui.recyclerview

import android.widget.Filter
import norlator.mobile.wub.de.apothekeelixier.commons.toStringOrEmpty

class ListFilter<T>(
    private val adapter: TypedViewHolderAdapter<T>,
    private val filterLambda: (searchText: CharSequence, items: List<T>) -> List<T>
) : Filter() {
    /**
     * Unfiltered items, taken from the adapter while missing or empty.
     */
    private var items: List<T>? = null

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        // Refills only while the cache is null or empty. Later searches therefore filter the first
        // full list, not the narrowed list that publishResults put into the adapter.
        if (items == null || items!!.isEmpty()) {
            items = adapter.getItems()
        }
        val filteredItems = filterLambda(constraint.toStringOrEmpty(), items!!)
        return if (filteredItems.isNotEmpty()) {
            FilterResults().apply {
                values = filteredItems
                count = filteredItems.size
            }
        } else {
            EMPTY_RESULTS
        }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        // Unchecked cast; anything that is not a List is ignored.
        val filteredItems = results.values as? List<T>
        if (filteredItems != null) {
            adapter.setItems(filteredItems)
        }
    }

    private companion object {
        /**
         * One shared instance for every empty match. Its values is an empty list, so publishResults clears the
         * adapter.
         */
        private val EMPTY_RESULTS = FilterResults().apply { values = emptyList<Any>() }
    }
}
