/*
 * Checks whether the online home screen version suits this app. It fetches the online version,
 * compares it with the app's version from HomeScreenManager2 and emits true when they are
 * compatible.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeScreenManager2
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenVersion
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.Version
import io.reactivex.Single

class HomeScreenSupportedVersionUseCase(
    private val getOnlineHomeScreenStyleUse: HomeScreenVersionUseCase2,
    private val homeScreenStyleProvider: HomeScreenManager2
) : IoMainSingle0<Boolean> {

    /**
     * getAppVersion is read inside map, only after the online fetch succeeds, and a failed fetch
     * gives an error rather than false.
     */
    override fun unscheduledStream(): Single<Boolean> = getOnlineHomeScreenStyleUse
        .unscheduledStream()
        .map { onlineVersion -> isVersionCompatible(onlineVersion, homeScreenStyleProvider.getAppVersion()) }

    /**
     * Unwraps both values to their Version. Online 2.3 against app 2.5 gives true, 2.6 against 2.5
     * gives false, and 3.0 against 2.9 gives false whatever the minors are.
     */
    private fun isVersionCompatible(
        onlineVersion: HomeScreenVersion,
        appVersion: HomeScreenVersion
    ) = isMajorEqualAndMinorNotAbove(onlineVersion.version, appVersion.version)

    // Compatible when the major versions match and the online minor version is not newer
    private fun isMajorEqualAndMinorNotAbove(
        onlineVersion: Version,
        appVersion: Version
    ) = onlineVersion.major == appVersion.major && onlineVersion.minor <= appVersion.minor
}
