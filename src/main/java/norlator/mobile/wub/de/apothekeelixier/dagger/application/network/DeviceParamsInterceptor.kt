/*
 * Supplies the lowercase device query parameters that MandatoryParamsInterceptor appends:
 * platform, API level, device type, app type and a fixed app version. The provider is called per
 * request, and HashMap fixes no parameter order.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network

import android.os.Build
import norlator.mobile.wub.de.apothekeelixier.dagger.application.DeviceTypeProvider
import norlator.mobile.wub.de.apothekeelixier.utils.AppStorage

class DeviceParamsInterceptor(
        private val screenWidthBasedDeviceType: DeviceTypeProvider
) : MandatoryParamsInterceptor() {
    override fun getParams(): Map<String, String> {
        return HashMap<String, String>(5)
                .apply {
                    put("os", "android")
                    put("osVersion", Build.VERSION.SDK_INT.toString())
                    put("device", screenWidthBasedDeviceType().type)
                    put("appType", AppStorage.APP_TYPE.value)
                    put("appVersion", "9.2.1")
                }
    }
}
