/*
 * Builds a WebView for an HTML-page widget that loads a local file, sized and placed from the
 * widget frame, with a transparent background and JavaScript enabled. getView hands construction
 * to createWebView and retries once with the application context if the first attempt throws. It
 * then optionally locks the view through NoInteractionWebView.disableInteraction. Every web view
 * built here shares MoveTouchListener.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorHtmlPageWidget
import norlator.mobile.wub.de.apothekeelixier.utils.ScreenScaler

class HtmlPageViewBuilder : NorlatorViewBuilder<NorlatorHtmlPageWidget> {
    companion object {
        private const val webViewTag = "ELIXIR_WEBVIEW"
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun getView(model: NorlatorHtmlPageWidget, parent: ViewGroup): View {
        val context = parent.context
        val url = "file://" + model.path
        var w = (model.frame.width() * ScreenScaler.ratio).toInt()
        var h = (model.frame.height() * ScreenScaler.ratio).toInt()

        // Any Throwable from the first attempt triggers a second one with the application context;
        // if that one also throws, the error reaches the caller.
        val view = try {
            createWebView(context, w, h, model, url)
        } catch (ex: Throwable) {
            createWebView(context.applicationContext, w, h, model, url)
        }

        if (model.isDisableUserInteraction) {
            view.disableInteraction()
        }

        return view
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun createWebView(
        context: Context,
        w: Int,
        h: Int,
        widget: NorlatorHtmlPageWidget,
        url: String
    ): NoInteractionWebView {
        val webView = NoInteractionWebView(context)
        webView.layoutParams = RelativeLayout.LayoutParams(w, h)
        webView.webViewClient = WebViewClient()
        webView.settings.loadsImagesAutomatically = true
        webView.settings.javaScriptEnabled = true
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webView.x = ScreenScaler.scaleWithOffset(widget.frame.left).toFloat()
        webView.y = ScreenScaler.scaleByRatio(widget.frame.top).toFloat()
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.loadUrl(url)

        webView.tag =
            webViewTag

        // move events are consumed here and don't reach the web view itself
        webView.setOnTouchListener(MoveTouchListener)

        return webView
    }

    /**
     * Holds no state, so one instance serves every web view; down, up and other non-move actions
     * return false and still reach the WebView's own handling.
     */
    private object MoveTouchListener : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            return event.action == MotionEvent.ACTION_MOVE
        }
    }
}
