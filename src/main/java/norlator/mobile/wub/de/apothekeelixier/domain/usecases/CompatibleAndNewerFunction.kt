/*
 * Combines a fixed compatibility flag with each incoming newer flag, giving true only when both
 * are true.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import io.reactivex.functions.Function

internal class CompatibleAndNewerFunction(
    private val onlineCompatible: Boolean
) : Function<Boolean, Boolean> {
    override fun apply(onlineIsNewer: Boolean): Boolean = onlineCompatible && onlineIsNewer
}
