/*
 * Binds the same header layout in its collapsed form. It hides the title and the add-items button
 * and shows only the spacer. The header's contents are never read.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import norlator.mobile.apothekeelixier.ui.commons.visibleOrGone
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.CartContentItem.CartContentHeader
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolder

class CartHeaderVisibilityBinder : (TypedViewHolder<CartContentHeader>, CartContentHeader) -> Unit {

    override fun invoke(holder: TypedViewHolder<CartContentHeader>, header: CartContentHeader) {
        val view = holder.itemView
        view.findViewById<AppCompatTextView>(ViewIds.uiCartContentHeaderTitle).visibleOrGone = false
        view.findViewById<ImageView>(ViewIds.uiCartContentHeaderAddItems).visibleOrGone = false
        // These are the exact opposite of CartHeaderActionsBinder's settings, so either binder can
        // rebind a holder left by the other without stale views showing.
        view.findViewById<View>(ViewIds.uiCartContentHeaderSpacer).visibleOrGone = true
    }
}
