/*
 * Attaches a click listener to a link widget's view that routes on the URL prefix. Prefixes are
 * tried in order: the app scheme opens the magazines screen through MainActivity, web links open a
 * browser, mail links start an email, and norlator links become ReaderPosition targets for the
 * pager tracker. Anything else is only logged.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules

import android.content.Context
import android.view.View
import android.widget.Toast
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.ReaderPosition
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorLinkWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorScreenWidget
import norlator.mobile.apothekeelixier.ui.commons.BrowserOpener
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ToastWidgets
import norlator.mobile.wub.de.apothekeelixier.utils.Logger.logDebug
import norlator.mobile.wub.de.apothekeelixier.utils.Logger.logWarn
import norlator.mobile.wub.de.apothekeelixier.utils.sendEmail

/*
Handles apoapp://, http(s)://, mailto: and norlator:// links.
 */

class LinkScreenWidgetRule(
        private val navigationController: PagerPositionTracker
) : NorlatorScreenWidgetRules  {

    private fun checkNorlatorLink(url: String) = url.startsWith("norlator://")

    private fun checkMailLink(url: String) = url.startsWith("mailto:")

    private fun checkWebLink(url: String) = url.startsWith("http://") || url.startsWith("https://")

    private fun handleNorlatorLink(widget: NorlatorLinkWidget) {
        if (widget.path == "norlator://back") {
            navigationController.navigate(ReaderPosition.UnspecifiedPosition)
        } else {
            val tokens = widget
                    .path
                    .replace("norlator://","")
                    .split(Regex("/")).dropLastWhile { it.isEmpty() }.toTypedArray()
            // The page token is 1-based. "abc/3" opens article abc at pagePosition 2. A single
            // token, or three or more, opens page 0 of the first token's article.
            if (tokens.size == 2) {
                navigationController.navigate(ReaderPosition
                        .ArticlePosition(articleId = tokens[0],pagePosition = tokens[1].toInt()-1))
            } else {
                navigationController.navigate(ReaderPosition
                        .ArticlePosition(articleId = tokens[0],pagePosition = 0))
            }
        }
    }

    private fun openMagazinesPage(context: Context) {
        MainActivity.startWithNavigationUri(context, context.getString(AppNavigation.MAGAZINES.intentNavigationUri), true)
    }

    private fun composeMail(widget: NorlatorLinkWidget, context: Context) {
        // Everything after "mailto:" is passed as the address. Any message sendEmail hands to its
        // callback is shown as a long toast.
        sendEmail(context, widget.path.replace("mailto:", "")) {
            ToastWidgets.ToastFactory.createToast(context, it, Toast.LENGTH_LONG).show()
        }
    }

    override fun invoke(view: View, model: NorlatorScreenWidget) {
        if (model is NorlatorLinkWidget) {
            val context = view.context
            // setOnClickListener replaces any listener from an earlier invoke on the same view.
            // The context is captured once at bind time.
            view.setOnClickListener {
                logWarn("Link clicked $model")
                if (!model.path.isBlank() && model.path.startsWith("apoapp://")) {
                    openMagazinesPage(context)
                } else if (checkWebLink(model.path)) {
                    BrowserOpener(context, model.path).open()
                } else if (checkMailLink(model.path)) {
                    composeMail(model, context)
                } else if (checkNorlatorLink(model.path)) {
                    handleNorlatorLink(model)
                } else {
                    logDebug("Unknown link format")
                }

            }
        }
    }
}
