/*
 * Accepts a cart only when isOpen is true; false and null are both rejected.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import io.reactivex.functions.Predicate

internal object IsOpenCartPredicate : Predicate<Cart> {

    override fun test(t: Cart): Boolean = t.isOpen == true
}
