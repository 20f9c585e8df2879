/*
 * Returns the list's first id; first() throws on an empty list.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts

import java.util.concurrent.Callable

internal class FirstIdCallable(private val list: List<Long>) : Callable<Long> {

    override fun call(): Long = list.first()
}
