/*
 * Produces a navigation intent only when some activity can handle it. It reuses MapIntentSingle's
 * unscheduled stream to build the maps intent, then resolves that intent through the
 * PackageManager with MATCH_DEFAULT_ONLY.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers

import android.content.Intent
import android.content.pm.PackageManager

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainMaybe
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacySearch

import io.reactivex.Maybe

class NavigationIntentMaybe(
    private val createNavigationIntent: MapIntentSingle,
    private val packageManager: PackageManager
) : IoMainMaybe<PharmacySearch, Intent> {
    override fun unscheduledStream(pharmacySearch: PharmacySearch): Maybe<Intent> {
        return createNavigationIntent.unscheduledStream(pharmacySearch)
            .flatMapMaybe { mapIntent ->
                if (packageManager.resolveActivity(
                        mapIntent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    ) != null
                ) {
                    return@flatMapMaybe Maybe.just(mapIntent)
                } else {
                    // With no matching default activity, the Maybe completes empty instead of
                    // failing, so callers handle absence rather than an error.
                    return@flatMapMaybe Maybe.empty<Intent>()
                }
            }
    }
}
