/*
 * Picks the app's theme colors from pharmacy data. The primary color comes either from a
 * cooperation theme in the repository or from the RGB string on the home screen. If neither gives
 * one, it falls back to a red or, in night mode, a cyan resource. The primary color, home screen,
 * cooperation key and luminance are resolved once on first use and then cached. The public getters
 * combine these cached values with the current night mode, the device type and, on tablets,
 * whether the activity is the pharmacy search screen.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business

import android.content.res.Configuration
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.modules.cooperations.CooperationColorRepository
import norlator.mobile.wub.de.apothekeelixier.modules.cooperations.CooperationTheme
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeScreenManager2
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreen
import norlator.mobile.wub.de.apothekeelixier.utils.AppStorage
import mobile.wub.de.ModauApotheke.R

/**
 * Resolves theme colors from the pharmacy's cooperation or from the home screen settings.
 */
class PharmacyColorResolver(
    val pharmacyManager: PharmacyManager,
    private val styleProvider: HomeScreenManager2,
    private val activity: AppCompatActivity,
    deviceType: DeviceType,
    private val cooperationManager: CooperationColorRepository,
    private val shouldColorizeToolbarOnTablet: PharmacySearchActivityCheck
) {
    /**
     * Cached on first access, so the red or cyan default chosen then stays even if night mode
     * changes later.
     */
    val pharmacyColor: Int by lazy { resolvePharmacyColor() }
    private val luminance: Int by lazy { computeLuminance(getPrimaryColor()) }
    /**
     * A failure while loading the home screen is logged and treated as no home screen, which leads
     * to the default color.
     */
    private val homeScreen: HomeScreen? by lazy {
        try {
            styleProvider.getHomeScreen()
        } catch (e: Exception) {
            logErrorWithThrowable("Exception while getting homescreen", e)
            null
        }
    }
    private val cooperationKey: String? by lazy {
        pharmacyManager.cachedPharmacy?.cooperation?.cooperationReferenceKey
    }
    /**
     * True only for light primary colors on the 0 to 1000 scale: yellow 0xFFFF00 gives 886 and
     * counts, while pure red gives 299 and does not.
     */
    private val isWideScreen: Boolean by lazy { luminance > 700 }

    private val redColor: Int = ContextCompat.getColor(activity, R.color.wub_red)
    private val cyanColor: Int = ContextCompat.getColor(activity, R.color.wub_cyan)
    private val isTablet: Boolean = (deviceType == DeviceType.TABLET)
    private val canColorsBeLoaded: Boolean = !AppStorage.isAvo()
    /**
     * Evaluated during construction, so creating the resolver already queries the cooperation
     * repository.
     */
    private val useCooperationColor: Boolean = !canColorsBeLoaded && hasCooperation()

    private val whiteTextColor: Int = ContextCompat.getColor(activity, R.color.white87)
    private val darkTextColor: Int = ContextCompat.getColor(activity, R.color.black87)

    private fun resolvePharmacyColor(): Int {
        var default: Int? = null
        // Only one source is consulted: the cooperation color when colors cannot be loaded and a
        // cooperation exists, otherwise the home screen string.
        if (useCooperationColor) {
            val cooperation = resolveCooperation()
            if (cooperation != null && cooperation.primaryColor != null) {
                // Cooperation colors come without alpha, so force full opacity
                default = cooperation.primaryColor!!.toInt() or 0xff000000.toInt()
            }
        } else {
            val homeScreen = this.homeScreen
            if (homeScreen != null) {
                val color = homeScreen.pharmacyColorString
                if (color != null) {
                    val pharmacyColor = color.takeIf { canColorsBeLoaded }
                    if (pharmacyColor != null) {
                        default = parseRgbColor(pharmacyColor)
                    }
                }
            }
        }
        return default ?: getDefaultColor()
    }

    private fun isNightMode(configuration: Configuration) =
        (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    private fun getContrastTextColor(): Int {
        return if (!isNightMode(activity.resources.configuration) && isWideScreen) darkTextColor else whiteTextColor
    }

    private fun getDefaultColor() = if (isNightMode(activity.resources.configuration)) cyanColor else redColor

    /**
     * Takes the first three numeric runs in order, so "rgb(12, 34, 56)" becomes Color.rgb(12, 34,
     * 56) and any fourth value is ignored.
     */
    private fun parseRgbColor(color: String): Int {
        val components = NUMBER_PATTERN.findAll(color).map { it.value }.toList()
        return Color.rgb(components[0].toInt(), components[1].toInt(), components[2].toInt())
    }

    fun hasCooperation() = resolveCooperation() != null

    /**
     * Tries the pharmacy's customer number, then its cooperation reference key, then a fixed key.
     * Each lookup runs only when the previous one yielded null, and the result is still null if
     * all three miss.
     */
    private fun resolveCooperation(): CooperationTheme? =
        pharmacyManager.cachedPharmacy?.customerNumber?.let { cooperationManager.getColors(it) }
            ?: cooperationKey?.let { it1 -> cooperationManager.getColors(it1) }
            ?: cooperationManager.getColors("1201222")

    fun getPrimaryColor() = pharmacyColor

    fun isTabletDevice() = isTablet

    fun getTextColor(): Int {
        return if (isNightMode(activity.resources.configuration)) darkTextColor else whiteTextColor
    }

    fun getAccentColor() = if (isNightMode(activity.resources.configuration))
        cyanColor
    else if (isWideScreen) getDefaultColor() else getPrimaryColor()

    /**
     * In night mode a light primary color is kept and a dark one is replaced by cyan. In day mode
     * red replaces a light primary color when colors cannot be loaded.
     */
    fun getTabletToolbarColor() = if (isNightMode(activity.resources.configuration))
        if (isWideScreen) getPrimaryColor() else cyanColor
    else
        if (isWideScreen && !canColorsBeLoaded)
            redColor
        else
            getPrimaryColor()

    /**
     * On tablets in day mode, the primary color fills the background only on the pharmacy search
     * screen; other screens use white87. In night mode the background resource is used on every
     * device.
     */
    fun getBackgroundColor(): Int {
        return if (isTablet) {
            if (isNightMode(activity.resources.configuration)) ContextCompat.getColor(activity, R.color.background) else {
                if (shouldColorizeToolbarOnTablet(activity)) {
                    getPrimaryColor()
                } else whiteTextColor
            }
        } else if (isNightMode(activity.resources.configuration)) ContextCompat.getColor(activity, R.color.background) else getPrimaryColor()
    }

    /**
     * Mirrors getBackgroundColor: white tablet backgrounds get dark text, and primary-colored
     * backgrounds get the contrast color.
     */
    fun getAdaptiveTextColor(): Int {
        return if (isTablet) {
            if (isNightMode(activity.resources.configuration)) whiteTextColor else {
                if (shouldColorizeToolbarOnTablet(activity)) {
                    getContrastTextColor()
                } else darkTextColor
            }
        } else getContrastTextColor()
    }

    fun getAdaptiveToolbarColor() = if (isTablet) getTabletToolbarColor() else getBackgroundColor()

    companion object {
        private val NUMBER_PATTERN = "\\d+\\.?\\d*".toRegex()

        // Weighted sum of the red, green and blue bytes (299, 587, 114) divided by 255. Black
        // gives 0 and white gives 1000, and the alpha byte is masked away.
        fun computeLuminance(color: Int) = ((color.shr(0x10) and 0xff) * 299 + (color.shr(0x8) and 0xff) * 587 + (color and 0xff) * 114) / 255

    }

}
