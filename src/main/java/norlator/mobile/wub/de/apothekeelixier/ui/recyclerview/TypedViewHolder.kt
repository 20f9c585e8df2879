/*
 * Base view holder for one item type, built from an existing view or by inflating a layout for a
 * parent.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class TypedViewHolder<T> : RecyclerView.ViewHolder {
    val context: Context?

    constructor(view: View) : super(view) {
        this.context = view.context
    }

    /**
     * attachToRoot is false because RecyclerView adds the view itself; the parent only supplies
     * layout params.
     */
    constructor(@LayoutRes layoutRes: Int, parent: ViewGroup) : this(
        LayoutInflater.from(parent.context).inflate(
            layoutRes,
            parent,
            false
        )
    )

    abstract fun bind(item: T)
}
