package norlator.mobile.wub.de.apothekeelixier.ui.webview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebView
import androidx.core.content.ContextCompat
import mobile.wub.de.ModauApotheke.R

/**
 * A web view that recolours its page's text, background and links in night mode
 * (DarkModeWebViewClient) and hands each link to overrideUrlLoading first.
 */
class NightModeAwareWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs), WebViewWithUrlOverride {

    /** By default the web view loads every link itself. */
    override var overrideUrlLoading: (WebView, String) -> Boolean = { _, _ -> false }

    init {
        webViewClient = DarkModeWebViewClient(
            DarkModeWebViewClient.DarkModeConfiguration(
                flags = 7,
                darkModeTextColor = Color.WHITE,
                darkModeBackgroundColor = Color.BLACK,
                darkModeLinkColor = ContextCompat.getColor(context, R.color.colorAccent)
            )
        ) { view, url -> overrideUrlLoading(view, url) }
    }
}
