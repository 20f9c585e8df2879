/*
 * Writes a PositionInfo, which may be null, into a Bundle under the key "PositionInfo". It can
 * also be passed directly as a function value.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import android.os.Bundle
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.PositionInfo

class PositionInfoBundleSaver() : (Bundle, PositionInfo?) -> Unit {
    fun saveToBundle(outState: Bundle, it: PositionInfo?) {
        outState.putParcelable("PositionInfo", it)
    }

    override fun invoke(p1: Bundle, p2: PositionInfo?) {
        saveToBundle(p1, p2)
    }
}
