/*
 * Pairs each order kind with an integer code and a string resource label.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain

import mobile.wub.de.ModauApotheke.R

enum class OrderType(val type: Int, val label: Int) {
    DELIVERY(1, R.string.delivery_label),
    PICKUP(2, R.string.pickup_label)
}
