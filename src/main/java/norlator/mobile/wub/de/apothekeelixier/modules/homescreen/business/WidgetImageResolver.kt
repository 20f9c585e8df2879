/*
 * Resolves a widget image name by trying the bundled assets first. It uses the downloaded style
 * package only when the asset lookup throws.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business

import norlator.mobile.wub.de.apothekeelixier.utils.Logger

class WidgetImageResolver(
    private val widgetImageFromAssetsProvider: AssetImageUrlResolver,
    private val widgetImageInStylePackageProvider: MarkerPathResolver
) {

    fun resolveImage(fileName: String) = try {
        widgetImageFromAssetsProvider(fileName)
    } catch (exception: Exception) {
        widgetImageInStylePackageProvider(fileName)
    }.also {
        Logger.logVerbose("${fileName} = $it")
    }

}
