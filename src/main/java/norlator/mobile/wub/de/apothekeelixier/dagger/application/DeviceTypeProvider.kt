/*
 * Classifies the device as phone or tablet by its physical screen diagonal, computed from system
 * display pixels and per-axis dpi.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application

import android.content.res.Resources

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType

import kotlin.math.pow
import kotlin.math.sqrt

class DeviceTypeProvider : () -> DeviceType {
    override fun invoke(): DeviceType {
        val metrics = Resources.getSystem().displayMetrics
        val widthInches = metrics.widthPixels / metrics.xdpi
        val heightInches = metrics.heightPixels / metrics.ydpi
        // For example, 1600 by 2560 pixels at 320 dpi gives 5 by 8 inches and a diagonal of about
        // 9.43, so TABLET. 1080 by 1920 at 420 dpi gives about 5.25, so PHONE.
        val physicalDiagonal = sqrt(widthInches.toDouble().pow(2) + heightInches.toDouble().pow(2))
        // Screens with a diagonal of at least 7 inches count as tablets
        return if (physicalDiagonal >= 7.0) {
            DeviceType.TABLET
        } else {
            DeviceType.PHONE
        }
    }
}
