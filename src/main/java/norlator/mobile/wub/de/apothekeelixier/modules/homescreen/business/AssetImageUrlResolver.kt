package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business

import android.content.res.AssetManager

class AssetImageUrlResolver(private val assets: AssetManager): (String) -> String {

    override fun invoke(fileName: String): String {
        val relativePath = "other-assets/images/${fileName}"
        // openFd throws if the asset is missing or unreadable, so only usable images yield a URL.
        assets.openFd(relativePath).use {
            return "file:///android_asset/${relativePath}"
        }
    }

}
