/*
 * Supplies the uppercase device query parameters for the data API client and, through
 * V4ParamsInterceptor, for image downloads.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network

import android.os.Build
import norlator.mobile.wub.de.apothekeelixier.dagger.application.DeviceTypeProvider
import norlator.mobile.wub.de.apothekeelixier.utils.AppStorage
import java.util.Locale

class UpperCaseParamsInterceptor(
        private val screenWidthBasedDeviceType: DeviceTypeProvider
) : MandatoryParamsInterceptor() {

    override fun getParams(): Map<String, String> {
        return HashMap<String, String>(5)
                .apply {
                    // Locale.ROOT keeps uppercasing independent of the device language; under a
                    // Turkish locale 'i' would become a dotted 'İ', so 'android' would not come
                    // out as 'ANDROID'.
                    put("os", "android".toUpperCase(Locale.ROOT))
                    put("osVersion", Build.VERSION.SDK_INT.toString())
                    put("device", screenWidthBasedDeviceType().type.toUpperCase(Locale.ROOT))
                    put("appType", AppStorage.APP_TYPE.value.toUpperCase(Locale.ROOT))
                    put("appVersion", "9.2.1")
                }
    }
}
