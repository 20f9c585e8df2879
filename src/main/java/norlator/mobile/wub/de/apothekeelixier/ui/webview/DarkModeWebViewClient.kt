/*
 * Recolors a finished page for dark mode and hands URL-loading decisions to a supplied lambda.
 * Only while the system UI mode is night, onPageFinished injects JavaScript that sets the body
 * text color, the body background and the link colors. Each of these is gated by a bit in
 * DarkModeConfiguration's flags. Colors arrive as ints and are written into the scripts as
 * six-digit hex strings.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.webview

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.webkit.WebView
import android.webkit.WebViewClient

class DarkModeWebViewClient(private val configuration: DarkModeConfiguration, private val overrideUrlLoading: (WebView, String) -> Boolean) : WebViewClient() {
    /**
     * Bits 1, 2 and 4 of flags enable background, link and text recoloring respectively.
     */
    data class DarkModeConfiguration(
        private val flags: Int,
        private val darkModeTextColor: Int,
        private val darkModeBackgroundColor: Int,
        private val darkModeLinkColor: Int
    ) {

        private fun hasFlag(flag: Int): Boolean {
            // True when every bit of flag is also set in flags. For example, flags = 5 gives
            // background (1) and text (4) but not link (2), since 2 or 5 is 7.
            return flag or flags == flags
        }

        fun hasBackgroundFlag(): Boolean {
            return hasFlag(1)
        }

        fun hasLinkFlag(): Boolean {
            return hasFlag(2)
        }

        fun hasTextFlag(): Boolean {
            return hasFlag(4)
        }

        fun getBackgroundColor(): Int {
            return darkModeBackgroundColor
        }

        fun getLinkColor(): Int {
            return darkModeLinkColor
        }

        fun getTextColor(): Int {
            return darkModeTextColor
        }
    }

    /**
     * Masking drops the alpha byte, so 0xFF112233 becomes "#112233"; linkColorHex and textColorHex
     * work the same way.
     */
    private fun backgroundColorHex(): String {
        // Force fit in 6 hex color without alpha.
        return "#" + "%06X".format(configuration.getBackgroundColor() and 0xFFFFFF)
    }

    private fun linkColorHex(): String {
        // Force fit in 6 hex color without alpha.
        return "#" + "%06X".format(configuration.getLinkColor() and 0xFFFFFF)
    }

    private fun textColorHex(): String {
        // Force fit in 6 hex color without alpha.
        return "#" + "%06X".format(configuration.getTextColor() and 0xFFFFFF)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onPageFinished(webview: WebView, url: String) {
        val isNightMode = webview.context.resources.configuration.uiMode
            .and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        if (!isNightMode) {
            return
        }

        // settings is the WebView's own settings object, so the earlier JavaScript flag is held in
        // javaScriptEnabled and written back after the scripts are queued.
        val settingsBackup = webview.settings
        val javaScriptEnabled = settingsBackup.javaScriptEnabled
        settingsBackup.javaScriptEnabled = true

        if (configuration.hasTextFlag()) {
            webview.loadUrl("""javascript:document.body.style.setProperty("color", "${textColorHex()}");""")
        }

        if (configuration.hasBackgroundFlag()) {
            webview.loadUrl("""javascript:document.body.style.setProperty("background-color", "${backgroundColorHex()}");""")
        }

        if (configuration.hasLinkFlag()) {
            // Only links present in the page when it finishes loading get the color.
            webview.loadUrl("""javascript:document.querySelectorAll("a").forEach((e) => { e.style.color = "${linkColorHex()}";});""")
        }

        settingsBackup.javaScriptEnabled = javaScriptEnabled
    }

    /**
     * Returning true from the lambda stops the WebView from loading url itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return overrideUrlLoading(view, url)
    }
}
