/*
 * Exposes a settable URL-loading callback with the same shape as DarkModeWebViewClient's
 * constructor parameter.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.webview

import android.webkit.WebView

interface WebViewWithUrlOverride {
    var overrideUrlLoading: (WebView, String) -> Boolean
}
