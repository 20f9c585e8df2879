/*
 * Creates an invisible, clickable rectangle over a link widget's scaled frame and routes a tap by
 * the scheme of the link path. App links open the magazines navigation and web links go to the
 * browser. Mail links open a chooser for a send intent, and norlator links move the reader to an
 * issue article or back to an unspecified position. Any other path, including null, is only
 * logged.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.ReaderPosition
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Link
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.ui.base.PharmacyItemViewCreator
import norlator.mobile.apothekeelixier.ui.commons.BrowserOpener
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import norlator.mobile.wub.de.apothekeelixier.utils.ScreenScaler

class LinkViewBuilder(val navigationController: PagerPositionTracker) : PharmacyItemViewCreator<Link>() {

  override fun createView(model: Link,
                          parentLayout: ViewGroup,
                          context: Context,
                          details: PharmacyDetails?): View {

    // A plain View draws nothing; it only serves as a tap target.
    val v = View(context)
    val width = (model.frame.width() * ScreenScaler.ratio).toInt()
    val height = (model.frame.height() * ScreenScaler.ratio).toInt()
    v.layoutParams = RelativeLayout.LayoutParams(width, height)

    v.x = ScreenScaler.scaleWithOffset(model.frame.left).toFloat()
    v.y = ScreenScaler.scaleByRatio(model.frame.top).toFloat()

    v.setOnClickListener {
      Logger.logWarn("Link clicked $model")

      val path = model.path

      when {
        // Each safe-call check yields null for a null path, and comparing with true turns that
        // into false, so a null path falls through to the else branch.
        path?.startsWith("apoapp://") == true -> {
          MainActivity.startWithNavigation(context, context.getString(AppNavigation.MAGAZINES.intentNavigationUri), true)
        }
        
        path?.startsWith("http://") == true || path?.startsWith("https://") == true -> {
          BrowserOpener(context, model.path!!).open()
        }
        
        path?.startsWith("mailto:") == true -> {
          val Email = Intent(Intent.ACTION_SEND)
          Email.type = "message/rfc822"
          // The recipient array holds the path with the mailto: prefix stripped, so only the
          // address part is passed.
          Email.putExtra(Intent.EXTRA_EMAIL, arrayOf(model.path!!.replace("mailto:","")))
          context.startActivity(Intent.createChooser(Email, "Send email..."))
        }
        
        path?.startsWith("norlator://") == true -> {
          // The exact back link is handled before parsing, so it never reaches the issue/article
          // split.
          if (model.path == "norlator://back") {
            navigationController.navigate(ReaderPosition.UnspecifiedPosition)
            return@setOnClickListener
          }

          val trimmed = model.path!!.replace("norlator://", "")
          // trailing empty segments are dropped, so "issue/" yields a single component
          val articleComp = trimmed.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
          if (articleComp.size == 2) {
            val issueId = articleComp[0]
            val position = articleComp[1].toInt() - 1
            navigationController.navigate(ReaderPosition.ArticlePosition(issueId, position))

          } else {
            val issueId = articleComp[0]
            navigationController.navigate(ReaderPosition.ArticlePosition(issueId, 0))
          }
        }

        else -> Logger.logDebug("Unknown link format")
      }
    }

    return v
  }
}
