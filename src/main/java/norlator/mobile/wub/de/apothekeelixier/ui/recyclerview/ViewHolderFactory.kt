/*
 * Builds typed view holders for a parent and exposes the item Class.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.recyclerview

import android.view.ViewGroup

abstract class ViewHolderFactory<T>(
    val viewHolderType: Class<T>
) {
    abstract fun createViewHolder(parent: ViewGroup): TypedViewHolder<T>
}
