/*
 * Loads the home screen definition when subscribed and picks one layout from it by device type and
 * dark mode. Any failure is turned into an empty completion by onErrorComplete, so subscribers
 * receive either a layout or nothing. This includes a null root or a missing required layout that
 * trips a non-null assertion.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainMaybe0
import norlator.mobile.wub.de.apothekeelixier.commons.logInfo
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business.HomeScreenLoader
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.HomeScreenLayout
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.HomeScreenRoot
import io.reactivex.Maybe

class LoadHomeScreenLayout(
    private val homeScreenDeserializer: HomeScreenLoader,
    private val deviceType: DeviceType,
    private val isInDarkModeUseCase: DarkModeDetector) : IoMainMaybe0<HomeScreenLayout> {

    override fun unscheduledStream(): Maybe<HomeScreenLayout> {
        return Maybe.fromCallable {
            // The tablet widgets are logged on every load, before a layout is chosen, whatever the
            // device.
            homeScreenDeserializer.loadHomeScreen()!!.also {
                logInfo("New Home ScreenLogic tab ${it.tabletLayout?.widgets}")
            }.run { chooseLayout(this) }
        }.onErrorComplete()
    }

    // Dark layouts fall back to the regular layout of the same device type
    private fun chooseLayout(root: HomeScreenRoot) =
            if(isInDarkModeUseCase.isDarkMode())
                /**
                 * The assertion throws only when both the dark and the regular layout are null,
                 * and the stream then completes empty.
                 */
                if(!deviceType.isTablet) {
                    root.smartphoneLayoutDark ?: root.smartphoneLayout!!
                } else {
                    root.tabletLayoutDark ?: root.tabletLayout!!
                }
            else
                if(!deviceType.isTablet) {
                    // Outside dark mode no fallback exists, so a null layout for this device type
                    // makes the Maybe complete empty.
                    root.smartphoneLayout!!
                } else {
                    root.tabletLayout!!
                }
}
