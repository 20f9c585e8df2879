/*
 * Reads a PositionInfo stored in a Bundle under the key "PositionInfo" and passes the possibly
 * null result to getOrDefault.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import android.os.Bundle
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.PositionInfo
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.getOrDefault

class PositionInfoLoader : (Bundle) -> PositionInfo {
    override fun invoke(outState: Bundle): PositionInfo =
        outState.run {
            getParcelable<PositionInfo>("PositionInfo").getOrDefault()
        }

}
