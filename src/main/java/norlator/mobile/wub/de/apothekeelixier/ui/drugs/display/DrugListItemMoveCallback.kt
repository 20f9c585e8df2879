/*
 * Lets the user reorder list rows by long-pressing and dragging up or down; swiping is switched
 * off. On each move step the view model is told first. Then the adapter's own item list is swapped
 * and the RecyclerView is notified, which keeps the model, the adapter list and the view in the
 * same order.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.display

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.root.DrugListViewModel
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter
import java.util.Collections

class DrugListItemMoveCallback(
        private val adapter: TypedViewHolderAdapter<*>,
        private val viewModel: DrugListViewModel
) : ItemTouchHelper.Callback() {

    /**
     * Left empty because getMovementFlags passes zero swipe flags.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
    ): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        val swipeFlags = 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun isLongPressDragEnabled() = true

    override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
    ): Boolean {
        // Both positions are read before anything changes. Collections.swap exchanges the two
        // entries, which equals a move only when they are neighbours, for example 2 and 3.
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition

        viewModel.moveItem(fromPosition, toPosition)
        Collections.swap(adapter.items, fromPosition, toPosition)
        adapter.notifyItemMoved(fromPosition, toPosition)

        // Returning true tells ItemTouchHelper the move was accepted.
        return true
    }
}
