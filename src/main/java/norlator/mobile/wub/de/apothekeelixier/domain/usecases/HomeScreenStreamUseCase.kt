/*
 * Builds the home screen model from the layout definition and the current pharmacy's app
 * configuration. It also adds widget visibility rules derived from that configuration, the
 * universal-app flag and the device type.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.WidgetVisibilityRules
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.FilteredHomeScreenLayout
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager
import norlator.mobile.wub.de.apothekeelixier.ui.commons.usecases.AppUniversalUseCase
import io.reactivex.Single

class HomeScreenStreamUseCase(

    private val loadHomeScreenDefinitionUseCase: LoadHomeScreenLayout,
    private val pharmacyManager: PharmacyManager,
    private val isAppUniversalUseCase: AppUniversalUseCase,
    private val deviceType: DeviceType
) : IoMainSingle0<FilteredHomeScreenLayout>{

    /**
     * The pharmacy is fetched only after a layout arrives, and isAppUniversal is read at that
     * point too. Because flatMapSingle is used on the layout stream, a stream that completes
     * without a layout makes this Single fail with NoSuchElementException instead of emitting.
     */
    override fun unscheduledStream(): Single<FilteredHomeScreenLayout> =
        loadHomeScreenDefinitionUseCase.unscheduledStream().flatMapSingle { layout ->
            pharmacyManager.pharmacy.map(PharmacyDetailsToAppConfig.instance).map { appConfig ->
                FilteredHomeScreenLayout(
                    layout,
                    appConfig,
                    WidgetVisibilityRules(appConfig, deviceType.isTablet),
                    isAppUniversalUseCase.isAppUniversal(),
                    deviceType
                )
            }
        }
}
