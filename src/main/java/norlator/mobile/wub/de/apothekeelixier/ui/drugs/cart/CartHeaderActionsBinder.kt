/*
 * Binds a cart header row in its interactive form. It sets the title from the header, shows the
 * title and the add-items button, and hides the spacer. A click on the button calls the supplied
 * addNewItems callback. Whether the button is enabled comes from the cartCanBeModified predicate,
 * which is read again on every bind.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import norlator.mobile.apothekeelixier.ui.commons.visibleOrGone
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.CartContentItem.CartContentHeader
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolder

class CartHeaderActionsBinder(
        private val addNewItems: () -> Unit,
        private val cartCanBeModified: () -> Boolean
) : (TypedViewHolder<CartContentHeader>, CartContentHeader) -> Unit {

    override fun invoke(holder: TypedViewHolder<CartContentHeader>, header: CartContentHeader) {
        val view = holder.itemView
        view.findViewById<AppCompatTextView>(ViewIds.uiCartContentHeaderTitle).setText(header.title)
        view.findViewById<ImageView>(ViewIds.uiCartContentHeaderAddItems).setOnClickListener { addNewItems() }
        // cartCanBeModified is queried on each bind, so rebinding picks up the cart's current
        // state. The listener stays attached while the button is disabled, and a disabled view
        // does not deliver the click.
        view.findViewById<ImageView>(ViewIds.uiCartContentHeaderAddItems).isEnabled = cartCanBeModified()
        // All three visibilities are set explicitly because a recycled holder may last have been
        // bound by CartHeaderVisibilityBinder, which reverses them.
        view.findViewById<View>(ViewIds.uiCartContentHeaderSpacer).visibleOrGone = false
        view.findViewById<View>(ViewIds.uiCartContentHeaderTitle).visibleOrGone = true
        view.findViewById<View>(ViewIds.uiCartContentHeaderAddItems).visibleOrGone = true
    }
}
