/*
 * Tells DiffUtil how two item lists differ, treating a null list as size 0.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.recyclerview

import androidx.recyclerview.widget.DiffUtil

class DiffCallback<T>(
    private val oldItems: List<T>?,
    private val newItems: List<T>?
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Both checks use equals, so an edited item is reported as a removal plus an insertion
        // rather than a change in place.
        return oldItems?.get(oldItemPosition) == newItems?.get(newItemPosition)
    }

    override fun getOldListSize(): Int {
        return oldItems?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return newItems?.size ?: 0
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems?.get(oldItemPosition) == newItems?.get(newItemPosition)
    }
}
