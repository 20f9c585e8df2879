/*
 * Maps an id list to a Maybe of its first id, or to an empty Maybe for an empty list, so
 * FirstIdCallable never gets an empty one.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.Function

internal object FirstIdOrEmptyMapper : Function<List<Long>, MaybeSource<Long>> {

    override fun apply(it: List<Long>): MaybeSource<Long> = when {
        it.isEmpty() -> Maybe.empty()
        else -> Maybe.fromCallable(FirstIdCallable(it))
    }
}
