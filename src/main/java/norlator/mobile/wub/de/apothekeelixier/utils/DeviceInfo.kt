/*
 * Decides once, at construction, whether the device is a phone or a tablet. It takes the display's
 * real pixel size and divides it by the smaller of the horizontal and vertical dpi. A board name
 * containing any listed codename forces the phone result. Both deviceType and isTablet come from
 * that one decision.
 */
package norlator.mobile.wub.de.apothekeelixier.utils

import android.app.Application
import android.content.Context
import android.os.Build
import android.view.WindowManager
import app.extras.realSizeInPixels
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import java.util.Locale
import kotlin.math.min

class DeviceInfo(private val application: Application) {

    /**
     * Each codename is lowercased before the check, but Build.BOARD is compared as it is, so the
     * containment test is case-sensitive on the board side.
     */
    private val isKnownCodename =
        DeviceCodename.values().any { Build.BOARD.contains(it.codename.toLowerCase(Locale.ENGLISH)) }

    val deviceType: DeviceType
    val isTablet: Boolean

    init {
        val wm = application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = application.resources.displayMetrics
        val defaultDisplay = wm.defaultDisplay
        val realSizePixels = defaultDisplay.realSizeInPixels()

        // Dividing by the smaller dpi gives the larger size estimate; for example, 1080x1920 px at
        // 420 dpi gives about 2.57 by 4.57 inches.
        val minDensity = min(metrics.xdpi, metrics.ydpi)
        val inchesWidth = realSizePixels.x / minDensity
        val inchesHeight = realSizePixels.y / minDensity

        // Boards of the listed phones always count as phones; otherwise the shorter edge decides.
        val bottomEdgeSizeInInches = min(inchesWidth, inchesHeight)
        // With that example, the shorter edge of 2.57 is not above 3.75, so the device counts as a
        // phone.
        isTablet = !isKnownCodename && bottomEdgeSizeInInches > 3.75f
        deviceType = if (isTablet) DeviceType.TABLET else DeviceType.PHONE
    }

    private enum class DeviceCodename(val codename: String) {
        Nexus6P("angler"),
        Pixel_3("blueline"),
        Pixel_3XL("crosshatch")
    }
}
